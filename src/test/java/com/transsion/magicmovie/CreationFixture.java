package com.transsion.magicmovie;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.transsion.components.api.ApiClient;
import com.transsion.magicmovie.manager.UserManager;

import com.facebook.soloader.SoLoader;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shortvideo.ShortVideoServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the creation tests share: the backend stand-in, a signed-in user, the device's media (a
 * MediaStore provider listing the files the test makes; the media shadows knowing their length and
 * frames) and waiting for the app's pool threads.
 */
public final class CreationFixture {
    public static final long VIDEO_MS = 8000;
    public static final List<String[]> VIDEOS = new ArrayList<>();
    public static final List<String[]> TRACKS = new ArrayList<>();

    public ShortVideoServer server;

    public void start() throws IOException {
        server = new ShortVideoServer().start();
        server.addUser("u1", "Ama");
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        VIDEOS.clear();
        TRACKS.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) VIDEO_MS, 0));
    }

    public void stop() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    public void signIn() throws Exception {
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("u1"));
    }

    /** A video file of the given bytes that the device lists, with its length and a frame each 100 ms. */
    public static String makeVideo(String name, byte[] content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        describe(file.getPath(), VIDEO_MS);
        VIDEOS.add(new String[]{file.getPath(), String.valueOf(VIDEO_MS)});
        return file.getPath();
    }

    /** Tells the media shadows a file's length, size and frames. */
    public static void describe(String path, long durationMs) {
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.RGB_565);
        for (long ms = 0; ms <= durationMs; ms += 100) {
            ShadowMediaMetadataRetriever.addFrame(source, ms * 1000, frame);
        }
    }

    public static String makeTrack(String title) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), title + ".mp3");
        new FileOutputStream(file).close();
        TRACKS.add(new String[]{title, "Kofi", file.getPath(), "30000"});
        return file.getPath();
    }

    /** The first view of the type under the root, depth first. */
    public static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a control: the app's debounced listeners take one tap a second, so a second passes first. */
    public static void click(android.view.View view) {
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
    }

    /** Runs the main looper until the condition holds (the app's pool threads post to it). */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The next screen of the given type that the activity started (other starts, e.g. permission requests, are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        return waitFor(() -> {
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
            }
            return null;
        });
    }

    /** Starts the screen of the given type that the activity started. */
    public static <A extends Activity> ActivityController<A> next(Activity from, Class<A> type) throws Exception {
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }

    /**
     * Fresco's native loader (started by TRApplication) wants the app's native library folder,
     * which Robolectric has not: the tests load no native code. Use with
     * {@code @Config(shadows = NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")}.
     */
    @Implements(SoLoader.class)
    public static class NoNativeLibraries {
        @Implementation
        protected static void init(android.content.Context context, int flags) {
        }
    }

    /** The device's media as MediaStore lists it: the videos and music tracks the test made. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean video = uri.getPath().contains("/video/");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : video ? VIDEOS : TRACKS) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
