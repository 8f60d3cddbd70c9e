/*
 * A listener for web page loading, title, icon, URL and menu events. Every method has an empty
 * default, so implementers override only what they need. onInterceptItem returns false by default,
 * leaving the item unhandled.
 */
package com.transsion.playercommon.vishaweb;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebloadStatusCallback<T> {
    default void onReceivedIcon(WebView view, Bitmap icon) {
    }

    default void onReceivedTitle(WebView view, String title) {
    }

    default void onUrlChanged(WebView view, String url) {
    }

    default boolean onInterceptItem(T viewModel, int position) {
        return false;
    }

    default void onProgressChanged(WebView view, int newProgress) {
    }

    default void onLoadResource(WebView view, String url) {
    }

    default void onPageFinished(WebView view, String url) {
    }

    default void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    default void onMenuItemSelected(MENU menu, String title, String url) {
    }

    default void onClose() {
    }

    /**
     * Menu actions passed to onMenuItemSelected along with the page title and URL.
     */
    enum MENU {
        OPEN_B,
        OPEN_F,
        COPY_LINK
    }
}
