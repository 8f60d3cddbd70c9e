/*
 * Checks RepeatTimer on the simulated main looper. A new timer stays idle, resume starts periodic
 * ticks, pause halts them, and after cancel, resume no longer restarts them.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepeatTimerTest {
    @Test
    public void ticksEveryIntervalWhileRunningAndStopsOnPauseAndCancel() {
        AtomicInteger ticks = new AtomicInteger();
        RepeatTimer.TickListener listener = ticks::incrementAndGet;
        // As the ad managers drive their progress: a 100 ms timer.
        RepeatTimer timer = new RepeatTimer(100L);
        timer.addListener(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A new timer does not tick until it is resumed.
        assertEquals(0, ticks.get());

        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        // 350 ms give one tick on resume at 0 and then ticks at 100, 200 and 300, four in all.
        assertEquals(4, ticks.get());

        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(4, ticks.get());

        timer.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // idle runs only what is due now, which is the immediate tick on resume, bringing the
        // count to five.
        assertEquals(5, ticks.get());
        timer.cancel();
        // After cancel, resume starts nothing.
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, ticks.get());
    }
}
