/* Stand-in for the Umeng WeChat share module: the WeChat callback activity; there is no WeChat here, so it just closes. */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/** Activity WeChat would call back into after a share or login; it finishes at once. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
