/*
 * Links WebView page callbacks to an Activity. It opens popup windows as child WebViews, shows
 * native dialogs for JavaScript alert and prompt and for location requests, and supplies a video
 * loading view. Title and progress changes go to empty hooks that subclasses can override, and
 * shouldOverrideUrl lets a subclass handle popup navigation itself. When the activity is
 * finishing, these callbacks answer the page without showing a dialog.
 */
package web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.util4.UrlUtils;
import res.LayoutRes;

public class ActivityChromeClient extends WebChromeClient {

    public Activity activity;
    public View videoProgressView;

    public ActivityChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false tells WebView that no window was created. Otherwise the new WebView is
        // added under the calling view and handed back through the transport; sendToTarget comes
        // after setWebView, so the page receives the new view.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        WebView newWebView = new WebView(activity);
        view.addView(newWebView);
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView popupView, String url) {
                if (shouldOverrideUrl(popupView, url)) {
                    return true;
                }
                if (getActivity(ActivityChromeClient.this) != null) {
                    UrlUtils.openUrl(getActivity(ActivityChromeClient.this), url);
                }
                return true;
            }
        });
        return true;
    }

    @Override
    public void onReceivedTitle(WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
        onPageTitle(webView, title);
    }

    public void onPageTitle(WebView webView, String title) {
    }

    @Override
    public void onProgressChanged(WebView webView, int progressPercent) {
        super.onProgressChanged(webView, progressPercent);
        // Progress is passed on as text, so 45 becomes "45".
        onPageProgress(webView, String.valueOf(progressPercent));
    }

    public void onPageProgress(WebView webView, String progress) {
    }

    @Override
    @SuppressLint("InflateParams")
    public View getVideoLoadingProgressView() {
        // The view is inflated on the first call and the same instance is returned afterwards.
        if (videoProgressView == null) {
            videoProgressView = LayoutInflater.from(activity).inflate(LayoutRes.mgmi_video_progress, null);
        }
        return videoProgressView;
    }

    public boolean shouldOverrideUrl(View view, String url) {
        return false;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, @NonNull final GeolocationPermissions.Callback callback) {
        // callback.invoke must be called exactly once. A finishing activity is denied at once. The
        // dialog cannot be cancelled, so only OK (grant) or Cancel (deny) close it, and the final
        // false means the choice is not kept.
        if (activity == null || activity.isFinishing()) {
            callback.invoke(origin, false, false);
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(origin + " wants to use your device's location.");
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, true, false);
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        dialog.setCancelable(false);
        dialog.create().show();
    }

    /**
     * Static accessor that the popup's WebViewClient uses to reach the activity.
     */
    public static Activity getActivity(ActivityChromeClient client) {
        return client.activity;
    }

    /*
     * handle JavaScript alert and prompt callback.
     */

    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
        // Returning true tells WebView that this client handles the alert, so result must be
        // confirmed or cancelled. A finishing activity cancels it without showing a dialog.
        if (activity.isFinishing()) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // The dialog cannot be cancelled, so OK is the only way out and the page's alert call
        // always gets confirmed.
        dialog.setCancelable(false);
        dialog.create().show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, final String message,
                              String defaultValue, final JsPromptResult result) {
        // Uses the same return contract as onJsAlert. The dialog can be cancelled here, so the
        // OnCancelListener also answers the page, with cancel, when the dialog is dismissed
        // without a button.
        if (activity.isFinishing()) {
            result.cancel();
            return true;
        }
        // The input field starts with the page's default value, and OK returns the edited text.
        final EditText edit = new EditText(activity);
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setText(defaultValue);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setView(edit);
        dialog.setMessage(message);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm(edit.getText().toString());
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        dialog.create().show();
        return true;
    }

}
