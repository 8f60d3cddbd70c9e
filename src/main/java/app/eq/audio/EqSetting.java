/*
 * Runs the platform audio effects (equalizer, bass boost, reverb and virtualizer) on one audio
 * session and mirrors changes into the shared EqValue. When PlayerConfig2.enabled is set, init
 * hands over to DolbyAudioSetting and creates no effects. Otherwise init releases any previous
 * effects, builds new ones at priority 0, fills bandPresets and applies the stored settings; the
 * setters then update both the effect and mValues. Preset 0 means the custom bandLevels, and
 * preset n above 0 uses bandPresets entry n - 1. liveEnabled is shared with DolbyAudioSetting, and
 * nothing in this class saves the settings.
 */
package app.eq.audio;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.analytics.PlayerConfig2;

import com.blankj.utilcode.util.LogUtils;
import com.transsion.hubsdk.api.media.TranAudioManager;

import java.util.ArrayList;
import java.util.List;

public class EqSetting {
    public static int audioSession;
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static PresetReverb presetReverb;
    public static Virtualizer virtualizer;

    public static EqValue mValues;

    public static MutableLiveData<Boolean> liveEnabled = new MutableLiveData<>();

    /**
     * Ten five-band curves in millibels, the Equalizer level unit, so 500 is +5 dB; they are
     * filled only by the non-Dolby path of init.
     */
    public static final List<short[]> bandPresets = new ArrayList<>();

    public static void setEqPreset(short preset) {
        try {
            // The preset is stored before any level is applied, so it is kept even when applying
            // fails. Each preset array holds five levels, so on an equalizer with more bands the
            // loop throws after band 4 and the exception is logged.
            mValues.preset = preset;
            if (preset != 0) {
                for (short band = 0; band < equalizer.getNumberOfBands(); band += 1) {
                    equalizer.setBandLevel(band, bandPresets.get(mValues.preset - 1)[band]);
                }
            } else {
                // getBandCount returns 0 when the equalizer is missing, so this branch then
                // applies nothing.
                for (short band = 0; band < getBandCount(); band += 1) {
                    equalizer.setBandLevel(band, mValues.bandLevels[band]);
                }
            }

        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting", "set eq equalizerPreset Exception:" + message);
        }
    }

    public static short getBandLevel(short band) {
        short result = 0;
        try {
            result = equalizer.getBandLevel(band);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting", "set eq getBandLevel Exception:" + message);
        }

        return result;
    }


    /**
     * Each call builds a new TranAudioManager; the context argument is not used, and any exception
     * counts as off.
     */
    public static boolean isDsOn(Context context) {
        try {
            TranAudioManager manager = new TranAudioManager();
            return manager.getDsOn();
        } catch (Exception e) {
            Log.e("EqSetting", "getDsOn Exception:" + e);
            return false;
        }
    }
    public static short getBandCount() {
        short result = 0;
        try {
            result = equalizer.getNumberOfBands();
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting", "set eq getNumberOfBands Exception:" + message);
        }

        return result;
    }

    public static EqValue getValues() {
        if (mValues == null) {
            mValues = EqValue.load();
            if (mValues == null) {
                mValues = new EqValue();
                Log.e("EqSetting", "getValues NULL");
            }
        }

        return mValues;
    }

