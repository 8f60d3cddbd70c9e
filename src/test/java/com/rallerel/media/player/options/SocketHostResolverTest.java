/*
 * Checks that SocketHostResolver reports each lookup as an ordered trail of callback events and
 * leaves an error code behind. The run helper records the trail, and each test compares it and
 * then getErrorCode for a numeric literal, a malformed bracketed host with resolver type 1, and a
 * null host.
 */
package com.rallerel.media.player.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketHostResolverTest {

    /**
     * The events are read as soon as run() returns, so this helper relies on the resolver calling
     * back on this thread before returning; several resolved addresses would be recorded as one
     * comma-joined entry.
     */
    static List<String> run(HostResolver resolver, String host) {
        List<String> events = new ArrayList<>();
        resolver.setHostName(host).setCallback(new HostResolver.Callback() {
            public void onStart() { events.add("start"); }
            public void onSuccess(String[] address) { events.add(String.join(",", address)); }
            public void onFailure() { events.add("failure"); }
            public void onFinish() { events.add("finish"); }
        });
        resolver.run();
        return events;
    }

    @Test
    public void resolvesALiteralAndCodesAFailureByBaseTypeAndDetail() {
        SocketHostResolver ok = new SocketHostResolver();
        assertArrayEquals(new Object[] {"start", "127.0.0.1", "finish"}, run(ok, "127.0.0.1").toArray());
        assertEquals(0, ok.getErrorCode());

        SocketHostResolver bad = new SocketHostResolver();
        // Set before run so that the failure code below is produced for this resolver type.
        bad.setResolverType(1);
        // The unclosed bracket makes the host unusable, so failure takes the place of the address
        // between start and finish.
        assertArrayEquals(new Object[] {"start", "failure", "finish"}, run(bad, "[not-an-address").toArray());
        assertEquals(210105, bad.getErrorCode());
    }

    @Test
    public void aMissingHostFailsOnceWithoutALookup() {
        SocketHostResolver none = new SocketHostResolver();
        assertArrayEquals(new Object[] {"start", "failure", "finish"}, run(none, null).toArray());
        assertEquals(200103, none.getErrorCode());
    }
}
