/*
 * Exercises FootOperationBar in two modes built from attribute sets. In plain tab mode, a tap
 * reports its index and moves the selection. With isFootActionBar set, seven items leave slot 4
 * showing the "more" text. The helpers start an AppCompat-themed activity, tap an item's
 * os_fob_layout and run 500 ms of main looper, and read whether an item's icon is selected. The
 * last test sends raw down and up touches 200 ms apart to check that a held press is reported
 * once.
 */
package com.transsion.widgetslib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The library's bottom bar: tabs that select on a tap, and an action bar that folds extra items into "more". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FootOperationBarTest {
    /**
     * One drawable serves every item; the tests tell items apart by index.
     */
    private static final int ICON = R.drawable.def_music_cover;

    private static Activity startActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return activity;
    }

    private static void tap(FootOperationBar bar, int index) {
        bar.getItemView(index).findViewById(R.id.os_fob_layout).performClick();
        // Half a second of looper time lets any posted selection change finish before the next
        // check.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static boolean selected(FootOperationBar bar, int index) {
        return bar.getItemView(index).findViewById(R.id.os_foot_opt_bar_item_icon).isSelected();
    }

    @Test
    public void tappedTabBecomesTheSelectedOne() {
        Activity activity = startActivity();
        FootOperationBar bar = new FootOperationBar(activity, Robolectric.buildAttributeSet().build());
        bar.changeItems(new int[]{ICON, ICON, ICON}, new String[]{"Videos", "Music", "Me"});
        activity.setContentView(bar);
        List<Integer> clicks = new ArrayList<>();
        bar.setOnFootOptBarClickListener(clicks::add);

        tap(bar, 1);
        assertTrue(selected(bar, 1));
        // After this second tap only tab 2 may be selected, and tabs 0 and 1 must be cleared.
        tap(bar, 2);

        assertEquals(List.of(1, 2), clicks);
        assertTrue(selected(bar, 2));
        assertFalse(selected(bar, 1));
        assertFalse(selected(bar, 0));
    }

    @Test
    public void actionBarFoldsExtraItemsIntoMore() {
        Activity activity = startActivity();
        FootOperationBar bar = new FootOperationBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isFootActionBar, "true").build());
        String[] titles = {"Share", "Delete", "Rename", "Info", "Hide", "Move", "Copy"};
        // Seven titles in action-bar mode. getItemCount still reports 7, while item 4's text reads
        // the more string instead of its own title "Hide".
        bar.changeItems(new int[]{ICON, ICON, ICON, ICON, ICON, ICON, ICON}, titles);
        activity.setContentView(bar);

        assertEquals(7, bar.getItemCount());
        View more = bar.getItemView(4).findViewById(R.id.os_fob_layout);
        assertEquals(activity.getString(R.string.os_foot_opt_bar_more),
                ((android.widget.TextView) bar.getItemView(4).findViewById(R.id.os_foot_opt_bar_item_text)).getText().toString());
        List<Integer> clicks = new ArrayList<>();
        bar.setOnFootOptBarClickListener(clicks::add);
        // In action-bar mode a tap on item 3 is reported but leaves it unselected, unlike in tab
        // mode.
        tap(bar, 3);
        assertEquals(List.of(3), clicks);
        assertFalse(selected(bar, 3));
        // Clicked without idling the looper, the more entry is expected to be selected at once.
        more.performClick();
        assertTrue(more.isSelected());
    }

    @Test
    public void aTabHeldBeforeLiftingIsReportedOnce() {
        Activity activity = startActivity();
        FootOperationBar bar = new FootOperationBar(activity, Robolectric.buildAttributeSet().build());
        bar.changeItems(new int[]{ICON, ICON, ICON}, new String[]{"Videos", "Music", "Me"});
        activity.setContentView(bar);
        List<Integer> clicks = new ArrayList<>();
        bar.setOnFootOptBarClickListener(clicks::add);
        View tab = bar.getItemView(1).findViewById(R.id.os_fob_layout);

        long t = SystemClock.uptimeMillis();
        // Down and up go to the tab view itself, with 200 ms of looper time between them so
        // callbacks due in that span run. The click must still arrive exactly once and select the
        // tab.
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(List.of(1), clicks);
        assertTrue(selected(bar, 1));
    }
}
