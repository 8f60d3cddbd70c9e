/*
 * Checks the path of a push stored on the server: NotificationChannelHelper.checkPushData fetches
 * it and schedules a JobScheduler job for TRNotiExactShowJobService that carries the push as JSON.
 * The test then calls NotificationChannelHelper.show with the PushEntry rebuilt from that job,
 * which is what the job's work does, instead of running the job. It checks that PushRecordManager
 * marks the push shown and that the notification opens the video. Finally it checks that fetching
 * again leaves exactly one pending show job.
 */
package com.transsion.magicmovie.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.PushEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.activity.TRPlayerActivityTest;
import com.transsion.magicmovie.notification.NotificationChannelHelper;
import com.transsion.magicmovie.notification.PushRecordManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/**
 * The pushes kept on the push server: the check job's work brings them and schedules each for
 * TRNotiExactShowJobService, whose work shows it once at its time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRNotiExactShowJobServiceTest {
    private ShortVideoServer server;

    @Before
    public void setUp() throws Exception {
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser("a", "Ada");
        // The only video, so it gets id 1, which the opened intent's videoId is compared against.
        server.addVideo("a", "rainy day");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void aKeptPushIsScheduledAtItsTimeAndShownOnce() throws Exception {
        long now = System.currentTimeMillis();
        // The first time is 60 000 ms ahead, so a job delayed until then has a minimum latency
        // close to that; the check against 50 000 allows for the time between now and scheduling.
        server.social.schedulePush("p1", "video", "Evening pick", "rainy day", 1, now + 60000, now + 3600000);
        // A bare ApiCallback, whose result this first fetch ignores; settle lets the fetch and
        // scheduling finish.
        NotificationChannelHelper.checkPushData(new ApiCallback());
        TRPlayerActivityTest.settle();

        Context app = RuntimeEnvironment.getApplication();
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        JobInfo show = null;
        // Keeps the last pending job aimed at TRNotiExactShowJobService; null means none was
        // scheduled.
        for (JobInfo job : jobs) {
            if (job.getService().getClassName().equals(TRNotiExactShowJobService.class.getName())) show = job;
        }
        assertNotNull(show);
        assertTrue(show.getMinLatencyMillis() > 50000);
        // The job's extras carry the push as JSON under "pushJson"; parsing it back gives the same
        // pushId.
        PushEntry push = new PushEntry(new JSONObject(show.getExtras().getString("pushJson")));
        assertEquals("p1", push.pushId);

        // A one-element array, because the anonymous callback can only change a captured
        // variable's contents, not reassign it.
        final boolean[] shown = new boolean[1];
        NotificationChannelHelper.show(push, new TRNotiExactShowJobService.PushResultCallback() {
            @Override
            public void onSuccess() {
                shown[0] = true;
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        TRPlayerActivityTest.settle();
        assertTrue(shown[0]);
        assertTrue(PushRecordManager.getInstance().findRecord("p1").isShown());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first active notification as the one show posted and fires its tap intent.
        manager.getActiveNotifications()[0].getNotification().contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TRPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1L, opened.getLongExtra("videoId", 0));

        // A second fetch of the same stored push; its callback checks the response code.
        NotificationChannelHelper.checkPushData(new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                assertEquals(1000, response.getCode());
            }
        });
        TRPlayerActivityTest.settle();
        int scheduled = 0;
        for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            if (job.getService().getClassName().equals(TRNotiExactShowJobService.class.getName())) scheduled++;
        }
        // A second job for p1 would make this count 2, so the push already shown is not queued
        // again.
        assertEquals(1, scheduled);
    }
}
