package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shortvideo.ShortVideoServer;

/** What the sign-in screens' tests share: the backend stand-in, taps, typing and waiting for replies. */
final class SignInScreens {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private SignInScreens() {
    }

    static ShortVideoServer startServer() throws Exception {
        ShortVideoServer server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Closes the screens the test started (they leave the event bus) and stops the backend. */
    static void stopServer(ShortVideoServer server) {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** A tap a second after the last one, past the screens' double-tap guards. */
    static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /** Runs the main thread until the condition holds (the backend's reply arrived), at most 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("no reply in time");
    }

    /** The screen the activity started last for a result, or null. */
    static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).peekNextStartedActivityForResult() == null ? null
                : Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    static boolean finished(Activity activity) {
        return activity.isFinishing();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
