/*
 * A RelativeLayout container that, once inflation finishes, resizes its child with id
 * mgmiwebviewcontainer to two fifths of the screen width. The constructors only keep the context
 * for that step. The visible flag is only read through getVisible here, and the hide-listener
 * setter stores nothing.
 */
package com.teltenix.ads.api.adview;

import resource.AdResIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import sdk.DeviceUtils;

/**
 * 类名 FloatWebView.java
 * 描述 悬浮网页
 * <p/>
 */
public class FloatWebView extends RelativeLayout {

    public Context context;
    public View containerView;
    public boolean visible;

    public FloatWebView(Context context) {
        super(context);
        this.context = context;
    }

    public boolean getVisible() {
        return visible;
    }

    public FloatWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setmOnWebViewHide(OnWebViewHideListener onWebViewHide) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        containerView = findViewById(AdResIds.mgmiwebviewcontainer);
        // Writing the width into the existing LayoutParams takes effect at the next layout; for
        // example, a 1080px-wide screen gives 432px.
        containerView.getLayoutParams().width =DeviceUtils.getScreenWidth(context) * 2 / 5;
    }

    public FloatWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * 网页显示隐藏监听
     */
    public static interface OnWebViewHideListener {

    }

}
