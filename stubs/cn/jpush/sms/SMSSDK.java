/* Stand-in for the JPush SMS SDK: a local verification-code service (issues, remembers and checks codes in memory). */
package cn.jpush.sms;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Verification-code service without an SMS gateway. {@link #getSmsCodeAsyn} issues a random
 * 6-digit code for a mainland mobile number (11 digits starting with 1, optional +86), keeps it
 * in memory for {@link #CODE_VALID_MILLIS}, and logs it (tag "SMSSDK") instead of texting it;
 * {@link #lastCodeFor} reads it back. A number can get a new code only once per interval
 * ({@link #setIntervalTime}). {@link #checkSmsCodeAsyn} accepts the current code once. All
 * answers are posted to the main looper.
 */
public final class SMSSDK {

    public static final int ERROR_INVALID_PHONE = 3001;
    public static final int ERROR_TOO_FREQUENT = 3002;
    public static final int ERROR_WRONG_CODE = 3003;
    public static final int ERROR_CODE_EXPIRED = 3004;

    /** How long an issued code stays valid. */
    public static final long CODE_VALID_MILLIS = 5 * 60 * 1000L;

    private static final String TAG = "SMSSDK";
    private static final SMSSDK INSTANCE = new SMSSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final Map<String, IssuedCode> codes = new HashMap<String, IssuedCode>();
    private long intervalTime = 60 * 1000L;

    private static final class IssuedCode {
        final String code;
        final long issuedAt;

        IssuedCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    private SMSSDK() {
    }

    public static SMSSDK getInstance() {
        return INSTANCE;
    }

    /** Minimum time in ms between two codes for the same number (default 60 s). */
    public synchronized void setIntervalTime(long intervalTime) {
        this.intervalTime = Math.max(0L, intervalTime);
    }

    public synchronized long getIntervalTime() {
        return intervalTime;
    }

    /** Issues a code for {@code phone}; {@code templateId} is accepted and ignored. */
    public void getSmsCodeAsyn(String phone, String templateId, final SmscodeListener listener) {
        final String number = normalize(phone);
        final int errCode;
        final String message;
        synchronized (this) {
            long now = SystemClock.elapsedRealtime();
            IssuedCode previous = number == null ? null : codes.get(number);
            if (number == null) {
                errCode = ERROR_INVALID_PHONE;
                message = "手机号码格式不正确";
            } else if (previous != null && now - previous.issuedAt < intervalTime) {
                errCode = ERROR_TOO_FREQUENT;
                message = "获取验证码过于频繁，请稍后再试";
            } else {
                String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
                codes.put(number, new IssuedCode(code, now));
                Log.i(TAG, "verification code for " + number + ": " + code);
                errCode = 0;
                message = UUID.randomUUID().toString();
            }
        }
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errCode == 0) {
                    listener.getCodeSuccess(message);
                } else {
                    listener.getCodeFail(errCode, message);
                }
            }
        });
    }

    /** Checks {@code code} against the current code of {@code phone}; a matching code is used up. */
    public void checkSmsCodeAsyn(String phone, final String code, final SmscheckListener listener) {
        String number = normalize(phone);
        final int errCode;
        final String message;
        synchronized (this) {
            IssuedCode issued = number == null ? null : codes.get(number);
            if (number == null) {
                errCode = ERROR_INVALID_PHONE;
                message = "手机号码格式不正确";
            } else if (issued == null || issued.code == null
                    || SystemClock.elapsedRealtime() - issued.issuedAt > CODE_VALID_MILLIS) {
                errCode = ERROR_CODE_EXPIRED;
                message = "验证码已失效，请重新获取";
            } else if (code == null || !issued.code.equals(code.trim())) {
                errCode = ERROR_WRONG_CODE;
                message = "验证码错误";
            } else {
                codes.put(number, new IssuedCode(null, issued.issuedAt));
                errCode = 0;
                message = code.trim();
            }
        }
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errCode == 0) {
                    listener.checkCodeSuccess(message);
                } else {
                    listener.checkCodeFail(errCode, message);
                }
            }
        });
    }

    /** The code currently valid for {@code phone}, or null if none was issued, it expired or was used. */
    public synchronized String lastCodeFor(String phone) {
        String number = normalize(phone);
        IssuedCode issued = number == null ? null : codes.get(number);
        if (issued == null || issued.code == null
                || SystemClock.elapsedRealtime() - issued.issuedAt > CODE_VALID_MILLIS) {
            return null;
        }
        return issued.code;
    }

    /** Returns the 11-digit number, or null when {@code phone} is not a mainland mobile number. */
    private static String normalize(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[\\s-]", "");
        if (digits.startsWith("+86")) {
            digits = digits.substring(3);
        }
        return digits.matches("1\\d{10}") ? digits : null;
    }
}
