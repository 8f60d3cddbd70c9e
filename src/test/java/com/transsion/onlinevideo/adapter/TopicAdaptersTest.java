/*
 * Checks two adapters for online topics. TopicAdapter gives each row a title and a horizontal
 * strip of that topic's own media. TopicDetailAdapter sizes media covers from its itemWidth and
 * itemHeight and shows a VIP badge only on VIP media while the static AppSettings.vipEnabled flag
 * is on. Both tests place the adapter in a vertical RecyclerView through show and read the bound
 * child views.
 */
package com.transsion.onlinevideo.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.dbdata.beans.onlinevideo.MediaBean;
import com.transsion.dbdata.beans.onlinevideo.TopicBean;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import settings.AppSettings;

/** Topic rows with their media strips, and the media grid's sizing and VIP badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicAdaptersTest {
    @After
    public void tearDown() {
        // vipEnabled is static and one test turns it on, so it is reset here to keep later tests
        // at the default.
        AppSettings.vipEnabled = false;
    }

    /**
     * Builds a media item with only its title and VIP flag set.
     */
    private static MediaBean media(String title, boolean vip) {
        MediaBean bean = new MediaBean();
        bean.setTitle(title);
        bean.setVip(vip);
        return bean;
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        // A vertical linear layout puts adapter position n at child index n while every row fits
        // on screen.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the pending layout so the rows exist as children before the caller reads them.
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void eachTopicRowShowsItsOwnMedia() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopicBean news = new TopicBean();
        news.setName("News");
        news.setMediaBeanList(List.of(media("Morning", false), media("Evening", false)));
        TopicBean music = new TopicBean();
        music.setName("Music");
        music.setMediaBeanList(List.of(media("Live", false)));
        TopicAdapter adapter = new TopicAdapter();
        adapter.setNewData(List.of(news, music));

        RecyclerView list = show(activity, adapter);

        View second = list.getChildAt(1);
        assertEquals("Music", ((TextView) second.findViewById(R.id.tv_topic_title)).getText().toString());
        RecyclerView strip = second.findViewById(R.id.rv_media);
        // The second row's strip holds only Music's one item, not the first topic's two.
        assertEquals(1, strip.getAdapter().getItemCount());
        // Each strip scrolls sideways inside the vertical topic list.
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) strip.getLayoutManager()).getOrientation());
        RecyclerView firstStrip = list.getChildAt(0).findViewById(R.id.rv_media);
        assertEquals(2, firstStrip.getAdapter().getItemCount());
    }

    @Test
    public void mediaGridSizesCoversAndShowsVipOnlyWhenEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopicDetailAdapter adapter = new TopicDetailAdapter();
        // A fixed cover size in pixels; the test later finds these exact values in the cover's
        // layout params.
        adapter.itemWidth = 150;
        adapter.itemHeight = 210;
        adapter.setNewData(List.of(media("Free", false), media("Premium", true)));

        RecyclerView list = show(activity, adapter);
        // With VIP off, the badge is hidden but keeps its space: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_vip).getVisibility());

        AppSettings.vipEnabled = true;
        // Rebinding every row makes the adapter read the flag again.
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        View premium = list.getChildAt(1);
        assertEquals(View.VISIBLE, premium.findViewById(R.id.iv_vip).getVisibility());
        // The non-VIP item stays without a badge even with the flag on.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_vip).getVisibility());
        View cover = premium.findViewById(R.id.rf_media_cover);
        assertEquals(150, cover.getLayoutParams().width);
        assertEquals(210, cover.getLayoutParams().height);
        assertEquals("Premium", ((TextView) premium.findViewById(R.id.tv_media_title)).getText().toString());
    }
}
