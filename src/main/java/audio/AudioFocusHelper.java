/*
 * Requests permanent audio focus on the music stream and reports whether it was granted.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;

/** Asks the system for audio focus for the video player. */
public class AudioFocusHelper {
    public final AudioManager audioManager;

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestFocus(AudioManager.OnAudioFocusChangeListener listener) {
        // True only for AUDIOFOCUS_REQUEST_GRANTED; a failed or delayed answer gives false.
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
