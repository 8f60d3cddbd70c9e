/*
 * Runs the same platform effect chain as EqSetting, kept separately for video with its own
 * VideoEqValue settings, session and liveEnabled. init releases old effects and builds new ones on
 * the given session. It applies the stored preset or custom levels plus bass boost, reverb and
 * virtualizer, then switches them on or off through setEnabled. Preset n selects the equalizer's
 * own built-in preset n - 1 rather than a local table, and 0 means the custom bandLevels. There is
 * no Dolby branch and no public release.
 */
package app.eq.audio;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;

public class VideoEqManager {
    public static int audioSession;
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static PresetReverb presetReverb;
    public static Virtualizer virtualizer;

    public static VideoEqValue settings;

    public static MutableLiveData<Boolean> liveEnabled = new MutableLiveData<>();

    public static void setEqPreset(short preset) {
        try {
            // The choice is stored first, so it is kept even when applying fails; preset 1 maps to
            // device preset 0, and any exception from the effect is caught and logged.
            settings.preset = preset;
            if (preset != 0) {
                equalizer.usePreset((short) (preset - 1));
            } else {
                // getBandCount returns 0 without an equalizer, so nothing is applied then.
                for (short band = 0; band < getBandCount(); band++) {
                    equalizer.setBandLevel(band, settings.bandLevels[band]);
                }
            }
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting_Video", "set eq equalizerPreset Exception:" + message);
        }
    }

    /**
     * Reads from the effect, not from settings; returns 0 when the equalizer is missing or the
     * call throws.
     */
    public static short getBandLevel(short band) {
        short result = 0;
        try {
            result = equalizer.getBandLevel(band);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting_Video", "set eq getBandLevel Exception:" + message);
        }

        return result;
    }

    public static short getBandCount() {
        short result = 0;
        try {
            result = equalizer.getNumberOfBands();
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting_Video", "set eq getNumberOfBands Exception:" + message);
        }

        return result;
    }

    public static VideoEqValue getValues() {
        if (settings == null) {
            settings = VideoEqValue.load();
            if (settings == null) {
                settings = new VideoEqValue();
                Log.e("EqSetting_Video", "getValues NULL");
            }
        }

        return settings;
    }

    public static void init(int audioSession) {
        Log.i("EqSetting_Video", "init:" + audioSession);
        VideoEqManager.audioSession = audioSession;
        try {
            // Only init calls this, so re-initialising on a new session drops the previous effects
            // first.
            releaseEffects();
            equalizer = new Equalizer(0, VideoEqManager.audioSession);
            bassBoost = new BassBoost(0, VideoEqManager.audioSession);
            presetReverb = new PresetReverb(0, VideoEqManager.audioSession);
            virtualizer = new Virtualizer(0, VideoEqManager.audioSession);

            settings = getValues();
            // A negative stored preset takes the custom branch here, while setEqPreset treats any
            // nonzero value as a device preset.
            if (settings.preset > 0) {
                equalizer.usePreset((short) (settings.preset - 1));
            } else {
                for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                    equalizer.setBandLevel(band, settings.bandLevels[band]);
                }
            }
            bassBoost.setStrength(settings.bassBoostStrength);
            presetReverb.setPreset(settings.reverbPreset);
            virtualizer.setStrength(settings.virtualizerStrength);
            // Switched on last, after all stored values are applied; an exception anywhere above
            // is logged and leaves the effects partly set up.
            setEnabled(settings.enabled);
        } catch (Exception e) {
            Log.e("EqSetting_Video", "EqSetting exception " + e);
        }
    }

    private static void releaseEffects() {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        if (bassBoost != null) {
            bassBoost.release();
            bassBoost = null;
        }
        if (presetReverb != null) {
            presetReverb.release();
            presetReverb = null;
        }
        if (virtualizer != null) {
            virtualizer.release();
            virtualizer = null;
        }
    }

    public static void setBandLevel(short band, short level) {
        try {
            equalizer.setBandLevel(band, level);
            // Stored only after the effect accepts the level.
            settings.bandLevels[band] = level;
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting_Video", "set eq setBandLevel Exception:" + message);
        }
    }

    public static void setBassBoost(short strength) {
        try {
            // Stored before the effect call, so the value survives a failure.
            settings.bassBoostStrength = strength;
            bassBoost.setStrength(strength);
        } catch (Exception exception) {
            Log.i("EqSetting_Video", "set eq setBassBoost Exception:" + exception.getMessage());
        }
    }

    public static void setEnabled(boolean enabled) {
        try {
            // Missing effects trigger init; the second check below then skips the effect calls if
            // that rebuild failed, instead of throwing.
            if (equalizer == null || bassBoost == null || presetReverb == null || virtualizer == null) {
                Log.e("EqSetting_Video", "setEnable equalizer == null");
                init(audioSession);
            }

            if (equalizer != null && bassBoost != null && presetReverb != null && virtualizer != null) {
                int result1 = equalizer.setEnabled(enabled);
                int result2 = bassBoost.setEnabled(enabled);
                int result3 = presetReverb.setEnabled(enabled);
                int result4 = virtualizer.setEnabled(enabled);
                LogUtils.wTag("EqSetting_Video", "set eq value Enable:", enabled, result1, result2, result3, result4);
            }

            // getValues loads settings if needed, so the flag is stored even when the effects
            // could not be rebuilt; only IllegalStateException is caught.
            getValues().enabled = enabled;
        } catch (IllegalStateException e) {
            Log.i("EqSetting_Video", "set eq enable Exception:" + e.getMessage());
        }

        // Observers receive the stored flag, which reflects the request even if no effect was
        // switched.
        liveEnabled.postValue(settings.enabled);
    }

    public static void setVirtualizer(short strength) {
        try {
            settings.virtualizerStrength = strength;
            virtualizer.setStrength(strength);
        } catch (Exception exception) {
            Log.i("EqSetting_Video", "set eq setVirtualizer Exception:" + exception.getMessage());
        }
    }

    public static boolean isEnabled() {
        return settings != null && settings.enabled;
    }
}
