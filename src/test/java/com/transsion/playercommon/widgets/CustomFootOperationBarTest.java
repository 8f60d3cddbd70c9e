/*
 * Builds a CustomFootOperationBar from three tab descriptions, taps the middle tab and checks the
 * click index, the selected icons and the badge on the last tab. tab fills each description with
 * an asset icon URL and a drawable placeholder for both states.
 */
package com.transsion.playercommon.widgets;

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

import model.BottomImageBean;

/** The online-video bottom bar: tabs built from the server's tab list select on a tap and show badges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomFootOperationBarTest {
    private static BottomImageBean tab(String title) {
        BottomImageBean bean = new BottomImageBean();
        bean.title = title;
        // Normal and selected states share one icon URL and one placeholder.
        bean.iconUrl = "file:///android_asset/" + title + ".png";
        bean.selectedIconUrl = bean.iconUrl;
        bean.placeholder = R.drawable.def_music_cover;
        bean.selectedPlaceholder = R.drawable.def_music_cover;
        return bean;
    }

    @Test
    public void tabsFromTheServerListSelectOnATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the bar is constructed, so the bar's views inflate under it.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        CustomFootOperationBar bar = new CustomFootOperationBar(activity, Robolectric.buildAttributeSet().build());
        bar.setImageList(List.of(tab("Home"), tab("Movies"), tab("Me")));
        activity.setContentView(bar);
        List<Integer> clicks = new ArrayList<>();
        // The listener is handed the tapped tab's index, which is collected here.
        bar.setOnFootOptBarClickListener(clicks::add);
        // Starts with tab 0 selected, so the tap below has to move the selection.
        bar.setItemSelectState(0);
        assertEquals("Movies", ((TextView) bar.itemViews.get(1).findViewById(R.id.os_foot_opt_bar_item_text)).getText().toString());

        bar.itemViews.get(1).performClick();
        // Lets the work posted by the click run before the selection is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(List.of(1), clicks);
        assertTrue(bar.itemViews.get(1).findViewById(R.id.os_foot_opt_bar_item_icon).isSelected());
        assertFalse(bar.itemViews.get(0).findViewById(R.id.os_foot_opt_bar_item_icon).isSelected());
        assertEquals(3, bar.getItemCount());

        // The badge shows the last argument, 3, as its text.
        bar.setItemRedPointState(2, true, 1, 3);
        BadgeView badge = bar.getBadgeView(2);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }
}
