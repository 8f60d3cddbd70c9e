/*
 * Drives TRFirebaseMessagingService with a message intent built from a data map the server
 * supplies, then checks the notification it posts, what tapping it opens, the close counter that
 * stops further pushes, and that TRNotificationService registers TRNetworkChangeReceiver while
 * running in the foreground. Before each test, setUp seeds two users and two videos by "a" on a
 * local ShortVideoServer, points ApiClient at it and signs in "me". deliver is the shared path:
 * start the service with the message, let background work settle, then read what
 * NotificationManager holds under the given id.
 */
package com.transsion.magicmovie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.activity.TRPlayerActivityTest;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.notification.TRNetworkChangeReceiver;
import com.transsion.magicmovie.notification.TRNotificationClickReceiver;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.Map;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/**
 * A video push delivered through the stand-ins: its notification, a tap that lands on the video,
 * closing it; the foreground service that keeps the network receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRFirebaseMessagingServiceTest {
    private ShortVideoServer server;
    /**
     * Set only when a test opens the player screen; tearDown pauses, stops and destroys it when
     * non-null, so the activity is not left running.
     */
    private ActivityController<TRPlayerActivity> player;

    @Before
    public void setUp() throws Exception {
        // These preference values are written before the service or any activity reads them.
        PrefUtils.setPrivacyState(3);
        PrefUtils.setGuideShown(false);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser("a", "Ada");
        server.addUser("me", "Mo");
        // Videos get ids in the order they are added, so video 1 is "street dance", as the tap
        // test asserts.
        server.addVideo("a", "street dance");
        server.addVideo("a", "market walk");
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("me"));
    }

    @After
    public void tearDown() {
        if (player != null) player.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Copies each data entry as a string extra onto an intent with the messaging library's message
     * action, starts the service with it and settles pending work. It returns the notification
     * posted under id, or null when none was posted.
     */
    private Notification deliver(Map<String, String> data, int id) throws Exception {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGE);
        for (Map.Entry<String, String> entry : data.entrySet()) message.putExtra(entry.getKey(), entry.getValue());
        // startCommand(0, 1) passes no flags and start id 1, so onStartCommand handles the
        // message.
        Robolectric.buildService(TRFirebaseMessagingService.class, message).create().startCommand(0, 1);
        TRPlayerActivityTest.settle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The Robolectric shadow returns null when nothing is posted under the id, which is what
        // the close-count test relies on.
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void aVideoPushShowsANotificationWhoseTapOpensTheVideo() throws Exception {
        Notification notification = deliver(server.social.videoPush(1, "Trending now"), 11);
        assertNotNull(notification);

        // Sending the content PendingIntent starts its activity; Robolectric records that start on
        // the application shadow instead of launching it.
        notification.contentIntent.send();
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TRPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1L, opened.getLongExtra("videoId", 0));
        // The player is built from the very intent the tap produced, so it loads the video the
        // push named.
        player = Robolectric.buildActivity(TRPlayerActivity.class, opened).setup().visible();
        TRPlayerActivityTest.settle();
        // Page 0 shows the opened video, whose description is the one video 1 was created with.
        assertEquals("street dance", ((TextView) TRPlayerActivityTest.page(player.get(), 0).findViewById(R.id.tvDesc))
                .getText().toString());
    }

    @Test
    public void aUserWhoClosedTwoPushesGetsNoMore() throws Exception {
        // With the close count already at 2, the push must not be shown, so no notification exists
        // under id 11.
        PrefUtils.setPushCloseCount(2);
        assertNull(deliver(server.social.videoPush(2, "Trending now"), 11));
    }

    @Test
    public void closingAPushCountsAndTheNotificationServiceKeepsTheNetworkReceiver() throws Exception {
        assertNotNull(deliver(server.social.videoPush(1, "Trending now"), 11));
        // The close broadcast is handed straight to the receiver, so no intent filter or manifest
        // entry is involved.
        new TRNotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("action_close"));
        // The count goes from 0 to 1, and the notification under id 11 is removed.
        assertEquals(1, PrefUtils.getPushCloseCount());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(11));

        TRNotificationService service = Robolectric.buildService(TRNotificationService.class).create().startCommand(0, 1).get();
        boolean registered = false;
        // Scans every registered receiver; the flag becomes true only for a
        // TRNetworkChangeReceiver whose filter includes ACTION_TIME_TICK, and |= keeps it true
        // once found.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            registered |= wrapper.getBroadcastReceiver() instanceof TRNetworkChangeReceiver
                    && wrapper.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK);
        }
        assertTrue(registered);
        // A last foreground notification is recorded only if the service called startForeground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
