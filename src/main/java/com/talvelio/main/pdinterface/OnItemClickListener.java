/*
 * Callback that hands the clicked View to whoever registered it.
 */
package com.talvelio.main.pdinterface;

import android.view.View;

public interface OnItemClickListener {
    void OnItemClick(View view);
}
