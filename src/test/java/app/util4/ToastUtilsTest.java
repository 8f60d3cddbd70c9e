/*
 * Checks ToastUtils.showShort. It inflates its own layout and drops a repeat of text it still
 * remembers. It forgets that text once the short duration has passed, including when it was called
 * from a worker thread.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import app.context.AppContextHolder;

import com.cyvenor.ssp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastUtilsTest {
    @Test
    public void showsTheTextInItsLayoutAndDropsARepeatUntilTheToastHasGone() {
        // showShort reaches its context through AppContextHolder, so the context is set first.
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        ToastUtils.showShort("Saved");
        assertEquals(1, ShadowToast.shownToastCount());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast);
        assertEquals("Saved", text.getText().toString());

        ToastUtils.showShort("Saved");
        // The second call within the toast's lifetime shows nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        // A short toast clears the remembered text after 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ToastUtils.showShort("Saved");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aToastFromAWorkerThreadIsShownAndItsTextIsReleased() throws Exception {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        Thread worker = new Thread(() -> ToastUtils.showShort("Copied"));
        worker.start();
        worker.join();
        // The worker's toast is counted only after the main looper runs what was posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());

        // Once the 2000 ms have passed, the text is forgotten and the same text can show again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ToastUtils.showShort("Copied");
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
