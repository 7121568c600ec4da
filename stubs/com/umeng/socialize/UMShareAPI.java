/* Stand-in for the Umeng share SDK: per-app share API object; activity results need no handling here. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Share API singleton. No platform app is launched by the stand-in, so there are no results to route. */
public final class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Would pass a platform app's result to the pending share; nothing is pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
