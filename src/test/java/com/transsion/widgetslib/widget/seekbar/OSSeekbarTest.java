/*
 * Drags OSSeekbar's thumb from near the left edge to the middle with synthetic touches. It expects
 * tracking start and stop to be reported and progress to end near 50. The bar fills the activity's
 * width at 100 px high. It is drawn into an off-screen canvas once before the drag, five times
 * after each move and once per frame for 60 frames after release, so state advanced during drawing
 * or animation keeps up.
 */
package com.transsion.widgetslib.widget.seekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Dragging the seekbar's thumb moves its progress and reports it as the user's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OSSeekbarTest {
    @Test
    public void draggingTheThumbMovesTheProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OSSeekbar seekbar = new OSSeekbar(activity);
        activity.setContentView(seekbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        ShadowLooper.idleMainLooper();
        // Half the width. The final assertion expects this x to map to a progress of about 50.
        int middle = seekbar.getWidth() / 2;
        Canvas canvas = new Canvas(Bitmap.createBitmap(seekbar.getWidth(), 100, Bitmap.Config.ARGB_8888));
        seekbar.draw(canvas);
        List<Float> reported = new ArrayList<>();
        // Index 0 marks onStartTrackingTouch and index 1 marks onStopTrackingTouch.
        boolean[] tracking = {false, false};
        seekbar.setOnProgressChangedListener(new OSSeekbar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(OSSeekbar bar, int progress, float progressFloat, boolean fromUser) {
                // Only user-driven changes are recorded, so programmatic updates cannot satisfy
                // the size check.
                if (fromUser) {
                    reported.add(progressFloat);
                }
            }

            @Override
            public void onStartTrackingTouch(OSSeekbar bar) {
                tracking[0] = true;
            }

            @Override
            public void onStopTrackingTouch(OSSeekbar bar) {
                tracking[1] = true;
            }
        });

        long t = SystemClock.uptimeMillis();
        // The down lands at x 20 and y 50, half of the 100 px height.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 50, 0));
        // Moves step 20 px from x 40 and are clamped to middle. With a width of 320, middle is 160
        // and the moves go to 40, 60, and so on up to 160.
        for (int x = 40; x < middle + 20; x += 20) {
            seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, Math.min(x, middle), 50, 0));
            for (int frame = 0; frame < 5; frame++) {
                seekbar.draw(canvas);
            }
        }
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, middle, 50, 0));
        // Sixty frames of 16 ms, about a second, let any release animation settle before progress
        // is read.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            seekbar.draw(canvas);
        }

        assertTrue(tracking[0] && tracking[1]);
        assertTrue(reported.size() > 0);
        // The thumb released at half the width is expected to leave progress at 50, within 3.
        assertEquals(50f, seekbar.getProgressFloat(), 3f);
    }
}
