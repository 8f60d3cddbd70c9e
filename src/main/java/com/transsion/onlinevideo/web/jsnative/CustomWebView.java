/*
 * A WebView that enables JavaScript and routes page traffic through a BridgeHelper, so native code
 * and page script can exchange messages. Every constructor runs init, which hides the scroll bars,
 * allows web contents debugging only in debuggable builds, creates the helper and installs a
 * WebViewClient that passes page-finished and URL-loading events to it. The sendToWeb overloads
 * and setDefaultHandler forward directly to the helper.
 */
package com.transsion.onlinevideo.web.jsnative;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.just.agentweb.jsbridge.BridgeHandler;
import com.just.agentweb.jsbridge.BridgeHelper;
import com.just.agentweb.jsbridge.IWebView;
import com.just.agentweb.jsbridge.OnBridgeCallback;
import com.just.agentweb.jsbridge.WebViewJavascriptBridge;

@SuppressLint("SetJavaScriptEnabled")
public class CustomWebView extends WebView implements WebViewJavascriptBridge, IWebView {

  public BridgeHelper mHelper;

  public CustomWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }


  public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }


  public CustomWebView(Context context) {
    super(context);
    init();
  }

  public final void init() {
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    getSettings().setJavaScriptEnabled(true);//Set the webView to support Javacript script;
    // setWebContentsDebuggingEnabled exists from KITKAT on, and the flag test limits it to builds
    // marked debuggable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      WebView.setWebContentsDebuggingEnabled(true);
    }

    // The client below reads mHelper inside its callbacks, so the helper must exist before any
    // page loads.
    mHelper = new BridgeHelper(this);

    setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        mHelper.onPageFinished();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The helper decides whether to consume the URL; returning true tells the WebView not to
        // load it itself.
        return mHelper.shouldOverrideUrlLoading(url);

      }
    });
  }

  @Override
  public void sendToWeb(String data) {
    // Java resolves null to the OnBridgeCallback overload before it considers the varargs one, so
    // this sends with no callback.
    sendToWeb(data,null);
  }

  public void setDefaultHandler(BridgeHandler handler) {
    mHelper.setDefaultHandler(handler);
  }

  @Override
  public void sendToWeb(String functionName, OnBridgeCallback callback) {

    mHelper.sendToWeb(functionName,callback);
  }

  @Override
  public void sendToWeb(String functionName,Object ... datas) {
    mHelper.sendToWeb(functionName,datas);
  }



}
