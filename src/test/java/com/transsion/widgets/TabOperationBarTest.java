/*
 * Builds a three-tab TabOperationBar in a Robolectric activity and taps the second tab. It then
 * checks the reported index, which icons are selected and the selected text colour. It also sets
 * an unread count on the third tab and reads its badge. The AppCompat theme is applied before the
 * bar is created, so its views are built under that theme.
 */
package com.transsion.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.transsion.magicshow.R;
import com.transsion.widgetslib.view.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The tab bar: tapping a tab reports it and moves the selection; a tab shows its unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabOperationBarTest {
    @Test
    public void tappingATabSelectsItAndBadgesShowCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        TabOperationBar bar = new TabOperationBar(activity, Robolectric.buildAttributeSet().build());
        String[] titles = {"Videos", "Music", "Me"};
        for (int i = 0; i < titles.length; i++) {
            // Every item uses the same drawable; the second argument gives its position.
            bar.addItem(bar.createItemWithRes(R.drawable.def_music_cover, titles[i]), i);
        }
        activity.setContentView(bar);
        List<Integer> clicks = new ArrayList<>();
        bar.setOnFootOptBarClickListener(clicks::add);
        // Tab 0 starts selected, so the tap has an earlier selection to clear.
        bar.setItemSelectState(0);

        bar.itemViews.get(1).findViewById(R.id.os_fob_layout).performClick();
        // The tap's effects get 500 ms of main-looper time before the checks, so posted work has
        // run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(List.of(1), clicks);
        assertTrue(bar.itemViews.get(1).findViewById(R.id.os_foot_opt_bar_item_icon).isSelected());
        assertFalse(bar.itemViews.get(0).findViewById(R.id.os_foot_opt_bar_item_icon).isSelected());
        TextView selectedText = bar.itemViews.get(1).findViewById(R.id.os_foot_opt_bar_item_text);
        // The selected tab's text is expected to take the bar's clickTextColor.
        assertEquals(bar.clickTextColor, selectedText.getCurrentTextColor());

        // A count of 120 is expected to show as "99+". With a count of 0 the badge is hidden even
        // though the show flag stays true.
        bar.setItemRedPointState(2, true, 1, 120);
        BadgeView badge = bar.getBadgeView(2);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
        bar.setItemRedPointState(2, true, 1, 0);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
