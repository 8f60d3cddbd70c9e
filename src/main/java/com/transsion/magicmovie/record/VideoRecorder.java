package com.transsion.magicmovie.record;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.transsion.components.log.AppLogger;
import com.transsion.components.network.ThreadPool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Records a clip in sections with the camera recorder: each section is kept as a file with its
 * length in the clip (camera time divided by the speed); the clip may hold the setting's maximum
 * of camera time, and recording stops by itself when it is reached. Joining the sections runs on
 * a pool of the given number of threads.
 */
public class VideoRecorder {
    public static final int ERROR_NO_SECTIONS = 1, ERROR_CONCAT_FAILED = 2, ERROR_SECTION_FAILED = 3;

    /** What the recorder tells its screen; the defaults do nothing. */
    public abstract static class RecordCallback {
        public void onReady() {
        }

        public void onError(int errorCode) {
        }

        public void onRecordStarted() {
        }

        public void onRecordStopped() {
        }

        /** A section was added: its length, the clip's length (ms) and the number of sections. */
        public void onSectionIncreased(long duration, long totalDuration, int totalSize) {
        }

        public void onSectionDecreased(long duration, long totalDuration, int totalSize) {
        }

        public void onRecordCompleted() {
        }
    }

    /** The outcome of joining the sections. */
    public abstract static class ProcessCallback {
        public abstract void onProgressUpdate(float percent);

        public abstract void onSaveCanceled();

        public abstract void onSaveFailed(int errorCode);

        public abstract void onSaveSuccess(String path);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final int threads;
    private final PLShortVideoRecorder camera = new PLShortVideoRecorder();
    private final List<String> sectionFiles = new ArrayList<>();
    private final List<Long> sectionLengths = new ArrayList<>();
    private final List<Long> sectionCameraTimes = new ArrayList<>();
    private long totalCameraTime;
    private PLRecordSetting setting;
    private RecordCallback callback = new RecordCallback() {
    };
    private double speed = 1.0;
    private long totalDuration;

    private final Runnable stopAtLimit = new Runnable() {
        @Override
        public void run() {
            endSection();
            callback.onRecordCompleted();
        }
    };

    public VideoRecorder(int threads) {
        this.threads = threads;
    }

    public void init(Context context, GLSurfaceView preview, PLRecordSetting setting) {
        this.setting = setting;
        camera.prepare(preview);
    }

    public void setRecordCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /** Opens the preview; the screen may record once it is told onReady. */
    public void resume() {
        camera.resume();
        callback.onReady();
    }

    /** Closes the preview; a running section ends first and is kept. */
    public void pause() {
        endSection();
        camera.pause();
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setFlashEnabled(boolean enabled) {
        camera.setFlashEnabled(enabled);
    }

    public void switchCamera() {
        camera.switchCamera();
    }

    /** Camera time still free under the setting's maximum. */
    private long freeCameraTime() {
        return setting.getMaxRecordDuration() - totalCameraTime;
    }

    /** Starts a section; false when the clip is full or the camera cannot start. */
    public boolean beginSection() {
        long free = freeCameraTime();
        if (free <= 0 || !camera.beginSection()) return false;
        main.postDelayed(stopAtLimit, free);
        callback.onRecordStarted();
        return true;
    }

    /** Ends the running section, if any, and keeps it. */
    public void endSection() {
        main.removeCallbacks(stopAtLimit);
        if (!camera.isRecording()) return;
        String file = new File(setting.getVideoCacheDir(), "section_" + System.nanoTime() + ".mp4").getPath();
        long cameraTime;
        try {
            cameraTime = Math.min(camera.endSection(file), freeCameraTime());
        } catch (IOException e) {
            AppLogger.logError(e);
            callback.onRecordStopped();
            callback.onError(ERROR_SECTION_FAILED);
            return;
        }
        long length = (long) (cameraTime / speed);
        sectionFiles.add(file);
        sectionLengths.add(length);
        totalDuration += length;
        sectionCameraTimes.add(cameraTime);
        totalCameraTime += cameraTime;
        callback.onRecordStopped();
        callback.onSectionIncreased(length, totalDuration, sectionFiles.size());
    }

    /** Drops the last section; false when there is none. */
    public boolean deleteLastSection() {
        if (sectionFiles.isEmpty()) return false;
        int last = sectionFiles.size() - 1;
        new File(sectionFiles.remove(last)).delete();
        long length = sectionLengths.remove(last);
        totalDuration -= length;
        totalCameraTime -= sectionCameraTimes.remove(last);
        callback.onSectionDecreased(length, totalDuration, sectionFiles.size());
        return true;
    }

    /** Joins the sections into the setting's video file. */
    public void concatSections(final ProcessCallback processCallback) {
        final List<String> files = new ArrayList<>(sectionFiles);
        final String target = setting.getVideoFilepath();
        if (files.isEmpty()) {
            processCallback.onSaveFailed(ERROR_NO_SECTIONS);
            return;
        }
        ThreadPool.getExecutor(threads).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    PLShortVideoRecorder.concatSections(files, target);
                    processCallback.onProgressUpdate(1f);
                    processCallback.onSaveSuccess(target);
                } catch (IOException e) {
                    AppLogger.logError(e);
                    processCallback.onSaveFailed(ERROR_CONCAT_FAILED);
                }
            }
        });
    }

    public void destroy() {
        main.removeCallbacks(stopAtLimit);
        camera.destroy();
    }
}
