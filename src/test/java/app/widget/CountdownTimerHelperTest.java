/*
 * Checks that CountdownTimerHelper counts down the duration set on it, using the main looper. It
 * reports ticks and then onFinish, and clears running when it is done.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountdownTimerHelperTest {
    @Test
    public void countsDownTheDurationTheLockoutSetsThenFinishes() {
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        CountdownTimerHelper helper = new CountdownTimerHelper(new CountdownTimerHelper.TimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        // As VerifyPwdPresenter.startCountdown sets the time left of a lockout.
        helper.durationMillis = 3000;
        helper.start();
        // start marks the helper as running at once.
        assertTrue(helper.running);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(finished[0]);
        // The first tick reports the full 3000 ms left.
        assertEquals(3000L, (long) ticks.get(0));
        // 1500 + 2000 = 3500 ms of simulated time passes the 3000 ms duration, so onFinish has run
        // and running is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(finished[0]);
        assertFalse(helper.running);
    }
}
