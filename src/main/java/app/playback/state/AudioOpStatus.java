/*
 * Holds a plain snapshot of three volume values (a float audio volume, the integer music volume
 * and its maximum) that toString can print.
 */
package app.playback.state;

public class AudioOpStatus {
    public float audioVolume;
    public int musicVolume;
    public int musicMaxVolume;

    @Override
    public String toString() {
        return "AudioOpStatus{" +
                "mAudioVolume=" + audioVolume +
                ", mMusicVolume=" + musicVolume +
                ", mMusicMaxVolume='" + musicMaxVolume +
                "}";
    }
}
