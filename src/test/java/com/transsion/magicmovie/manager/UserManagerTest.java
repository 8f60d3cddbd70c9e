/*
 * Checks UserManager's stored session: saveUser with a token signs in, onTokenExpired clears it,
 * and a reply without a token signs nobody in. The test object subscribes to the shared EventBus
 * for the length of each test and records the types of the events posted, in order.
 */
package com.transsion.magicmovie.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import launch.ShadowSoLoader;

/** The session: signing in and a token that expired, with the bus events the screens listen to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class UserManagerTest {
    /**
     * The event types received, in order; a new list for each test instance.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void handleEvent(BusEvent event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        // Registered for each test and unregistered after it, so the singleton bus does not keep
        // delivering to old test instances.
        EventBus.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(this);
    }

    @Test
    public void signingInStoresTheSessionAndAnExpiredTokenDropsIt() throws Exception {
        UserManager.saveUser(3, new JSONObject().put("sn", "u1").put("token", "t1"));
        assertTrue(UserManager.isLoggedIn());
        assertEquals("u1", UserManager.getUserId());
        assertEquals("t1", UserManager.getToken());

        UserManager.onTokenExpired();
        assertFalse(UserManager.isLoggedIn());
        assertEquals("", UserManager.getToken());
        // After the expiry the token reads as "", and the bus has carried exactly two events, of
        // types 111 and then 101.
        assertEquals(java.util.Arrays.asList(111, 101), events);
    }

    @Test
    public void aReplyWithoutTokenSignsNobodyIn() throws Exception {
        // The reply has a user id but no token, so no session is stored and no event is posted.
        UserManager.saveUser(3, new JSONObject().put("sn", "u1"));
        assertFalse(UserManager.isLoggedIn());
        assertTrue(events.isEmpty());
    }
}
