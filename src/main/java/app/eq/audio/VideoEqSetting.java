/*
 * Controls the Dolby dialog enhancer through TranAudioManager, and only when PlayerConfig2.enabled
 * is set. init loads DolbyVideoEqValue, creates engine, reads whether Dolby sound is on, publishes
 * that on liveEnabled and, if it is on, applies the stored level. applyLevel and refresh need that
 * init to have run.
 */
package app.eq.audio;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.analytics.PlayerConfig2;

import com.transsion.hubsdk.api.media.TranAudioManager;

public class VideoEqSetting {
    public static boolean enabled;
    public static MutableLiveData<Boolean> liveEnabled = new MutableLiveData<>();
    public static DolbyVideoEqValue values;

    public static DialogEngine engine;
    public static class DialogEngine {
        public TranAudioManager manager;

        public DialogEngine(Context context) {
            manager = new TranAudioManager();
        }

        public boolean isDsOn() {
            return manager.getDsOn();
        }

        public void setDialogAmount(int level) {
            manager.setDialogEnhancerAmount(level);
        }

        public void setDialogEnabled(boolean enabled) {
            manager.setDialogEnhancerEnabled(enabled);
        }
    }

    /**
     * Leaves values.preset untouched, so refresh or applyLevel can restore the stored amount
     * later.
     */
    public static void disable() {
        if (engine != null) {
            engine.setDialogEnabled(false);
            engine.setDialogAmount(0);
        }
    }

    public static DolbyVideoEqValue getValues() {
        if (values == null) {
            values = DolbyVideoEqValue.load();
            if (values == null) {
                values = new DolbyVideoEqValue();
                Log.e("EqVideoSetting", "getValues NULL");
            }
        }

        return values;
    }

    public static void init(Context context) {
        if (!PlayerConfig2.enabled) {
            return;
        }

        try {
            values = getValues();
            engine = new DialogEngine(context);
            enabled = engine.isDsOn();
            liveEnabled.postValue(enabled);
            if (enabled) {
                applyLevel(values.preset);
            }
        } catch (Exception e) {
            Log.e("EqVideoSetting", "EqSetting exception " + e);
        }
    }

    /**
     * The enhancer is switched on before the amount is set, and the level is stored only if both
     * calls succeed; without init, engine is null and the failure is logged.
     */
    public static void applyLevel(int level) {
        try {
            engine.setDialogEnabled(true);
            engine.setDialogAmount(level);
            values.preset = level;
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.i("EqVideoSetting", "set eq setBandLevel Exception:" + message);
        }
    }

    /**
     * Unlike init, this does not post the new on state to liveEnabled.
     */
    public static void refresh() {
        if (engine != null) {
            enabled = engine.isDsOn();
            if (enabled) {
                applyLevel(values.preset);
            }
        }
    }
}
