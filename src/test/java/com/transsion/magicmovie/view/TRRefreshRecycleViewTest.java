/*
 * Checks two things about TRRefreshRecycleView: the load-more listener runs once the inner list
 * reaches its end, and not again until that load has ended through setRefreshing or
 * setLoadMoreComplete; and an image inside a row reloads when scrolling stops. Rows supplies 60
 * rows of 100 px, so the 1000 px view shows 10 rows and can scroll at most 5 000 px. laidOut finds
 * the RecyclerView child, measures it and lays it out at a fixed size, so scrollBy works without a
 * real window pass.
 */
package com.transsion.magicmovie.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralleto.core.view.TRImageView;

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

    /**
     * 60 rows of 100 px give 6 000 px of content, so in a 1000 px view the list ends after 5 000
     * px of scrolling.
     */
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
            // ViewHolder is abstract, so an empty anonymous subclass is the simplest holder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    /**
     * Counts each reloadImage call and then runs the real one, so the image behaves as usual while
     * being counted.
     */
    static class CountingImage extends TRImageView {
        int reloads;

        CountingImage(Context context) {
            super(context);
        }

        @Override
        public void reloadImage() {
            reloads++;
            super.reloadImage();
        }
    }

    @Test
    public void anImageInARowReloadsWhenTheListStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRRefreshRecycleView view = new TRRefreshRecycleView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(1000, 1000));
        final CountingImage[] image = {null};
        view.setAdapter(new Rows() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                // Only the first row created gets the image, so exactly one image exists in the
                // list.
                if (image[0] == null) {
                    // A row inflated under a theme wrapper, as in a dialog, whose context is no Activity.
                    image[0] = new CountingImage(new ContextThemeWrapper(parent.getContext(), 0));
                    row.addView(image[0]);
                }
                return new RecyclerView.ViewHolder(row) {
                };
            }
        });
        RecyclerView list = laidOut(view);

        // A smooth scroll runs as an animation; idling the main looper for 2 s plays it to the
        // end, so the list returns to idle and the image's reload is due.
        list.smoothScrollBy(0, 50);
        image[0].setImageUrl("http://127.0.0.1/cover.png");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        // One reload, although the image's context is a ContextThemeWrapper and not the Activity.
        assertEquals(1, image[0].reloads);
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
        RecyclerView list = laidOut(view);

        // After 500 px the last visible row is about row 15 of 60, far from the end, so the
        // listener has not run.
        list.scrollBy(0, 500);
        assertEquals(0, calls[0]);
        // 10 000 px is clamped at the 5 000 px end and triggers one load; the further 100 px adds
        // no call while that load is still running.
        list.scrollBy(0, 10000);
        list.scrollBy(0, 100);
        assertEquals(1, calls[0]);

        // Ending the load lets the next one start: stepping back 100 px and returning to the end
        // calls the listener a second time.
        view.setRefreshing(false);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(2, calls[0]);

        // After setLoadMoreComplete(true, true), reaching the end again no longer calls the
        // listener, so the count stays at 2.
        view.setLoadMoreComplete(true, true);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(2, calls[0]);
    }

    @Test
    public void aLoadThatEndsInsideTheListenerLetsTheNextOneRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRRefreshRecycleView view = new TRRefreshRecycleView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(1000, 1000));
        final int[] calls = {0};
        // As the feed's listeners do: no network ends the load before the listener returns.
        view.setLoadMoreListener(() -> {
            // The count is expected to reach 1, so the view must not report a load in progress
            // while it calls the listener.
            if (view.isLoadingMore()) return;
            calls[0]++;
            // Ending the load inside the listener, before the view's own call returns, must still
            // leave the view ready for the next load, as the second call below shows.
            view.setLoadMoreComplete(false, true);
        });
        view.setAdapter(new Rows());
        RecyclerView list = laidOut(view);

        list.scrollBy(0, 10000);
        assertEquals(1, calls[0]);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(2, calls[0]);
    }

    /** Lays the view out at 1000 x 1000 and returns its list. */
    private static RecyclerView laidOut(TRRefreshRecycleView view) {
        // Takes the RecyclerView child by type; if there were several, the last would win, and
        // with none the result is null.
        RecyclerView list = null;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) view.getChildAt(i);
        }
        // Exact 1000 x 1000 specs and a matching layout give the list a real viewport, and the
        // idle runs any layout work the view posted.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper();
        return list;
    }
}
