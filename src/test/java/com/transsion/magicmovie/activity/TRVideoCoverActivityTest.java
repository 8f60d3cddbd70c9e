package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRVideoCoverActivityTest {

    @Test
    public void aTapOnTheFrameStripPicksThatSecondAsCover() throws Exception {
        String video = CreationFixture.makeVideo("clip.mp4", new byte[]{1});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRVideoCoverActivity.class).putExtra("videoPath", video);
        TRVideoCoverActivity activity = Robolectric.buildActivity(TRVideoCoverActivity.class, intent).setup().get();
        LinearLayout strip = activity.findViewById(R.id.video_frame_list);
        // the last frame of the strip comes scaled to one slot, 165 high (in place of the placeholder)
        CreationFixture.waitFor(() -> strip.getChildCount() == 10
                && ((BitmapDrawable) ((ImageView) strip.getChildAt(9)).getDrawable()).getBitmap().getHeight() == 165);
        assertTrue(((ImageView) activity.findViewById(R.id.iv_large_preview)).getDrawable() instanceof BitmapDrawable);

        View frames = activity.findViewById(R.id.fvl_frame_view);
        float x = frames.getWidth() * 3 / 8f, y = frames.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        frames.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frames.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        activity.findViewById(R.id.tv_next).performClick();

        assertEquals(10, shadowOf(activity).getResultCode());
        assertEquals("3/8 of 8 s", 3, shadowOf(activity).getResultIntent().getIntExtra("coverIndex", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAVideoPathTheScreenCloses() {
        // the edit screen passes no path when a shared video's address gives no file
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRVideoCoverActivity.class);
        TRVideoCoverActivity activity = Robolectric.buildActivity(TRVideoCoverActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }
}
