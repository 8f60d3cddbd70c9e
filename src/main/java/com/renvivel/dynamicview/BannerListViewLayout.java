/*
 * Layout holding a horizontal RecyclerView of banner items driven by a BannerAdapter; the expose
 * and click listeners go straight to that adapter.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import model.BannerData;

import res.AdResIds;

import ad.AdView;
import ad.BannerAdapter;

public class BannerListViewLayout extends RelativeLayout implements AdView<BannerData>
{
    public RecyclerView recyclerView;
    public BannerAdapter adapter;
    public ViewGroup adContainer;

    public BannerListViewLayout(Context context)
    {
        super(context);
    }

    public BannerListViewLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BannerListViewLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachToContainer(boolean clean)
    {
        ViewUtils.removeFromContainer(adContainer, this);
    }

    /**
     * The list and adapter exist only after inflation finishes; a horizontal, non-reversed
     * MgmiLinearLayoutManager lays the banners out in a row.
     */
    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        recyclerView = (RecyclerView) findViewById(AdResIds.myrecyclerview);

        adapter = new BannerAdapter(getContext());
        MgmiLinearLayoutManager linearManager = new MgmiLinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearManager);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Calling this or setOnclickEvent before onFinishInflate has run leaves adapter null, so
     * listeners must be set after inflation.
     */
    public void setOnExposeEvent(BannerEvents.ExposeListener exposeListener)
    {
        adapter.setExposeListener(exposeListener);
    }

    public void setOnclickEvent(BannerEvents.ClickListener listener)
    {
        adapter.setClickListener(listener);
    }
}
