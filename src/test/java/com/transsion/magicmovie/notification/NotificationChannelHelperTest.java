/*
 * Checks that NotificationChannelHelper.sync fetches the signed-in user's unread notice count from
 * a local ShortVideoServer, stores it under that user in PrefUtils and posts exactly one bus
 * event. setUp starts the server, points ApiClient at it through a system property and registers
 * the test on the EventBus, so handleEvent records the type of every event posted while it runs.
 * tearDown undoes all three, so later tests see neither the listener nor the address.
 */
package com.transsion.magicmovie.notification;

import static org.junit.Assert.assertEquals;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.squareup.otto.Subscribe;
import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** sync brings the signed-in user's unread notice count that the unread dot shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class NotificationChannelHelperTest {
    private ShortVideoServer server;
    /**
     * Types of the BusEvents received while registered, in arrival order; handleEvent fills it and
     * the test clears it before calling sync.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void handleEvent(BusEvent event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() throws Exception {
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        EventBus.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(this);
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void syncStoresTheUnreadCountAndAnnouncesIt() throws Exception {
        server.addUser("me", "Mia");
        server.addUser("b", "Ben");
        server.follow("b", "me");
        server.like("b", server.addVideo("me", "mine").id);
        server.like("me", server.addVideo("me", "own like").id);
        UserManager.saveUser(3, server.signIn("me"));
        // Drops any events the sign-in and saveUser posted, so only what sync posts is compared.
        events.clear();

        NotificationChannelHelper.sync();
        // sync finishes asynchronously, so the loop sleeps 20 ms and runs queued main-looper tasks
        // until an event arrives; after 400 rounds (about 8 s) it gives up and the assertions fail
        // rather than hang.
        for (int i = 0; i < 400 && events.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // b followed "me" and liked one of "me"'s videos, and "me" liked its own video; an
        // expected count of 2 means the self-like is not counted.
        assertEquals(2L, PrefUtils.getUnreadCount("me"));
        assertEquals(java.util.Collections.singletonList(110), events);
    }
}
