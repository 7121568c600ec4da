/* Stand-in for the Umeng share SDK: logging helper delegating to android.util.Log. */
package com.umeng.socialize.utils;

/** Logging helper; delegates to {@link android.util.Log}. */
public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
