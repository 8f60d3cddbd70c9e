/*
 * Checks that dispatchShow reaches a registered FullListener's onShow exactly once and triggers
 * neither onError nor onClose. The listener records each callback's name in call order, and the
 * main looper is drained before the recorded list is compared.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventDispatcherTest {

    @Test
    public void dispatchShowReachesTheRegisteredListenerOnce() {
        final List<String> calls = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.addListener(new EventDispatcher.FullListener() {
            @Override
            public void onShow(EventDispatcher.Event event) {
                calls.add("show");
            }

            @Override
            public void onError(EventDispatcher.Event event) {
                calls.add("error");
            }

            @Override
            public void onClose(EventDispatcher.Event event) {
                calls.add("close");
            }
        });

        dispatcher.dispatchShow(new EventDispatcher.Event());
        // Runs everything queued on the main looper, so callbacks posted there are recorded before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing whole lists fails on a repeated show as well as on any error or close call.
        List<String> expected = new ArrayList<>();
        expected.add("show");
        assertEquals(expected, calls);
    }
}
