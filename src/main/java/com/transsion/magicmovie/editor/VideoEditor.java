package com.transsion.magicmovie.editor;

import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.transsion.components.log.AppLogger;
import com.transsion.components.network.ThreadPool;
import com.transsion.components.utils.FileUtils;
import com.transsion.magicmovie.editor.callback.EditCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.Future;

/**
 * The edit screen's editor. The vendor's editor (its GL renderer and its mixer) is not served and
 * not rebuilt: the preview view stays black while MediaPlayer plays the video's sound and the
 * chosen music, from the chosen second, at the chosen volumes; a filter is kept by name only. A
 * save copies the video file into the public Movies folder; music and filter are not burnt in.
 * Saves run on a pool of the given number of threads; results come on the main thread.
 */
public class VideoEditor {
    public static final int ERROR_SAVE_FAILED = 1;

    /** The edit screen's listener of a save. */
    public interface EditListener extends EditCallback {
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final int threads;
    private String videoPath;
    private String editedVideoPath;
    private long duration;
    private MediaPlayer videoPlayer;
    private MediaPlayer musicPlayer;
    private long musicStart;
    private float musicVolume = 1f;
    private float videoVolume = 1f;
    private String filter;
    private EditCallback listener;
    private Future<?> saveTask;

    public VideoEditor(int threads) {
        this.threads = threads;
    }

    public void init(Context context, GLSurfaceView preview, String path, boolean fromMedia, int width, int height) {
        videoPath = path;
        if (preview != null) PLShortVideoRecorder.clearPreview(preview);
        PLMediaFile file = new PLMediaFile(path);
        duration = file.getDurationMs();
        file.release();
        videoPlayer = open(path);
        if (videoPlayer != null) {
            videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // the preview loops, and the music starts again with the video
                    stop();
                    play();
                }
            });
        }
        applyVolumes();
    }

    private static MediaPlayer open(String path) {
        if (path == null) return null;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            AppLogger.log("VideoEditor", "cannot play " + path + ": " + e);
            player.release();
            return null;
        }
    }

    public long getDuration() {
        return duration;
    }

    public String getEditedVideoPath() {
        return editedVideoPath;
    }

    public void setEditListener(EditCallback listener) {
        this.listener = listener;
    }

    /** The background music; null takes it away. */
    public void setMusicPath(String path) {
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        musicStart = 0;
        if (path != null) {
            musicPlayer = open(path);
            if (musicPlayer != null) musicPlayer.setLooping(true);
        }
        applyVolumes();
    }

    /** The part of the music that plays with the video, in ms; it starts at startMs. */
    public void setMusicRange(long startMs, long endMs) {
        musicStart = startMs;
        if (musicPlayer != null) musicPlayer.seekTo((int) startMs);
    }

    public long getMusicStart() {
        return musicStart;
    }

    public void setVolume(float music, float video) {
        musicVolume = music;
        videoVolume = video;
        applyVolumes();
    }

    private void applyVolumes() {
        if (videoPlayer != null) videoPlayer.setVolume(videoVolume, videoVolume);
        if (musicPlayer != null) musicPlayer.setVolume(musicVolume, musicVolume);
    }

    public void applyFilter(String name) {
        filter = name;
    }

    public void play() {
        if (videoPlayer != null && !videoPlayer.isPlaying()) videoPlayer.start();
        if (musicPlayer != null && !musicPlayer.isPlaying()) musicPlayer.start();
    }

    public void pause() {
        if (videoPlayer != null && videoPlayer.isPlaying()) videoPlayer.pause();
        if (musicPlayer != null && musicPlayer.isPlaying()) musicPlayer.pause();
    }

    /** Pauses and goes back to the start of the video and of the music's range. */
    public void stop() {
        pause();
        if (videoPlayer != null) videoPlayer.seekTo(0);
        if (musicPlayer != null) musicPlayer.seekTo((int) musicStart);
    }

    public void suspendPreview() {
        pause();
    }

    /** Copies the video to a new file; the listener hears the progress and the outcome. */
    public void save(PLVideoFilterListener frameFilter) {
        final File target = FileUtils.getPublicVideoFile("magicshow_" + System.currentTimeMillis() + ".mp4");
        final String source = videoPath;
        saveTask = ThreadPool.getExecutor(threads).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    copy(new File(source), target);
                    editedVideoPath = target.getPath();
                    post(1f, target.getPath(), 0);
                } catch (IOException e) {
                    AppLogger.logError(e);
                    target.delete();
                    post(-1f, null, ERROR_SAVE_FAILED);
                }
            }
        });
    }

    private void copy(File source, File target) throws IOException {
        long total = Math.max(1, source.length()), done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("save canceled");
                out.write(buffer, 0, n);
                done += n;
                if (done < total) post((float) done / total, null, 0);
            }
        }
    }

    /** On the main thread: a progress below 1, or the end: success with a path, else failure with the code. */
    private void post(final float progress, final String path, final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                EditCallback callback = listener;
                Future<?> task = saveTask;
                if (callback == null || (task != null && task.isCancelled())) return;
                if (progress >= 0) callback.onProgress(progress);
                if (path != null) callback.onSaveSuccess(path);
                else if (code != 0) callback.onSaveFailed(code);
            }
        });
    }

    public void release() {
        if (saveTask != null && saveTask.cancel(true) && listener != null) listener.onCanceled();
        if (videoPlayer != null) videoPlayer.release();
        if (musicPlayer != null) musicPlayer.release();
        videoPlayer = null;
        musicPlayer = null;
    }
}
