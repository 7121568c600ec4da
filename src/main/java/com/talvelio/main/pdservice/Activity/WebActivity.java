/*
 * Activity that loads one page into a WebView from a string extra.
 */
package com.talvelio.main.pdservice.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;

/**
 * Shows the page named by the extra "url" (news items, new cars).
 */
public class WebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webview);
        // With a WebViewClient set, followed links load in this WebView instead of an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // getStringExtra returns null when the extra is absent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

}
