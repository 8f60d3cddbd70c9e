/*
 * Checks the app's startup under Robolectric: Robolectric creates TRApplication and runs its
 * onCreate, which sets up Fresco, FeatureHelper, the context holder and Google sign-in. After
 * startup the test turns on event tracking by storing app_mode 3 and running onCreate again.
 */
package com.transsion.magicmovie.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.transsion.components.net.FeatureHelper;
import com.transsion.components.utils.ContextUtils;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.manager.GoogleSignInHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import launch.ShadowSoLoader;

/** The app's start: what TRApplication sets up, and event tracking only in app mode 3. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRApplicationTest {

    @Test
    public void startSetsUpTheSdksAndTracksEventsOnlyInAppMode3() {
        // Robolectric builds the application class from the manifest and has already called
        // onCreate by this point.
        TRApplication app = (TRApplication) RuntimeEnvironment.getApplication();
        assertSame(app, TRApplication.getInstance());
        assertSame(app, ContextUtils.getContext());
        assertTrue(Fresco.hasBeenInitialized());
        assertTrue(FeatureHelper.isInitialized());
        assertNotNull(GoogleSignInHelper.getSignInClient(app));
        // Play services checks the app's meta-data on its own looper once per process: let it run now, not in a later test
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // The main looper and the threads that have already ended are skipped; idling a quit
            // looper would fail.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
        }
        assertFalse(EventTracker.isEnabled());

        // commit writes synchronously, so the second onCreate reads app_mode 3 from
        // magicshow_prefs.
        app.getSharedPreferences("magicshow_prefs", Context.MODE_PRIVATE).edit().putInt("app_mode", 3).commit();
        app.onCreate();
        assertTrue(EventTracker.isEnabled());
    }
}
