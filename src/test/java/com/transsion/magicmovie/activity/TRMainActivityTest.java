/*
 * Drives TRMainActivity under Robolectric against a local ShortVideoServer. It checks the opening
 * tab, the privacy URL stored from the config fetch, the consent dialog, the rename guide, gating
 * of the account and record tabs, the retry when the network returns, and the unread dot. Each
 * test gets a fresh server, and its base URL is published through ApiClient.BASE_URL_PROPERTY
 * before any activity is built. Every activity built through start is recorded so tearDown can run
 * it down before the server stops. settle is called before reading views that network work fills
 * in.
 */
package com.transsion.magicmovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.dialog.TRInquiryDialog;
import com.transsion.magicmovie.dialog.TRPrivacyDialog;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.stats.StatsReporter;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The app's start: TRApplication, then TRMainActivity with its tabs, config, consent and guide. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRMainActivityTest {
    /**
     * Reassigned inside networkBackRetriesTheConfigThatFailed, so tearDown stops whichever server
     * is current when the test ends.
     */
    private ShortVideoServer server;
    /**
     * Controllers built by start, kept so tearDown can pause, stop and destroy each one and no
     * activity from one test outlives its server.
     */
    private final java.util.List<ActivityController<TRMainActivity>> started = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The video list and its max id live in a singleton, so they are cleared here to stop feed
        // data from an earlier test leaking into this one.
        com.transsion.magicmovie.manager.VideoListManager.getInstance().saveVideos(null);
        com.transsion.magicmovie.manager.VideoListManager.getInstance().setMaxId(0);
        // withSampleData seeds the server; the dot test signs in u1001 without adding that user
        // first, so it depends on this seed.
        server = new ShortVideoServer().withSampleData().start();
        // Set before any activity starts so its requests reach this server; tearDown clears the
        // property again.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Activities are destroyed before the server stops, so a request they make while shutting
        // down still has a server to reach.
        for (ActivityController<TRMainActivity> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * setup creates, starts and resumes the activity, and visible attaches its window; callers
     * must still settle before reading views that network work fills in.
     */
    private ActivityController<TRMainActivity> start() {
        ActivityController<TRMainActivity> controller = Robolectric.buildActivity(TRMainActivity.class).setup().visible();
        started.add(controller);
        return controller;
    }

    /**
     * Thirty rounds of idling the main looper with a 30 ms sleep, about 900 ms of real time, let
     * work finishing off the main thread post back and be handled; the last idle then moves the
     * looper clock two seconds so delayed runnables also run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        // past the click debounce interval
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void startShowsHomeTabStoresConfigAndAsksForConsent() throws Exception {
        // Checked before any activity exists, so the application start must already have
        // initialised Fresco.
        assertTrue(Fresco.hasBeenInitialized());
        ActivityController<TRMainActivity> controller = start();
        settle();
        TRMainActivity activity = controller.get();
        // Tab index 0 is home: its label tvTagName1 takes the red text colour, underline line1
        // shows and line stays hidden.
        assertEquals(0, activity.currentTab);
        assertEquals("the home screen opens on Hot, marked", activity.getColor(R.color.text_red_color),
                ((android.widget.TextView) activity.findViewById(R.id.tvTagName1)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.line).getVisibility());
        // The config response stores a privacy URL made of the server base URL plus page/privacy.
        assertEquals(server.baseUrl() + "page/privacy", PrefUtils.getPrivacyUrl());
        // No user is signed in here, so the unread dot point stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.point).getVisibility());

        // No consent is stored yet, so the activity shows TRPrivacyDialog under the tag privacy.
        Fragment privacy = activity.getSupportFragmentManager().findFragmentByTag("privacy");
        assertTrue(privacy instanceof TRPrivacyDialog && privacy.isAdded());
        // Confirming consent stores privacy state 3, and the stats reporter is expected to be
        // initialised by the time the looper settles.
        privacy.getView().findViewById(R.id.tvConfirm).performClick();
        settle();
        assertEquals(3, PrefUtils.getPrivacyState(activity));
        assertTrue(StatsReporter.isInitialized());
    }

    @Test
    public void signedInUserWithAGeneratedNameGetsTheRenameGuide() throws Exception {
        // Storing state 3, the value consent writes in the first test, up front means this flow
        // runs without the consent dialog.
        PrefUtils.setPrivacyState(3);
        // nameFlag 1 marks the user's name as generated, which should make the main activity show
        // the rename guide under the fragment tag t.
        server.addUser("u9", "user9").nameFlag = 1;
        UserManager.saveUser(3, server.signIn("u9"));
        TRMainActivity activity = start().get();
        settle();
        TRInquiryDialog guide = (TRInquiryDialog) activity.getSupportFragmentManager().findFragmentByTag("t");
        assertNotNull(guide);
        // Confirming the guide opens TRModifyPersonalInfoActivity with the current name user9 and
        // fromGuide set to true.
        guide.getView().findViewById(R.id.tvConfirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRModifyPersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("user9", next.getStringExtra("userName"));
        assertTrue(next.getBooleanExtra("fromGuide", false));
    }

    @Test
    public void accountTabAsksASignedOutUserToSignIn() throws Exception {
        PrefUtils.setPrivacyState(3);
        TRMainActivity activity = start().get();
        settle();
        // layoutBt3 is the account tab; while signed out, a tap starts TRLoginActivity for a
        // result with request code 1010 instead of switching tabs.
        activity.findViewById(R.id.layoutBt3).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TRLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1010, login.requestCode);
        assertEquals(0, activity.currentTab);
    }

    @Test
    public void networkBackRetriesTheConfigThatFailed() throws Exception {
        PrefUtils.setPrivacyState(3);
        // With the server stopped before start, the config request fails, so no privacy URL is
        // stored and the getter returns an empty one.
        server.stop();
        TRMainActivity activity = start().get();
        settle();
        assertEquals("", PrefUtils.getPrivacyUrl());

        // The property is set again because the new server may listen on a different base URL, and
        // the retry must reach it.
        server = new ShortVideoServer().withSampleData().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                activity.getApplicationContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Calls onAvailable on every network callback the app registered with the shadow
        // ConnectivityManager, acting out the network coming back; the activity should then repeat
        // the config request that failed.
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        settle();
        assertEquals(server.baseUrl() + "page/privacy", PrefUtils.getPrivacyUrl());
    }

    @Test
    public void recordTabChecksSpaceAndPermissionsBeforeTheCreationScreen() throws Exception {
        PrefUtils.setPrivacyState(3);
        TRMainActivity activity = start().get();
        settle();
        java.io.File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES);
        // registerStats(dir, 100, 0, 0) gives the movies folder 100 blocks with 0 free and 0
        // available, so tapping the record tab layoutBt2 only shows the no-space toast.
        org.robolectric.shadows.ShadowStatFs.registerStats(dir, 100, 0, 0);
        activity.findViewById(R.id.layoutBt2).performClick();
        assertEquals(activity.getString(R.string.record_no_space), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // 1 << 20 is 1,048,576 blocks total, free and available, which is enough space; the settle
        // before the second tap lets that click through after the first one.
        org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1 << 20, 1 << 20, 1 << 20);
        settle();
        activity.findViewById(R.id.layoutBt2).performClick();
        // With space, the record tab asks for permissions under PermissionUtils.REQUEST_RECORD and
        // also marks the record guide as shown.
        assertEquals(PermissionUtils.REQUEST_RECORD, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(PrefUtils.isRecordGuideShown());

        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The grant is made in the shadow application first, then the result is delivered by hand;
        // new int[asked.length] holds only zeros, which equals PERMISSION_GRANTED, so every
        // permission reads as granted and the creation screen starts.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(PermissionUtils.REQUEST_RECORD, asked, new int[asked.length]);
        assertEquals("com.transsion.magicmovie.activity.TRMediaCollectActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountTabBringsUnreadNoticesAndShowsTheDot() throws Exception {
        PrefUtils.setPrivacyState(3);
        // u1001 comes from the sample data; signed in, the dot stays hidden until the account tab
        // has been opened.
        UserManager.saveUser(3, server.signIn("u1001"));
        TRMainActivity activity = start().get();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.point).getVisibility());
        // For a signed-in user, layoutBt3 switches to tab index 1, and loading that tab brings
        // unread notices that make point visible.
        activity.findViewById(R.id.layoutBt3).performClick();
        settle();
        assertEquals(1, activity.currentTab);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.point).getVisibility());
    }
}
