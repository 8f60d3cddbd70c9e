/*
 * Shows one URL in a full-screen WebView, titled with a string resource. start packs both into the
 * intent as the "title" and "url" extras, and onCreate reads them back.
 */
package com.transsion.xuanniao.account.help.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

/**
 * A web page of the account service (agreement, policy, help) under its title.
 */
public class WebViewActivity extends BaseActivity {
    public static void start(Context context, int titleRes, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", titleRes);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int titleRes = getIntent().getIntExtra("title", 0);
        // A title of 0 means none was given, so the default title stays. A missing url leaves the
        // page blank.
        if (titleRes != 0) setTitle(titleRes);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }
}
