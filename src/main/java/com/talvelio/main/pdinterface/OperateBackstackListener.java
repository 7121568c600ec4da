/*
 * Contract for pushing a fragment, as an instance or by class, onto a back stack, and for popping
 * it.
 */
package com.talvelio.main.pdinterface;

import android.support.v4.app.Fragment;

public interface OperateBackstackListener<T extends Fragment> {

    void pushStack(T t);

    /*
    压入返回栈fragment
     */
    void pushStack(Class<T> clazz);

    /*
    弹出返回栈fragment
     */
    void popStack();

}
