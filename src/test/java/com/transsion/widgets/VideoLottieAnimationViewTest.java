/*
 * Checks that VideoLottieAnimationView resumes and pauses its animation in response to
 * NotificationCenter posts. Indicator subclasses the view to record whether resumeAnimation or
 * pauseAnimation ran last. The test gives it a tiny inline composition and attaches it, then posts
 * 1030 with 0, 1030 with 1, and finally 1026. tearDown resets the static PlayModeConfig.playMode
 * to 1 after each test.
 */
package com.transsion.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import common.NotificationCenter;
import common.PlayModeConfig;

/** The playing indicator follows the play-mode notifications (1030) and stops on 1026. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLottieAnimationViewTest {
    /**
     * A minimal composition of 60 frames at 30 fps, 10 by 10, with no layers. This gives the view
     * something to play without any asset file.
     */
    private static final String ANIMATION =
            "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":[]}";

    /** Keeps the last of the animation calls that the view makes. */
    static class Indicator extends VideoLottieAnimationView {
        /**
         * Empty until the first call, so the first assertion proves a resume actually happened.
         */
        String last = "";

        Indicator(Activity activity) {
            super(activity);
        }

        @Override
        public void resumeAnimation() {
            last = "play";
            super.resumeAnimation();
        }

        @Override
        public void pauseAnimation() {
            last = "pause";
            super.pauseAnimation();
        }
    }

    @After
    public void tearDown() {
        PlayModeConfig.playMode = 1;
    }

    @Test
    public void playModeNotificationsStartAndStopTheAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Indicator view = new Indicator(activity);
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(ANIMATION, "indicator").getValue());
        activity.setContentView(view);
        // Attaching the view and idling the looper is expected to resume the animation before any
        // notification is posted.
        ShadowLooper.idleMainLooper();
        assertEquals("play", view.last);

        // Each assertion follows the post directly, with no idling, so delivery is expected to
        // happen synchronously on this thread.
        NotificationCenter.getInstance().postNotificationName(1030, 0);
        assertEquals("pause", view.last);

        NotificationCenter.getInstance().postNotificationName(1030, 1);
        assertEquals("play", view.last);

        NotificationCenter.getInstance().postNotificationName(1026);
        assertEquals("pause", view.last);
        // After 1026 the view's static playMode is expected to read -1.
        assertEquals(-1, VideoLottieAnimationView.playMode);
    }
}
