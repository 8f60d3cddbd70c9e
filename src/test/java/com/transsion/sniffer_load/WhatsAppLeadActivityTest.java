/*
 * Starts the lead screen through its static start helper, then rebuilds it from the captured
 * intent. The guide sheet must open with both step texts. Back must leave the sheet open, while
 * the confirm button closes the sheet and finishes the activity.
 */
package com.transsion.sniffer_load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class WhatsAppLeadActivityTest {

    @Test
    public void theGuideShowsBothStepsAndItsButtonClosesIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WhatsAppLeadActivity.start(host);
        // The intent built by start is captured and reused to launch the activity, so whatever
        // extras it sets are in place.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WhatsAppLeadActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<WhatsAppLeadActivity> c = Robolectric.buildActivity(WhatsAppLeadActivity.class, intent).setup()) {
            WhatsAppLeadActivity a = c.get();
            assertTrue(a.sheet.isShowing());
            assertEquals("Step 1", ((TextView) a.sheet.findViewById(R.id.tv_s1)).getText().toString());
            assertEquals("Step 2", ((TextView) a.sheet.findViewById(R.id.tv_s2)).getText().toString());
            // Back on the sheet must not dismiss it; only the confirm button below closes the
            // sheet.
            a.sheet.onBackPressed();
            assertTrue(a.sheet.isShowing());
            a.sheet.findViewById(R.id.btn_confirm).performClick();
            // Idling lets the dismissal run before the sheet and activity are checked.
            ShadowLooper.idleMainLooper();
            assertFalse(a.sheet.isShowing());
            assertTrue(a.isFinishing());
        }
    }
}
