package com.transsion.magicmovie.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import launch.ShadowSoLoader;

/** Load more: asked once when the list nears its end, again only after that load ended. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRRefreshRecycleViewTest {

    static class Rows extends TRRefreshRecycleView.TagAdapter<RecyclerView.ViewHolder> {
        int count = 60;

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void loadMoreRunsOncePerLoadAndStopsAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRRefreshRecycleView view = new TRRefreshRecycleView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(1000, 1000));
        final int[] calls = {0};
        view.setLoadMoreListener(() -> calls[0]++);
        view.setRowCount(2);
        view.setIsStragedTag(true);
        view.setAdapter(new Rows());
        RecyclerView list = null;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) view.getChildAt(i);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper();

        list.scrollBy(0, 500);
        assertEquals(0, calls[0]);
        list.scrollBy(0, 10000);
        list.scrollBy(0, 100);
        assertEquals(1, calls[0]);

        view.setRefreshing(false);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(2, calls[0]);

        view.setLoadMoreComplete(true, true);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(2, calls[0]);
    }
}
