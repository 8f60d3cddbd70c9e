/*
 * Points ApiClient at a local ShortVideoServer through a system property. A Recorder callback then
 * records whichever of its two methods receives the response. setUp starts the server before
 * setting the property, and tearDown stops it and clears the property, so later tests never
 * inherit a stale base URL. The one test stops the server before calling fetchConfig and expects
 * the error chain with CODE_NO_REPLY.
 */
package com.transsion.components.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** ApiClient against the backend stand-in: the envelope, its codes, and a request with no reply. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ApiClientTest {
    /**
     * A fresh server is started for every test in setUp.
     */
    private ShortVideoServer server;

    /** Remembers which callback of the two chains got the reply. */
    static class Recorder extends ApiCallback {
        /**
         * Both fields stay null until a callback fires; await stops as soon as either one is set.
         */
        ApiResponse reply, failure;

        @Override
        public void onResult(ApiResponse response) {
            reply = response;
        }

        @Override
        public void onError(ApiResponse response) {
            failure = response;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new ShortVideoServer().start();
        // ApiClient takes its base URL from this property, which sends requests to the local
        // server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static void await(Recorder recorder) throws InterruptedException {
        // Polls at most 800 times at 20 ms, about 16 s. It idles the main looper each round so
        // that anything posted there runs. On timeout it returns quietly and leaves the assertions
        // to report.
        for (int i = 0; i < 800 && recorder.reply == null && recorder.failure == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void noServerGoesToTheFailureChain() throws Exception {
        // With the server stopped, the URL in the property points at nothing, so the request gets
        // no reply.
        server.stop();
        Recorder recorder = new Recorder();
        ApiClient.fetchConfig(RuntimeEnvironment.getApplication(), "", "", recorder);
        await(recorder);
        assertNull(recorder.reply);
        assertNotNull(recorder.failure);
        assertEquals(ApiResponse.CODE_NO_REPLY, recorder.failure.getCode());
    }
}
