/*
 * Drives the record fragment inside TRMediaCollectActivity by holding its record button for set
 * times on Robolectric's clock. It checks the breakpoints that TRSectionProgressBar records per
 * section, the done button, the speed choice, and the hand-off to TRVideoEditActivity. Camera and
 * audio permissions must be granted before open, because the last test shows that without them a
 * permission is requested and nothing is recorded. idleAll runs the recorder's worker looper as
 * well as the main looper.
 */
package com.transsion.magicmovie.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicmovie.activity.TRMediaCollectActivity;
import com.transsion.magicmovie.activity.TRVideoEditActivity;
import com.transsion.magicmovie.view.TRSectionProgressBar;
import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRVideoRecordFragmentTest {

    private TRMediaCollectActivity activity;
    /**
     * The record fragment's view; it stays null if open finds no TRVideoRecordFragment.
     */
    private View root;

    private void open() {
        activity = Robolectric.buildActivity(TRMediaCollectActivity.class).setup().get();
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TRVideoRecordFragment) root = f.getView();
        }
        idleAll();
    }

    /** Lets the recorder's worker thread and the main thread run what they have (loopers that earlier tests quit are skipped). */
    private static void idleAll() {
        // Loopers whose threads have ended are skipped, and the main looper is idled last so it
        // sees what the workers posted.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Holds the record button for the given time after the long press began. */
    private void recordFor(long ms) {
        View button = root.findViewById(R.id.imgStartRecord);
        // Robolectric's uptime follows the main looper clock, so the up event's time is read again
        // after the idles have moved the clock by the long-press timeout plus ms.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Waiting out the long-press timeout first makes the hold count as a long press, which
        // starts the recording; only the ms after that are recorded.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void twoSectionsAtTwoSpeedsAreJoinedAndEdited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        TRSectionProgressBar progress = root.findViewById(R.id.recordProgressbar);

        recordFor(3000);
        // A 3 s hold at normal speed puts the last breakpoint at 3000 ms, give or take 50.
        assertEquals(3000, progress.getLastBreakPointTime(), 50);
        // Under 5 s of clip the done button stays hidden, and the speed choice is hidden too while
        // a section exists.
        assertEquals("less than 5 s: not done yet", View.INVISIBLE, root.findViewById(R.id.imgDone).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layoutSpeed).getVisibility());

        root.findViewById(R.id.fast_speed_text).performClick();
        recordFor(4500);
        // 4500 ms held at 1.5x adds 4500 / 1.5 = 3000 ms, so the breakpoint goes from 3000 to
        // 6000, which passes 5 s and shows done.
        assertEquals("4.5 s at 1.5x make 3 s", 6000, progress.getLastBreakPointTime(), 100);
        assertEquals(View.VISIBLE, root.findViewById(R.id.imgDone).getVisibility());

        CreationFixture.click(root.findViewById(R.id.imgDone));
        Intent edit = CreationFixture.started(activity, TRVideoEditActivity.class);
        assertTrue(new File(edit.getStringExtra("MP4_PATH")).isFile());
    }

    @Test
    public void atAFasterSpeedTheClipStopsByItselfWhenFull() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        TRSectionProgressBar progress = root.findViewById(R.id.recordProgressbar);

        root.findViewById(R.id.fast_speed_text).performClick();
        recordFor(6000);
        // 6000 ms held at 1.5x gives 4000 ms of clip.
        assertEquals("6 s at 1.5x make 4 s", 4000, progress.getLastBreakPointTime(), 100);
        // The remaining 11,000 ms of clip would need 16,500 ms held at 1.5x; holding for 20,000 ms
        // goes past that, so the clip stops by itself at 15,000.
        recordFor(20000);
        assertEquals("the clip is full at 15 s", 15000, progress.getLastBreakPointTime(), 100);
    }

    @Test
    public void withoutCameraPermissionItAsksAndRecordsNothing() {
        // No permissions are granted here, and the first permission asked for is CAMERA.
        open();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        recordFor(6000);
        TRSectionProgressBar progress = root.findViewById(R.id.recordProgressbar);
        // Holding the button without the camera records no section, so the breakpoint stays 0 and
        // done stays hidden.
        assertEquals(0, progress.getLastBreakPointTime());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.imgDone).getVisibility());
    }
}
