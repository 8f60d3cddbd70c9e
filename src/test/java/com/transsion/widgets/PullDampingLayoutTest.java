/*
 * Drives PullDampingLayout with synthetic touch streams and judges the outcome by the content
 * view's translationY: a refresh or a spring back. attach builds the layout with one full-size
 * child and calls onFinishInflate by hand, since the framework calls it only on inflation. It then
 * sets the layout as the activity's content. pull sends a down, two moves and an up along one
 * vertical line. Each check first idles the main looper for one second so release animations reach
 * their end.
 */
package com.transsion.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Pull to refresh: a pull past the title's height refreshes on release, a short one springs back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullDampingLayoutTest {
    private PullDampingLayout layout;
    private View content;

    private PullDampingLayout attach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new PullDampingLayout(activity);
        content = new View(activity);
        // -1 is MATCH_PARENT for both sides, so the content fills the layout and its translation
        // shows the pull.
        layout.addView(content, new FrameLayout.LayoutParams(-1, -1));
        layout.onFinishInflate();
        activity.setContentView(layout);
        return layout;
    }

    /**
     * Moves to the halfway point and then the full distance before lifting. For example, a
     * distance of 100 sends y at 10, 60, 110 and 110.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 10 + distance / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }

    @Test
    public void pullPastTheTitleRefreshesThenResets() {
        attach();
        int[] refreshes = {0};
        layout.setOnRefreshListener(() -> refreshes[0]++);

        // A finger travel of twenty pixels past titleHeight is expected to cross the refresh
        // threshold despite any damping, firing the listener exactly once.
        pull(layout.titleHeight + 20);

        assertTrue(layout.isRefreshing);
        assertEquals(1, refreshes[0]);
        // While refreshing, the title shows os_dampingl_refreshing and the content is expected to
        // rest at titleHeight, within half a pixel.
        assertEquals(layout.getContext().getString(R.string.os_dampingl_refreshing), layout.titleText.getText().toString());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(layout.titleHeight, content.getTranslationY(), 0.5f);

        // animateReset ends the refresh. Once its animation has run, the flag is cleared and the
        // content is back at 0.
        layout.animateReset();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(layout.isRefreshing);
        assertEquals(0f, content.getTranslationY(), 0.5f);
    }

    @Test
    public void shortPullSpringsBackWithoutRefreshing() {
        attach();
        // A pull of half the title height stays short of the threshold, so release must spring
        // back with isRefreshing still false.
        pull(layout.titleHeight / 2f);

        assertFalse(layout.isRefreshing);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0f, content.getTranslationY(), 0.5f);
    }

    @Test
    public void pullTakenOverByAParentSpringsBack() {
        attach();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 10 + layout.titleHeight / 2f, 0));
        // A cancel replaces the up, as when a parent intercepts mid-pull. The half pull must still
        // return to 0 rather than stick.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_CANCEL, 10, 10 + layout.titleHeight / 2f, 0));

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0f, content.getTranslationY(), 0.5f);
    }
}
