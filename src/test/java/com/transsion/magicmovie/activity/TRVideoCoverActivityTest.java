/*
 * Tests the cover-picking screen, which shows a strip of frames decoded from a video and returns
 * the second the user taps. Each test builds the activity from an intent, with or without a
 * videoPath made by CreationFixture. It then checks the result code and the coverIndex extra, or
 * that the screen closed. The last test swaps in SlowRetriever, a MediaMetadataRetriever shadow
 * whose frames take 100 ms, so the screen can be left while frames are still decoding. It then
 * checks that no frame is asked for once the retriever has been released.
 */
package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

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
        // Once the strip has loaded, the large preview also shows a bitmap.
        assertTrue(((ImageView) activity.findViewById(R.id.iv_large_preview)).getDrawable() instanceof BitmapDrawable);

        View frames = activity.findViewById(R.id.fvl_frame_view);
        // Touches at three eighths of the frame view's width, halfway down; over an eight-second
        // clip that is second 3.
        float x = frames.getWidth() * 3 / 8f, y = frames.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap, not a drag.
        frames.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frames.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        activity.findViewById(R.id.tv_next).performClick();

        // Next finishes the screen with result code 10 and the picked second under coverIndex.
        assertEquals(10, shadowOf(activity).getResultCode());
        assertEquals("3/8 of 8 s", 3, shadowOf(activity).getResultIntent().getIntExtra("coverIndex", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAVideoPathTheScreenCloses() {
        // the edit screen passes no path when a shared video's address gives no file
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRVideoCoverActivity.class);
        // setup() still runs the full create-to-resume lifecycle, and the screen must finish
        // rather than fail on the missing path.
        TRVideoCoverActivity activity = Robolectric.buildActivity(TRVideoCoverActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = SlowRetriever.class)
    public void leavingWhileTheStripLoadsDecodesNothingFromTheReleasedFile() throws Exception {
        // The counters are static and shared by every SlowRetriever instance, so they are reset
        // before each use.
        SlowRetriever.decoded.set(0);
        SlowRetriever.afterRelease.set(0);
        String video = CreationFixture.makeVideo("clip.mp4", new byte[]{1});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRVideoCoverActivity.class).putExtra("videoPath", video);
        ActivityController<TRVideoCoverActivity> controller = Robolectric.buildActivity(TRVideoCoverActivity.class, intent).setup();
        // Waits until at least one frame has decoded, so the strip is still loading when the
        // activity is torn down.
        CreationFixture.waitFor(() -> SlowRetriever.decoded.get() > 0);

        // The test expects tearing down the activity to release the retriever; any frame requested
        // after that is counted.
        controller.pause().stop().destroy();
        // the frame tasks run one after another on this executor: once it gets here they are done
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Waits up to 10 seconds; a false result fails the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));

        // Zero means no decode started or ended after the release.
        assertEquals(0, SlowRetriever.afterRelease.get());
    }

    /** Frames that take 100 ms to decode, counting those asked of a released retriever. */
    @Implements(MediaMetadataRetriever.class)
    public static class SlowRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Counts every frame request. It is read on the test thread while frame tasks update it
         * elsewhere, hence an atomic counter.
         */
        static final AtomicInteger decoded = new AtomicInteger();
        static final AtomicInteger afterRelease = new AtomicInteger();
        /**
         * Volatile so that a release on one thread is seen by a decode running on another.
         */
        private volatile boolean released;

        @Implementation
        protected void release() {
            // Only sets the flag and does not call the shadow's own release, so later frames still
            // decode and can be counted.
            released = true;
        }

        @Override
        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            // Checking both before and after the 100 ms sleep counts a request that came after the
            // release as well as one whose release happened during the decode.
            boolean releasedBefore = released;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
            if (releasedBefore || released) afterRelease.incrementAndGet();
            decoded.incrementAndGet();
            // Delegates to the stock shadow for the returned bitmap.
            return super.getFrameAtTime(timeUs, option);
        }
    }
}
