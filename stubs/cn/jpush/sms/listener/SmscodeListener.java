/* Stand-in for the JPush SMS SDK: result of a verification-code request. */
package cn.jpush.sms.listener;

/** Result of {@link cn.jpush.sms.SMSSDK#getSmsCodeAsyn}, delivered on the main thread. */
public interface SmscodeListener {

    /** The code was issued; {@code uuid} identifies the request. */
    void getCodeSuccess(String uuid);

    void getCodeFail(int errCode, String errMsg);
}
