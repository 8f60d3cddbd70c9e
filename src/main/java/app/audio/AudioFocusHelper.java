/*
 * Wraps AudioManager for music focus: a listener asks for full AUDIOFOCUS_GAIN on STREAM_MUSIC and
 * later gives it up by passing the same listener object.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

/** Requests and gives up the music audio focus for one listener. */
public class AudioFocusHelper {
    private final AudioManager audioManager;

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public int requestFocus(AudioManager.OnAudioFocusChangeListener listener) {
        // Returns AudioManager's result code, for example AUDIOFOCUS_REQUEST_GRANTED; the caller
        // decides whether to play.
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @SuppressWarnings("deprecation")
    public void abandonFocus(AudioManager.OnAudioFocusChangeListener listener) {
        // Pass the listener that was given to requestFocus, because the manager identifies the
        // request by that object.
        audioManager.abandonAudioFocus(listener);
    }
}
