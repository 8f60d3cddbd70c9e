/*
 * Ad list that plays its items one at a time through AutoplayerAdapter. bindData loads a main list
 * plus head and foot lists, and startFromHead or startFromTail switch the active list. Each posted
 * WeakScrollTask hands the item at scrollStep to the adapter. advance scrolls past the current row
 * and then either schedules the next item after 1500 ms or, at the end or on a type 3 item, folds
 * the step into scrollOffset. Most container methods are empty here, while AutoplayerLayout holds
 * the attach and show state.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import model.AdData;

import ad.AdItem;

public class AutoplayerRecyclerView extends RecyclerView
        implements AutoplayerAdapter.AdapterClickListener, AdContainer<AdData>
{
    /**
     * Holds the view only weakly, so a task still queued on the view's handler does not keep the
     * view alive; if the view has been collected, run does nothing.
     */
    public static class WeakScrollTask implements Runnable
    {
        public final WeakReference<AutoplayerRecyclerView> viewRef;

        public WeakScrollTask(AutoplayerRecyclerView view)
        {
            viewRef = new WeakReference<AutoplayerRecyclerView>(view);
        }

        @Override
        public void run()
        {
            AutoplayerRecyclerView autoplayerRecyclerView = viewRef.get();
            if (autoplayerRecyclerView != null)
            {
                autoplayerRecyclerView.playCurrent();
            }
        }
    }

    public MgmiLinearLayoutManager layoutManager;
    public AutoplayerAdapter adapter;

    public List<AdItem> adList;
    public List<AdItem> headList;
    public List<AdItem> footList;
    public List<AdItem> activeList;

    /**
     * scrollStep indexes into activeList, while scrollOffset is the adapter position where the
     * current run of steps began; their sum is the row being handled.
     */
    public int scrollStep = 0;
    public int scrollOffset = 0;
    public WeakScrollTask scrollTask;
    public boolean isScrolling;

    public AutoplayerRecyclerView(Context context)
    {
        super(context);

        initView(context);
    }

    public AutoplayerRecyclerView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        initView(context);
    }

    public AutoplayerRecyclerView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context)
    {
        layoutManager = new MgmiLinearLayoutManager(context);
        setLayoutManager(layoutManager);

        adapter = new AutoplayerAdapter(context);
        setAdapter(adapter);

        // Added items animate in over 800 ms instead of the default duration.
        ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(800);
        setItemAnimator(animator);

        scrollTask = new WeakScrollTask(this);
        isScrolling = false;
    }

    public void setOnAutoplayerAdaperClick(AutoplayerAdapter.AdapterClickListener listener)
    {
        adapter.setClickListener(listener);
    }

    public AutoplayerRecyclerView getSchemeView()
    {
        return this;
    }

    @Override
    public AutoplayerAnimator createAnimation(Animation inAnim, Animation outAnim)
    {
        return null;
    }


    @Override
    public void onAdPositionReached(int position)
    {
        
    }

    @Override
    public void bindData(AdData adData)
    {
        // A null argument leaves all previous lists and counters untouched.
        if (adData != null)
        {
            adList = adData.getAdList();
            headList = adData.getSlots().getHeadList();
            footList = adData.getSlots().getFootList();

            scrollStep = 0;
            scrollOffset = 0;
            activeList = adList;
        }
    }
    
    @Override
    public void startFromHead()
    {
        if (headList != null && headList.size() > 0)
        {
            scrollStep = 0;
            activeList = headList;
            post(scrollTask);
        }
    }

    @Override
    public void startFromTail()
    {
        if (footList != null && footList.size() > 0)
        {
            scrollStep = 0;
            activeList = footList;
            post(scrollTask);
        }
    }

    /**
     * Example: with scrollOffset 4 and scrollStep 1, row 5 is looked up and scrolled to with an
     * offset of minus its height, so its top sits a full row height past the leading edge.
     */
    @Override
    public void advance()
    {
        View current = layoutManager.findViewByPosition(scrollOffset + scrollStep);
        int currentHeight = 0;
        if (current != null)
        {
            currentHeight = current.getMeasuredHeight();
        }

        layoutManager.scrollToPositionWithOffset(
                scrollOffset + scrollStep, -currentHeight);

        // The next play is scheduled only for an in-range item whose type is not 3; otherwise,
        // with offset 4 and step 2, offset becomes 6 and step returns to 0.
        if (scrollStep < activeList.size() && activeList.get(scrollStep).getType() != 3)
        {
            postDelayed(scrollTask, 1500);
            scrollStep = scrollStep + 1;
        }
        else
        {
            scrollOffset = scrollOffset + scrollStep;
            scrollStep = 0;
        }
    }

    @Override
    public void onItemChanged(AdItem item)
    {
        
    }

    /**
     * A position inside adList counts when its item has type 3, or when it is the last item and
     * the head or foot list is missing. Past adList, only the last row of adList followed by
     * activeList counts: 4 items plus an active list of 3 gives position 6.
     */
    public boolean isAdPosition(int position)
    {
        int size = adList.size();

        if (position < size && position >= 0)
        {
            if (adList.get(position).getType() == 3)
            {
                return true;
            }

            if (headList == null || footList == null)
            {
                if (position == size - 1)
                {
                    return true;
                }
            }
        }
        else if(activeList != null && activeList.size() > 0)
        {
            if (position == size + activeList.size() - 1)
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Hands the current item of the active list to the adapter.
     */
    public void playCurrent()
    {
        if (activeList != null && activeList.size() > 0)
        {
            // Out-of-range steps are ignored, so a task that runs after the active list is used up
            // plays nothing.
            if (scrollStep < activeList.size())
            {
                layoutManager.setSmoothScrollbarEnabled(false);
                adapter.playItem(activeList.get(scrollStep));
            }
        }
    }

    @Override
    public boolean isPlaying()
    {
        return false;
    }

    /**
     * Returns itself without storing the parent or params; the wrapping AutoplayerLayout keeps
     * those.
     */
    @Override
    public AdContainer attachTo(ViewGroup parent, FrameLayout.LayoutParams params)
    {
        return this;
    }

    @Override
    public void showAd(boolean isWifi)
    {
        
    }

    public void stopScroll()
    {
        isScrolling = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public void hideAd(boolean isDestroy)
    {
        stopScroll();
    }

    /**
     * Removes any task still queued before posting a new one, so repeated calls do not stack
     * pending tasks.
     */
    public void startScroll()
    {
        if(isScrolling)
        {
            stopScroll();
        }

        isScrolling = true;
        post(scrollTask);
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener)
    {

    }

}
