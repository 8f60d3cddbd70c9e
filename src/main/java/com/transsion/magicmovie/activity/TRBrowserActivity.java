/*
 * Loads a URL from the launching Intent into a WebView with JavaScript and DOM storage on,
 * optionally under a title bar with back and share buttons. The Intent extras "showtitle",
 * "title", "showShare" and "url" decide what is shown and loaded. Links stay inside the same
 * WebView, and the progress bar follows loading until it reaches 100. The back key, the back
 * button and destruction all set RESULT_OK, and onDestroy tears the WebView down before the base
 * class runs.
 */
package com.transsion.magicmovie.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.transsion.components.net.ActivityTracker;
import com.transsion.magicmovie.listener.ShareCallback;
import com.transsion.magicmovie.dialog.ShareDialog;
import com.transsion.magicmovie.utils.ViewUtils;
import com.transsion.magicshow.R;

/**
 * This class shows a webpage in a WebView.
 */
public class TRBrowserActivity extends TRBaseActivity implements View.OnClickListener {
    private WebView webView;
    private WebSettings webSettings;
    private ImageView backButton, shareButton;
    private ProgressBar progressBar;
    private View titleLayout;
    private TextView titleView;
    private boolean showTitle = true;
    private ShareDialog shareDialog;
    private String url;
    /**
     * Holds the option the user picked, set through shareCallback when the share dialog reports a
     * choice.
     */
    private ShareDialog.ShareDialogListener selectedShareOption;
    private ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShareSelected(ShareDialog.ShareDialogListener shareType) {
            selectedShareOption = shareType;
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling runs before super.onCreate and setContentView, so the window is set
        // up before content is laid out.
        showTitle = getIntent().getBooleanExtra("showtitle", true);
        if (showTitle) {
            setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_E6E6E6));
        } else {
            setTransparentStatusBar(false);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_webview);
        titleLayout = findViewById(R.id.layout_title);

        if (showTitle) {
            titleLayout.setVisibility(View.VISIBLE);
            titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FAFAFA));

            titleView = (TextView) titleLayout.findViewById(R.id.tv_title);
            titleView.setText(getIntent().getStringExtra("title"));

            backButton = (ImageView) titleLayout.findViewById(R.id.iv_back);
            backButton.setBackgroundResource(R.drawable.tr_back_p);
            backButton.setOnClickListener(this);

            // With the title hidden, shareButton and shareDialog stay null; no click listener is
            // attached in that case.
            shareButton = (ImageView) titleLayout.findViewById(R.id.share);
            if (getIntent().getBooleanExtra("showShare", true)) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.GONE);
            }
            shareButton.setOnClickListener(this);

            shareDialog = new ShareDialog();

        } else {
            titleLayout.setVisibility(View.GONE);
        }
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.mProcess);

        url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        webView.scrollTo(0, 0);

        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar hides; any lower value shows it and sets its level, so each new
                // page load brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen with RESULT_OK instead of stepping back through the
        // WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Blanks the page, clears history and detaches the view from its parent before destroy,
        // then drops the reference so later calls see null.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (ActivityTracker.handler != null) {
            ActivityTracker.handler.removeCallbacksAndMessages(null);
        }
        setResult(RESULT_OK);
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.share) {
            // Passes the loaded URL as "path" with "ish5" true, and registers shareCallback so the
            // chosen option lands in selectedShareOption.
            ViewUtils.handleClick(view);
            Bundle extra = new Bundle();
            extra.putString("path", url);
            extra.putBoolean("ish5", true);
            shareDialog.setShareCallback(shareCallback);
            shareDialog.show(2, this, view, extra, null, null, 0, 0);
        }
    }
}
