/*
 * Draws an animated percentage bar. setProgress counts from 0 up to the target over 200 ms, and on
 * each frame the fill view widens to that share of the bar's width, the indicator slides to the
 * fill's end and the percent label updates.
 */
package com.renvivel.dynamicview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import res.AdResIds;

import util.DensityUtils;

public class VoteProgressBar extends RelativeLayout {
    public View progressColor;
    public View progressIndicator;
    public TextView progressText;
    /**
     * Kept so that a new setProgress can cancel a run still in progress; otherwise two animators
     * would set the views in turn.
     */
    private ValueAnimator progressAnimator;
    public VoteProgressBar(Context context) {
        super(context);
    }
    
    public VoteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public VoteProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public void setProgress(int num){
        if(progressAnimator!=null)
            progressAnimator.cancel();
        // The count always starts from 0, so the bar refills from empty on every call.
        progressAnimator = ValueAnimator.ofInt(0, num).setDuration(200);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                VoteProgressBar.this.setProgressWithanin((Integer) valueAnimator.getAnimatedValue());
            }
        });
        progressAnimator.start();
    }
    
    private void setProgressWithanin(int progress){
        // The child views are looked up on the first frame and cached for later frames.
        if(progressColor==null)
            progressColor = findViewById(AdResIds.progresscolor);
        if(progressIndicator==null)
            progressIndicator = findViewById(AdResIds.progressindicator);
        if(progressText==null)
            progressText = findViewById(AdResIds.progressText);
        // Dividing by 100d keeps the fraction, where integer division would give 0 for anything
        // below 100. For progress 40 on a 500 px bar, the fill is 200 px.
        progressColor.getLayoutParams().width = (int) ((progress/100d)*getWidth());
        // Centres the indicator on the fill's end. With fill 200 and indicator width 20, the
        // margin is 190. The text sits 5 dp further right.
        int indicatorMarginLeft = progressColor.getLayoutParams().width - progressIndicator.getWidth()/2;
        progressText.setText(String.valueOf(progress)+"%");
        ((LayoutParams)progressIndicator.getLayoutParams()).leftMargin = indicatorMarginLeft;
        ((LayoutParams) progressText.getLayoutParams()).leftMargin = indicatorMarginLeft + DensityUtils.dip2px(getContext(),5f);
    }
}
