/*
 * load runs frames on a pool thread. frames opens MediaMetadataRetriever, reads the duration and
 * takes COUNT frames at equal fractions of it, returning null on a RuntimeException or when the
 * first frame is missing. The result is posted to the main looper and delivered only if the load
 * was not cancelled and a listener is set. cancel sets the volatile flag, which stops the frame
 * loop and suppresses delivery, and cancels the task with interruption.
 */
package com.transsion.magicmovie.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.transsion.components.network.ThreadPool;

import java.util.concurrent.Future;

/**
 * Takes evenly spaced frames of a video with MediaMetadataRetriever on a pool thread and hands
 * them to the listener on the main thread (null when the file gives none).
 */
public class ThumbnailLoader {
    static final int COUNT = 10;

    public interface OnThumbnailListener {
        void onThumbnailsLoaded(Bitmap[] thumbnails);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnThumbnailListener listener;
    private volatile boolean cancelled;
    private Future<?> task;

    public void setListener(OnThumbnailListener listener) {
        this.listener = listener;
    }

    public void load(Context context, final String path) {
        task = ThreadPool.getExecutor(1).submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap[] thumbnails = frames(path);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is checked again on the main thread, so a cancel made after the
                        // frames were taken still keeps them from the listener.
                        if (!cancelled && listener != null) listener.onThumbnailsLoaded(thumbnails);
                    }
                });
            }
        });
    }

    private Bitmap[] frames(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in ms and getFrameAtTime takes µs; with no duration every frame is
            // taken at 0.
            long durationUs = value == null ? 0 : Long.parseLong(value) * 1000;
            Bitmap[] thumbnails = new Bitmap[COUNT];
            for (int i = 0; i < COUNT && !cancelled; i++) {
                // With 20000 ms the duration is 20,000,000 µs, and frame 3 is taken at 6,000,000
                // µs (6 s); the last frame is at 9/10 of the clip, never at its end.
                thumbnails[i] = retriever.getFrameAtTime(durationUs * i / COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
            // Only the first slot is checked, so later slots can still be null, for example after
            // a cancel breaks the loop.
            return thumbnails[0] == null ? null : thumbnails;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }

    public void cancel() {
        cancelled = true;
        // The flag covers the frame loop and the delivery; cancel(true) also interrupts the pool
        // thread if it is running.
        if (task != null) task.cancel(true);
    }
}