    public static void init(int audioSession) {
        if (PlayerConfig2.enabled) {
            DolbyAudioSetting.init();
            return;
        }

        Log.i("EqSetting", "init: audioSession=" + audioSession);
        EqSetting.audioSession = audioSession;
        try {
            // Releasing first keeps earlier effects from staying attached when init runs again on
            // the same or a new session.
            release();
            equalizer = new Equalizer(0, EqSetting.audioSession);
            bassBoost = new BassBoost(0, EqSetting.audioSession);
            presetReverb = new PresetReverb(0, EqSetting.audioSession);
            virtualizer = new Virtualizer(0, EqSetting.audioSession);

            // Cleared before refilling, so repeated init calls do not append duplicates and shift
            // the preset numbers.
            bandPresets.clear();
            bandPresets.add(new short[]{-100, -200, 500, 300, 500});
            bandPresets.add(new short[]{250, 150, -50, 150, 250});
            bandPresets.add(new short[]{-50, 100, 250, 50, -100});
            bandPresets.add(new short[]{250, 150, 0, 50, 150});
            bandPresets.add(new short[]{250, 150, -100, 200, 200});
            bandPresets.add(new short[]{300, 0, 100, 200, 50});
            bandPresets.add(new short[]{0, 0, 0, 0, 0});
            bandPresets.add(new short[]{200, 100, -100, 100, 250});
            bandPresets.add(new short[]{200, 50, 450, 150, 0});
            bandPresets.add(new short[]{150, 0, 0, 100, -50});

            mValues = getValues();
            // Unlike setEqPreset, which tests for nonzero, a negative stored preset takes the
            // custom branch here.
            if (mValues.preset > 0) {
                for (short band = 0; band < equalizer.getNumberOfBands(); band += 1) {
                    equalizer.setBandLevel(band, bandPresets.get(mValues.preset - 1)[band]);
                }
            } else {
                for (short band = 0; band < equalizer.getNumberOfBands(); band += 1) {
                    equalizer.setBandLevel(band, mValues.bandLevels[band]);
                }
            }
            bassBoost.setStrength(mValues.bassBoostStrength);
            presetReverb.setPreset(mValues.reverbPreset);
            virtualizer.setStrength(mValues.virtualizerStrength);
            // setEnabled runs last, so the effects already carry the stored values when they are
            // switched on; it also publishes the state on liveEnabled.
            setEnabled(mValues.enabled);
        } catch (Exception e) {
            Log.e("EqSetting", "EqSetting exception " + e);
        }
    }

    /**
     * The fields are nulled so that setEnabled detects the missing effects and rebuilds them
     * through init.
     */
    public static void release() {
        Log.i("EqSetting", "release");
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
            // The effect is set before the stored level. bandLevels has five entries, so a higher
            // band number is applied to the effect but fails to store, and the exception is
            // logged.
            equalizer.setBandLevel(band, level);
            mValues.bandLevels[band] = level;
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting", "set eq setBandLevel Exception:" + message);
        }
    }

    public static void setBassBoost(short strength) {
        try {
            // Unlike setBandLevel, the stored value is updated first, so it is kept even if the
            // effect call fails; setPresetReverb and setVirtualizer use the same order.
            mValues.bassBoostStrength = strength;
            bassBoost.setStrength(strength);
        } catch (Exception exception) {
            Log.i("EqSetting", "set eq setBassBoost Exception:" + exception.getMessage());
        }
    }

    public static void setEnabled(boolean enabled) {
        try {
            // Any missing effect triggers a full init on the last session; if that fails again,
            // the calls below throw and the exception is logged.
            if (equalizer == null || bassBoost == null || presetReverb == null || virtualizer == null) {
                Log.e("EqSetting", "setEnable equalizer == null");
                init(audioSession);
            }
            int result1 = 0;
            int result2 = 0;
            int result3 = 0;
            int result4 = 0;
            result1 = equalizer.setEnabled(enabled);
            result2 = bassBoost.setEnabled(enabled);
            result3 = presetReverb.setEnabled(enabled);
            result4 = virtualizer.setEnabled(enabled);

            // Recorded only after all four effects accepted the call, so a failure keeps the
            // previous flag.
            mValues.enabled = enabled;

            LogUtils.wTag("EqSetting", "set eq value Enable:", enabled, result1, result2, result3, result4);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting", "set eq enable Exception:" + message);
        }
        // Posted outside the try, so observers always get the stored flag, even when enabling
        // failed; if mValues is null they get false.
        liveEnabled.postValue(isEnabled());
    }

    public static void setPresetReverb(short preset) {
        try {
            mValues.reverbPreset = preset;
            presetReverb.setPreset(preset);

        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqSetting", "set eq setPresetReverb Exception:" + message);
        }
    }

    public static void setVirtualizer(short strength) {
        try {
            mValues.virtualizerStrength = strength;
            virtualizer.setStrength(strength);
        } catch (Exception exception) {
            Log.i("EqSetting", "set eq setVirtualizer Exception:" + exception.getMessage());
        }
    }

    public static boolean isEnabled() {
        return mValues != null && mValues.enabled;
    }
}
