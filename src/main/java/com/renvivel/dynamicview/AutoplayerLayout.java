/*
 * Combines an AutoplayerRecyclerView and a close icon into an ad container that can be attached to
 * a parent, shown, given data and hidden. attachTo only records the parent and layout params, and
 * showAd and bindData then add the view there, so attachTo must come first. Playback calls such as
 * startFromHead, advance and the scroll pause and resume pass through to the inner list. Close
 * clicks and item-type changes go to the registered PlayStateListener. The close icon starts
 * invisible and appears once the list reports a position it treats as an ad position.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import util.ViewUtils;

import model.AdData;

import res.AdResIds;

import ad.AdItem;

public class AutoplayerLayout extends RelativeLayout
        implements
            AutoplayerAdapter.AdapterClickListener, AdContainer<AdData>
{
    public AutoplayerRecyclerView recyclerView;
    public View closeIcon;
    public ViewGroup parentView;
    public FrameLayout.LayoutParams containerParams;
    /**
     * Set by showAd and cleared by hideAd; isPlaying reports it.
     */
    public boolean shown = false;

    public AutoplayerAnimator.PlayStateListener eventListener;

    public AutoplayerLayout(Context context)
    {
        super(context);
    }

    public AutoplayerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoplayerLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs once the XML children exist, so the layout must contain both views looked up by id
     * here; the list's adapter clicks are routed back to this layout.
     */
    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        recyclerView = (AutoplayerRecyclerView) findViewById(
                AdResIds.autoplayerview);
        recyclerView.setOnAutoplayerAdaperClick(this);

        closeIcon = findViewById(AdResIds.closeIcon);
        closeIcon.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (eventListener != null)
                {
                    eventListener.onCloseClick();
                }
            }
        });
        // Alpha 0 keeps the icon laid out but invisible until onAdPositionReached shows it.
        ViewUtils.setAlpha(closeIcon, 0f);
    }

    @Override
    public void onAdPositionReached(int position)
    {
        // The alpha check makes this one-way: once the icon is visible, later positions leave it
        // alone.
        if (closeIcon != null && closeIcon.getAlpha() == 0f)
        {
            if (recyclerView != null
                    && recyclerView.isAdPosition(position))
            {
                ViewUtils.setAlpha(closeIcon, 1f);
            }
        }
    }

    @Override
    public AutoplayerAnimator createAnimation(Animation inAnim, Animation outAnim)
    {
        return null;
    }

    @Override
    public void onItemChanged(AdItem item)
    {
        if(eventListener != null)
        {
            eventListener.onItemTypeChanged(item.getType());
        }
    }

    @Override
    public boolean isPlaying()
    {
        return shown;
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener eventListener)
    {
        this.eventListener = eventListener;
    }
    
    @Override
    public void startFromHead()
    {
        if (recyclerView != null)
        {
            recyclerView.startFromHead();
        }
    }
    
    @Override
    public void startFromTail()
    {
        if (recyclerView != null)
        {
            recyclerView.startFromTail();
        }
    }
    
    @Override
    public void advance()
    {
        if (recyclerView != null)
        {
            recyclerView.advance();
        }
    }

    @Override
    public AdContainer attachTo(ViewGroup container, FrameLayout.LayoutParams params)
    {
        parentView = container;
        containerParams = params;
        return this;
    }

    @Override
    public void showAd(boolean isReuse)
    {
        ViewUtils.addToContainer(parentView, this, containerParams);
        shown = true;
    }

    public AutoplayerLayout getSchemeView()
    {
        return this;
    }

    /**
     * Order matters: the view is first added to the stored parent, then the list takes the new
     * data and resets its counters, and only then is the periodic playback posted.
     */
    @Override
    public void bindData(AdData adData)
    {
        showAd(true);
        if (recyclerView != null)
        {
            recyclerView.bindData(adData);
        }
        resumeAutoplay();
    }

    public void pauseAutoplay()
    {
        if (recyclerView != null)
        {
            recyclerView.stopScroll();
        }
    }

    public void resumeAutoplay()
    {
        if (recyclerView != null)
        {
            recyclerView.startScroll();
        }
    }

    /**
     * Detaches from the parent and removes the pending playback task, so a hidden layout stops
     * scheduling work.
     */
    @Override
    public void hideAd(boolean isDestroy)
    {
        ViewUtils.removeFromContainer(parentView, this);
        pauseAutoplay();
        shown = false;
    }
}
