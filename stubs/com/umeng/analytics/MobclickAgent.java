/* Stand-in for the Umeng analytics SDK: no analytics are collected; the calls are no-ops. */
package com.umeng.analytics;

import android.content.Context;

/** Analytics entry point; every method is a no-op in this build. */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignOff() {
    }
}
