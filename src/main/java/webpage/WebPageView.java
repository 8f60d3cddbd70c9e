/*
 * Wraps one WebView for a URL. attach creates the view, puts it into the given container and loads
 * the URL; pause, resume and back navigation act on it; destroy removes and frees it. The view
 * exists only between attach and destroy. canGoBack, pause, resume and destroy check for null, but
 * goBack does not. Page icons go to the optional callback.
 */
package webpage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** One web page in a WebView that a screen puts into one of its containers. */
public class WebPageView {
    public final String url;
    /**
     * Null before attach and again after destroy.
     */
    public WebView webView;
    /**
     * Read each time an icon arrives, so it can be set or changed after attach.
     */
    public WebPageCallback callback;

    public WebPageView(String url) {
        this.url = url;
    }

    public static WebPageView newInstance(String url) {
        return new WebPageView(url);
    }

    public void setCallback(WebPageCallback callback) {
        this.callback = callback;
    }

    /** Adds the page at index of container and starts loading it; links open in the same view. */
    public void attach(Activity activity, ViewGroup container, int index, ViewGroup.LayoutParams params) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                if (callback != null) {
                    callback.onBitmapReceived(icon);
                }
            }
        });
        // index is the position among the container's children, and params decides how the page is
        // sized in the container.
        container.addView(webView, index, params);
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        // Needs attach to have run first; canGoBack also checks for null, so call it first.
        webView.goBack();
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void destroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // The view is taken out of its parent (the container from attach) before it is
            // destroyed.
            webView.destroy();
            // Cleared so that later pause, resume, canGoBack and destroy calls find no view and do
            // nothing.
            webView = null;
        }
    }
}
