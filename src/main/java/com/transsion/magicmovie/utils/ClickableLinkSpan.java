package com.transsion.magicmovie.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in a text: drawn in the given colour without underline, a tap goes to the listener. */
public class ClickableLinkSpan extends ClickableSpan {

    public interface OnLinkClickListener {
        void onLinkClick(View view);
    }

    private final int color;
    private final OnLinkClickListener listener;

    public ClickableLinkSpan(int color, OnLinkClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) listener.onLinkClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
