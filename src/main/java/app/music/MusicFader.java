package app.music;

import android.os.Handler;
import android.os.HandlerThread;

public class MusicFader {
    public HandlerThread handlerThread;
    public Handler handler;

    public MusicFader() {
        handlerThread = new HandlerThread("MusicFade");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /** Receives each volume step in place of the fade's own callback while it is set. */
    public FadeCallback listener;

    public void setListener(FadeCallback listener) {
        this.listener = listener;
    }

    public void cancel(FadeCallback callback) {
        handler.removeCallbacksAndMessages(null);
        callback.onVolume(1f);
    }

    public abstract class FadeCurve implements Runnable {
        public long span;
        public long startTime;
        public float from;
        public float to;

        /**
         * @param from  from volume
         * @param to    to volume
         * @param spanMs max duration
         * @param startTimeMs start time of the fade.
         */
        public FadeCurve(final float from, float to, long spanMs, long startTimeMs) {
            this.from = from;
            this.to = to;
            span = spanMs;
            startTime = startTimeMs;
        }

        public float volumeAt(long t) {
            float k = ((t - startTime) * 1.0f) / (span);
            float volume = from + k * (to - from);
            if (Float.compare(to, from) == 1) {
                if (Float.compare(volume, to) == 1) {
                    volume = to;
                }
            } else {
                if (Float.compare(volume, to) == -1) {
                    volume = to;
                }
            }
            return volume;
        }
    }

    public float endVolume;
    public long duration;
    public long startTime;
    public float startVolume;

    public void fade(final float from, float to, long span, long startTimeMs, final int position, int duration,
                     FadeCallback callback) {
        startVolume = from;
        endVolume = to;
        this.duration = span;
        startTime = startTimeMs;
        int left = duration - position;
        // no fading when the remaining time is positive but below 24 s, or the fade is too short
        if (left > 0 && left < 24000) {
            return;
        }
        if (span < 500) {
            return;
        }
        // fade from start to end volume now.
        postStep(from, to, span, startTimeMs, callback, 0);

        // fade back so that it ends with the remaining duration.
        postStep(endVolume, startVolume, this.duration, startTime + left - span, callback, left - span);
    }

    public final void postStep(final float from, final float to, long span, long startTimeMs, final FadeCallback callback, long delayMs) {
        if (callback != null) {
            handler.postDelayed(new FadeCurve(from, to, span, startTimeMs) {
                @Override
                public void run() {
                    float v = volumeAt(System.currentTimeMillis());
                    (listener != null ? listener : callback).onVolume(v);
                    if (v != to) {
                        handler.postDelayed(this, 100);
                    }
                }
            }, delayMs);
        }
    }


    public interface FadeCallback {
        void onVolume(float v);
    }
}
