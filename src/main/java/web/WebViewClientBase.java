/*
 * A set of empty page-loading hooks that a subclass overrides as needed: page start and finish,
 * load errors, HTTP errors, URL loads, and two URL checks that return false by default. The class
 * does not extend WebViewClient, so other code must call these hooks.
 */
package web;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class WebViewClientBase {

    public void onPageStarted(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int std, String smsg, String url) {
    }

    public void onLoadUrl(@Nullable String url) {
    }

    public void onPageFinished(WebView webView, String uri, Bitmap bitmap) {
    }

    public boolean shouldInterceptUrl(String url) {
        return false;
    }

    public boolean shouldOverrideUrl(@NonNull WebView webView, String url) {
        return false;
    }

    /**
     * Callers must be running on API 21 (LOLLIPOP) or newer.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
    }
}
