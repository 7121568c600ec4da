/* Stand-in for the JPush SMS SDK: result of a verification-code check. */
package cn.jpush.sms.listener;

/** Result of {@link cn.jpush.sms.SMSSDK#checkSmsCodeAsyn}, delivered on the main thread. */
public interface SmscheckListener {

    void checkCodeSuccess(String code);

    void checkCodeFail(int errCode, String errMsg);
}
