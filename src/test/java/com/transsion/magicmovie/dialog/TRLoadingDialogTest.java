/*
 * Shows a TRLoadingDialog in a bare FragmentActivity, checks its text, and then dismisses it
 * through dismissWithCallback. Two counters record the one-off callback and the long-lived dismiss
 * listener.
 */
package com.transsion.magicmovie.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.transsion.magicmovie.listener.LoadingDismissListener;
import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import launch.ShadowSoLoader;

/** The loading dialog shows its text, then the finish text, and goes away telling its listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRLoadingDialogTest {

    @Test
    public void showsThenFinishesAndTellsItsListeners() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        TRLoadingDialog dialog = new TRLoadingDialog();
        // dismissed counts calls to the listener set on the dialog, and finished counts calls to
        // the callback given to dismissWithCallback.
        final AtomicInteger dismissed = new AtomicInteger(), finished = new AtomicInteger();
        dialog.setText("Uploading");
        dialog.setFinishText("Done");
        dialog.setDismissListener(new LoadingDismissListener() {
            @Override
            public void onDismiss() {
                dismissed.incrementAndGet();
            }
        });
        dialog.show(host.getSupportFragmentManager(), "loading");
        // show commits a fragment transaction, so the looper must run before getDialog returns a
        // dialog with its views.
        ShadowLooper.idleMainLooper();
        TextView text = dialog.getDialog().findViewById(R.id.tv_load_text);
        assertEquals("Uploading", text.getText().toString());

        dialog.dismissWithCallback(new TRLoadingDialog.DismissCallback() {
            @Override
            public void onDismissed() {
                finished.incrementAndGet();
            }
        });
        // The finish text replaces the loading text at once, before the dialog goes away.
        assertEquals("Done", text.getText().toString());
        // The dismissal happens later, so the looper clock is moved 500 ms ahead; each counter
        // must then read exactly 1 and the fragment must be removed from the manager.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, finished.get());
        assertEquals(1, dismissed.get());
        assertFalse(dialog.isAdded());
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }
}
