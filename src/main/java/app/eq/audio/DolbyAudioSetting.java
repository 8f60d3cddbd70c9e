/*
 * Connects DolbyAudioEqValue to the device audio manager used on the Dolby path. init must run
 * first: it loads the shared values, creates engine, reads whether Dolby sound is on, publishes
 * that on EqSetting.liveEnabled and, if it is on, pushes the stored preset. setBandPreset and
 * setBandGains send a 20-gain curve and record its index. setBandLevel edits only the stored
 * custom curve. refresh re-reads the on state and re-applies the selected preset.
 */
package app.eq.audio;

import android.util.Log;

import com.transsion.hubsdk.api.media.TranAudioManager;

import java.util.Arrays;

public class DolbyAudioSetting {

    public static boolean enabled;
    public static DolbyAudioEqValue values;

    public static AudioEngine engine;
    public static class AudioEngine {
        public TranAudioManager manager;

        public AudioEngine() {
            manager = new TranAudioManager();
        }

        public void setGeqGains(int[] gains) {
            Log.d("EqAudioSetting", "setGeqBandGains:" + Arrays.toString(gains));
            manager.setGeqBandGains(gains);
        }

        public boolean isDsOn() {
            return manager.getDsOn();
        }
    }

    /**
     * Flattens the output to zero gain without changing presetIndex, so refresh can later restore
     * the selected curve.
     */
    public static void resetGains() {
        if (engine != null) {
            enabled = engine.isDsOn();
            if (enabled) {
                engine.setGeqGains(DolbyAudioEqValue.zeroGains);
            }
        }
    }

    public static int getBandCount() {
        if (values != null) {
            return values.bandIndexes.length;
        }

        return 0;
    }

    /**
     * Band numbers 0-4 map to slots through bandIndexes, so band 2 reads slot 6. Any failure, such
     * as values not loaded or an out-of-range index, is logged and reads as 0.
     */
    public static int getBandLevel(int presetNumber, int bandNumber) {
        int result = 0;
        try {
            result = values.presets.get(presetNumber)[values.bandIndexes[bandNumber]];
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqAudioSetting", "set eq getBandLevel Exception:" + message);
        }

        return result;
    }

    public static DolbyAudioEqValue getValues() {
        if (values == null) {
            values = DolbyAudioEqValue.load();
            if (values == null) {
                values = new DolbyAudioEqValue();
                Log.e("EqAudioSetting", "getValues NULL");
            }
        }

        return values;
    }

    public static void init() {
        try {
            values = getValues();
            engine = new AudioEngine();
            enabled = engine.isDsOn();
            EqSetting.liveEnabled.postValue(enabled);
            if (enabled) {
                setBandPreset(values.getPresetIndex() == -1 ? 0 : values.getPresetIndex());
            }
        } catch (Exception e) {
            Log.e("EqAudioSetting", "EqSetting exception " + e);
        }
    }

    /**
     * The parameter hides the static field, hence the class-qualified access; the index is
     * recorded only if the engine call returned without throwing.
     */
    public static void setBandGains(int index, int[] values) {
        try {
            engine.setGeqGains(values);
            DolbyAudioSetting.values.setPresetIndex(index);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqAudioSetting", "set eq setBandLevel Exception:" + message);
        }
    }

    /**
     * Callers must map -1 to 0 first, as init and refresh do; a bad index is caught and logged,
     * and nothing is applied.
     */
    public static void setBandPreset(int index) {
        try {
            engine.setGeqGains(values.presets.get(index));
            values.setPresetIndex(index);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqAudioSetting", "set eq setBandLevel Exception:" + message);
        }
    }

    public static void refresh() {
        if (engine != null) {
            enabled = engine.isDsOn();
            EqSetting.liveEnabled.postValue(enabled);
            if (enabled) {
                setBandPreset(values.getPresetIndex() == -1 ? 0 : values.getPresetIndex());
            }
        }
    }

    /**
     * Writes a single slot of custom preset 0, for example band 1 to slot 2, and leaves the
     * interpolated neighbours as they were. Nothing reaches the engine until that preset is
     * applied, and there is no exception handling here.
     */
    public static void setBandLevel(int band, int level) {
        values.presets.get(0)[values.bandIndexes[band]] = level;
    }
}
