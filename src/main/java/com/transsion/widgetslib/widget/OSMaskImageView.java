package com.transsion.widgetslib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A tab icon whose selection is animated: the icon shrinks and grows back while it changes to
 * its selected or normal state.
 */
public class OSMaskImageView extends AppCompatImageView {
    private static final long DURATION = 200;
    private ValueAnimator selectedAnim;

    public OSMaskImageView(Context context) {
        super(context);
    }

    public OSMaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedAnim(boolean selected) {
        setSelectedAnim(selected, null);
    }

    /** Animates to the state; the listener hears the animation's start and end. */
    public void setSelectedAnim(final boolean selected, Animator.AnimatorListener listener) {
        cancelSelectedAnim();
        selectedAnim = ValueAnimator.ofFloat(0f, 1f);
        selectedAnim.setDuration(DURATION);
        selectedAnim.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            float scale = 1f - 0.2f * (float) Math.sin(Math.PI * fraction);
            setScaleX(scale);
            setScaleY(scale);
        });
        selectedAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setSelected(selected);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setScaleX(1f);
                setScaleY(1f);
            }
        });
        if (listener != null) {
            selectedAnim.addListener(listener);
        }
        selectedAnim.start();
    }

    /** A tap's mask animation: the icon turns to the other state, selected or not. */
    public void startMaskAnimation() {
        setSelectedAnim(!isSelected());
    }

    public boolean isSelectedAnimRunning() {
        return selectedAnim != null && selectedAnim.isRunning();
    }

    /** Ends a running selection animation at its end state. */
    public void cancelSelectedAnim() {
        if (isSelectedAnimRunning()) {
            selectedAnim.end();
        }
    }
}
