/*
 * Pager adapter that fakes endless scrolling for a banner. With looping on, it reports the data
 * size times loopCount pages and maps each page back to a data index by modulo. Item views are
 * built through a HolderCreator, stored on the view as a tag, and filled by the holder's updateUI.
 * After each update, finishUpdate moves a pager that sits on the first or last fake page to the
 * positions CBLoopViewPager supplies, so setPager must be called before the pager first updates.
 */
package com.teltenix.ViewGroup.convenientbanner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.teltenix.ViewGroup.convenientbanner.view.CBLoopViewPager;

import java.util.List;

import res.IdRes2;

import holder.Holder;
import holder.HolderCreator;

public class LoopPagerAdapter<T> extends PagerAdapter {

    public List<T> items;
    public final int loopCount = 300;
    public HolderCreator itemViewCreator;
    public CBLoopViewPager pager;

    public boolean canLoop = true;

    public LoopPagerAdapter(HolderCreator holderCreator, List<T> list) {
        this.itemViewCreator = holderCreator;
        this.items = list;
    }

    /**
     * Maps a fake page to a data index: with 5 items, page 1203 gives 1203 % 5 = 3. An empty or
     * null list returns 0 instead of dividing by zero.
     */
    public int getRealPosition(int position) {
        return getDataSize() == 0 ? 0 : position % getDataSize();
    }

    public int getDataSize() {//get the result of items total size
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        // With 5 items and looping on, this reports 5 * 300 = 1500 pages. With looping off it is
        // exactly the data size. An empty or null list gives 0 either way.
        return canLoop? getDataSize() * loopCount : getDataSize();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }



    public void setPager(CBLoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view argument is always null, so getView builds a fresh holder and view for every
        // instantiated page.
        View view = getView(getRealPosition(position), null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Runs after every page add or remove. Jumping away from page 0 and the last page keeps
        // the user from reaching either end of the fake range.
        int position = pager.getCurrentItem();
        if (position == 0) {
            position = pager.getFristItem();
        } else if (position == getCount() - 1) {
            position = pager.getLastItem();
        }
        // setCurrentItem is called even when the position is unchanged, with smooth scrolling off
        // so the jump is not animated. An IllegalStateException from it is dropped, so
        // finishUpdate never throws it.
        try {
            pager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    public View getView(int position, View view, ViewGroup container) {
        Holder holder;
        if (view == null) {
            holder = (Holder) itemViewCreator.createHolder();
            view = holder.createView(container.getContext(), items.get(position));
            view.setTag(IdRes2.cb_item_tag,holder);
        } else {
            holder = (Holder) view.getTag(IdRes2.cb_item_tag);
        }
        if (items == null || items.isEmpty()) return view;
        holder.updateUI(container.getContext(), position, items.get(position));
        return view;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }
}
