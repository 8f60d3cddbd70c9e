package com.transsion.audio.testing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import com.transsion.audio.service.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import android.net.Uri;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioListData;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import app.common.EventTracker;
import app.music2.MusicPlayManager;

/** Short audio files for the audio tests, and waiting for the app's background work. */
public class AudioFiles {
    /** A silent mono 8 kHz 16-bit WAV file of the given length, known to the player shadow. */
    public static File wav(Context context, String name, int durationMs) throws Exception {
        File file = new File(context.getFilesDir(), "music/" + name);
        file.getParentFile().mkdirs();
        int samples = 8 * durationMs;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        Files.write(file.toPath(), b.array());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(file), null),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }

    /** Runs the main looper until the condition holds (background jobs post their results). */
    public static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Runs a database read off the main thread, as Room requires, and returns its result. */
    public static <T> T off(java.util.concurrent.Callable<T> read) throws Exception {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(read).get();
        } finally {
            executor.shutdown();
        }
    }

    /** Lets bindService reach a created MusicService, as the system would. */
    public static MusicService bindMusicService(Application app) {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(null));
        return service;
    }

    /** A new MusicPlayManager for the test's application (the singleton outlives one test). */
    public static void resetMusicPlayer() {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(MusicPlayManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AudioRoomDatabase.class, "instance", null);
        java.util.Map<?, ?> observers = ReflectionHelpers.getField(EventTracker.getInstance(), "observers");
        observers.clear();
        PlayAudioListData.getInstance().clearPlayList();
        PlayAudioListData.getInstance().setPlayMediaItem((AudioItem) null);
    }
}
