/*
 * Ad top bar view: a FrameLayout that inflates its own layout and keeps handles to the countdown
 * container, the countdown text, the skip text and the voice icon. Ad playback code updates these
 * children through the setters below. Each constructor delegates to initView, so the child views
 * are looked up once, at construction. Every setter checks its view for null first, so a call does
 * nothing when the layout lacks that id.
 */
package com.teltenix.ViewGroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import res.IdRes2;
import res.LayoutRes;

/**
 * Ad的顶部条
 */
public class MgmiAdTopBar extends FrameLayout {

    public LinearLayout countdownLayout;
    public TextView countTimeText;
    public TextView skipText;
    public ImageView voiceIcon;

    public MgmiAdTopBar(Context context) {
        super(context);
        initView(context);
    }

    public MgmiAdTopBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MgmiAdTopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Declared final because every constructor calls it, so no subclass override can run while the
     * bar is still being constructed. attachToRoot is true, so the inflated children are added to
     * this bar and view refers to the bar itself.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.mgmiplayer_ad_top_bar, this, true);

        countdownLayout = (LinearLayout) view.findViewById(IdRes2.layout_countdown);
        skipText = (TextView) view.findViewById(IdRes2.adSkip);
        countTimeText = (TextView) view.findViewById(IdRes2.countTime);
        voiceIcon = (ImageView) view.findViewById(IdRes2.ivAdVoice);
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the whole countdown
     * container rather than to the text alone.
     */
    public void setCountDownVisible(int visibility) {
        if (countdownLayout != null) {
            countdownLayout.setVisibility(visibility);
        }
    }

    public void setIvAdVoiceSrc(int resid) {
        if (voiceIcon != null) {
            voiceIcon.setImageResource(resid);
        }
    }

    public void setIvAdVoiceVisible(int visibility) {
        if (voiceIcon != null) {
            voiceIcon.setVisibility(visibility);
        }
    }

    /**
     * The listener is attached to the countdown container rather than to either of its text views.
     */
    public void setOnCountDownClickListener(View.OnClickListener listener) {
        if (countdownLayout != null) {
            countdownLayout.setOnClickListener(listener);
        }
    }

    public void setOnVoiceClickListener(View.OnClickListener listener) {
        if (voiceIcon != null) {
            voiceIcon.setOnClickListener(listener);
        }
    }

    public void setTvAdCountDownText(String text) {
        if (countTimeText != null) {
            countTimeText.setText(text);
        }
    }

    public void setTvAdSkipText(String text) {
        if (skipText != null) {
            // The skip text is recolored to the fixed orange on every call, before its text is
            // set. Concatenating with an empty string makes a null argument show as the literal
            // text null.
            skipText.setTextColor(Color.parseColor("#FD8326"));
            skipText.setText("" + text);
        }
    }
}
