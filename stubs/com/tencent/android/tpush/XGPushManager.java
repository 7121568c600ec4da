/* Stand-in for the Tencent XG push SDK: no push service here, account binding is only logged. */
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/** Push registration entry point; a no-op stand-in (there is no push service to bind to). */
public final class XGPushManager {

    private XGPushManager() {
    }

    /** Would bind the device to {@code account}; here it only logs the request. */
    public static void bindAccount(Context context, String account) {
        Log.d("XGPushManager", "bindAccount(\"" + account + "\") ignored: no push service in this build");
    }
}
