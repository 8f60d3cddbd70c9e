/*
 * Serves the audio adapter calls on stock Android. Ringer, mode and volume-group calls go straight
 * to the app's AudioManager, and the effect calls go to four audiofx effects, each created lazily
 * on the output mix. Each effect getter returns null when creation fails, and every caller then
 * gives a neutral answer or does nothing. Mode listeners and volume-group callbacks are wrapped
 * into AudioManager listeners and kept in per-instance maps, so the same key can later remove
 * exactly the wrapper it added. The GEQ gains are kept in a static array and spread over the
 * equalizer's bands on each set.
 */
package com.transsion.hubsdk.aosp.media;

import android.app.ActivityThread;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.util.Log;

import com.transsion.hubsdk.api.media.TranAudioManager;
import com.transsion.hubsdk.interfaces.media.ITranAudioManagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The AOSP backend of TranAudioManager: AudioManager for modes, ringer and volume groups, and the
 * audiofx effects on the output mix (session 0) for the sound effects. Sound switched on (DS on)
 * is the equalizer enabled; the 20 GEQ gains (tenths of a dB) spread over the equalizer's bands;
 * the dialog enhancer is a loudness enhancer (amount in millibels); presets are the equalizer's.
 * AOSP has no Dolby profiles, reverb reduction, volume leveler, stereo widening or tuning
 * devices: those read as absent and their setters change nothing. The effects on the output mix
 * are one set per process, shared by every TranAudioManager.
 */
public class TranAospAudioManager implements ITranAudioManagerAdapter {
    private static final String TAG = "TranAospAudioManager";
    /**
     * Audio session 0, which audiofx treats as the global output mix rather than one player's
     * session.
     */
    private static final int OUTPUT_MIX = 0;

    /**
     * These fields are static and assigned only inside the synchronized getters below, so all
     * instances share one effect of each kind; a field stays null after a failed creation, so the
     * next call tries again.
     */
    private static Equalizer sEqualizer;
    private static LoudnessEnhancer sLoudness;
    private static BassBoost sBassBoost;
    private static Virtualizer sVirtualizer;
    /**
     * Private copy of the last gains passed to setGeqBandGains; all zeros before any call, and its
     * length is whatever the last array had.
     */
    private static int[] sGeqGains = new int[20];

    private final Map<String, AudioManager.OnModeChangedListener> mModeListeners = new HashMap<>();
    private final Map<TranAudioManager.ITranVolumeGroupCallback, AudioManager.VolumeGroupCallback>
            mGroupCallbacks = new HashMap<>();

    /**
     * Uses the process's Application as the context, so none of these calls needs a Context from
     * the caller.
     */
    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static AudioManager audioManager() {
        return context().getSystemService(AudioManager.class);
    }

    /**
     * Creates the equalizer at priority 0 on first use; a RuntimeException from the constructor is
     * logged and null is returned instead of thrown.
     */
    private static synchronized Equalizer equalizer() {
        try {
            if (sEqualizer == null) {
                sEqualizer = new Equalizer(0, OUTPUT_MIX);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no equalizer: " + e);
        }
        return sEqualizer;
    }

    /**
     * Same lazy pattern as the equalizer, but LoudnessEnhancer takes only the session, with no
     * priority.
     */
    private static synchronized LoudnessEnhancer loudness() {
        try {
            if (sLoudness == null) {
                sLoudness = new LoudnessEnhancer(OUTPUT_MIX);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no loudness enhancer: " + e);
        }
        return sLoudness;
    }

    private static synchronized BassBoost bassBoost() {
        try {
            if (sBassBoost == null) {
                sBassBoost = new BassBoost(0, OUTPUT_MIX);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no bass boost: " + e);
        }
        return sBassBoost;
    }

    private static synchronized Virtualizer virtualizer() {
        try {
            if (sVirtualizer == null) {
                sVirtualizer = new Virtualizer(0, OUTPUT_MIX);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no virtualizer: " + e);
        }
        return sVirtualizer;
    }

    @Override
    public AudioAttributes getAudioAttributesForLegacyStreamType(int streamType) {
        // Builds fresh attributes from the legacy stream type alone;
        // getVolumeGroupIdForLegacyStreamType relies on this for its lookup.
        return new AudioAttributes.Builder().setLegacyStreamType(streamType).build();
    }

    @Override
    public boolean getBassEnhancerEnabled() {
        BassBoost effect = bassBoost();
        return effect != null && effect.getEnabled();
    }

    @Override
    public String getCurrentAudioFocusPackageName() {
        return null;
    }

    @Override
    public boolean getDialogEnhancerEnabled() {
        LoudnessEnhancer effect = loudness();
        return effect != null && effect.getEnabled();
    }

    @Override
    public boolean getDsOn() {
        Equalizer effect = equalizer();
        return effect != null && effect.getEnabled();
    }

    @Override
    public synchronized int[] getGeqBandGains() {
        // Returns a copy, so a caller editing the array cannot change the stored gains.
        return sGeqGains.clone();
    }

    @Override
    public boolean getHeadphoneVirtualizerEnabled() {
        Virtualizer effect = virtualizer();
        return effect != null && effect.getEnabled();
    }

    @Override
    public int getIeqPreset() {
        Equalizer effect = equalizer();
        // -1 stands for no equalizer; otherwise this is the equalizer's current preset index.
        return effect == null ? -1 : effect.getCurrentPreset();
    }

    @Override
    public int getIeqPreset(int type) {
        // The type is ignored, so every type reads the one equalizer preset.
        return getIeqPreset();
    }

    @Override
    public String getIeqPresetName(int iPresetIndex) {
        Equalizer effect = equalizer();
        // The index is narrowed to short for the equalizer call.
        return effect == null ? null : effect.getPresetName((short) iPresetIndex);
    }

    @Override
    public int getNumOfIeqPresets() {
        Equalizer effect = equalizer();
        return effect == null ? 0 : effect.getNumberOfPresets();
    }

    @Override
    public int getNumOfProfiles() {
        return 0;
    }

    @Override
    public int getProfile() {
        return -1;
    }

    @Override
    public String getProfileName(int profile) {
        return null;
    }

    @Override
    public int getReverbReductionAmount() {
        return 0;
    }

    @Override
    public boolean getReverbReductionEnabled() {
        return false;
    }

    @Override
    public String getSelectedTuningDevice(int device) {
        return null;
    }

    @Override
    public boolean getSpeakerVirtualizerEnabled() {
        // Speaker and headphone share the one Virtualizer, so both getters read the same enabled
        // flag.
        return getHeadphoneVirtualizerEnabled();
    }

    @Override
    public int getStereoWideningAmount(int environmentId) {
        return 0;
    }

    @Override
    public String[] getTuningDevicesList(int audioDevice) {
        return new String[0];
    }

    @Override
    public int getVolumeGroupIdForLegacyStreamType(int streamType) {
        // Maps the stream type to attributes first, then asks AudioManager for the volume group of
        // those attributes.
        return audioManager().getVolumeGroupIdForAttributes(
                getAudioAttributesForLegacyStreamType(streamType));
    }

    @Override
    public int getVolumeLevelerAmount() {
        return 0;
    }

    @Override
    public boolean hasControl() {
        Equalizer effect = equalizer();
        // Reports whether this process's equalizer instance controls the effect engine; false when
        // none could be created.
        return effect != null && effect.hasControl();
    }

    @Override
    public boolean isDolbySupport() {
        return false;
    }

    @Override
    public boolean isGeqEnabled(int iBandIndex) {
        // True for any index within the stored gains while the equalizer is enabled. The bound
        // follows the length of the last setGeqBandGains array, which is 20 before any call, so
        // index 19 with DS on is true and index 20 is false.
        return getDsOn() && iBandIndex >= 0 && iBandIndex < sGeqGains.length;
    }

    @Override
    public boolean isMonoSpeaker() {
        return false;
    }

    @Override
    public boolean isStreamAffectedByRingerMode(int streamType) {
        return audioManager().isStreamAffectedByRingerMode(streamType);
    }

    @Override
    public synchronized void registerAudioModeChangeListeners(String token,
            TranAudioManager.ITranAudioModeChangeListener listener) {
        // Dropping any listener under the same token first keeps one listener per token, so
        // re-registering replaces the old listener rather than adding a second.
        unregisterAudioModeChangeListeners(token);
        // The package reported with each mode change is this app's own, captured once at
        // registration.
        String packageName = context().getPackageName();
        AudioManager.OnModeChangedListener modeListener =
                mode -> listener.onAudioModeChange(mode, packageName);
        mModeListeners.put(token, modeListener);
        // Callbacks run on the main thread's executor.
        audioManager().addOnModeChangedListener(context().getMainExecutor(), modeListener);
    }

    @Override
    public synchronized void registerVolumeGroupCallback(
            TranAudioManager.ITranVolumeGroupCallback callback) {
        AudioManager.VolumeGroupCallback groupCallback = new AudioManager.VolumeGroupCallback() {
            @Override
            public void onAudioVolumeGroupChanged(int group, int flags) {
                callback.onAudioVolumeGroupChanged(group, flags);
            }
        };
        // Any earlier wrapper for the same callback is removed first, so a callback registered
        // twice still gets each change only once.
        unregisterVolumeGroupCallback(callback);
        mGroupCallbacks.put(callback, groupCallback);
        audioManager().registerVolumeGroupCallback(context().getMainExecutor(), groupCallback);
    }

    @Override
    public void setBassEnhancerEnabled(boolean berEnable) {
        BassBoost effect = bassBoost();
        if (effect != null) {
            effect.setEnabled(berEnable);
        }
    }

    @Override
    public void setDialogEnhancerAmount(int dialogEnhancerAmount) {
        LoudnessEnhancer effect = loudness();
        if (effect != null) {
            // The amount goes straight to the target gain, in millibels, with no scaling.
            effect.setTargetGain(dialogEnhancerAmount);
        }
    }

    @Override
    public void setDialogEnhancerEnabled(boolean deEnable) {
        LoudnessEnhancer effect = loudness();
        if (effect != null) {
            effect.setEnabled(deEnable);
        }
    }

    @Override
    public void setDsOn(boolean bDSOn) {
        Equalizer effect = equalizer();
        if (effect != null) {
            effect.setEnabled(bDSOn);
        }
    }

    /**
     * Keeps the gains and sets each equalizer band to the mean of the gains that fall on it, in
     * millibels and within the equalizer's range.
     */
    @Override
    public synchronized void setGeqBandGains(int[] iGainsValueArray) {
        synchronized (TranAospAudioManager.class) {
            // The gains are stored even when no equalizer exists or the array is empty, so
            // getGeqBandGains still reports them.
            sGeqGains = iGainsValueArray.clone();
            Equalizer effect = equalizer();
            if (effect == null || sGeqGains.length == 0) {
                return;
            }
            short bands = effect.getNumberOfBands();
            short[] range = effect.getBandLevelRange();
            for (short band = 0; band < bands; band++) {
                // Band b covers the gains from b*n/bands up to (b+1)*n/bands. With 20 gains and 5
                // bands, band 1 covers indices 4 to 7. With more bands than gains, the max gives
                // each band at least one gain, so to - from is never zero.
                int from = band * sGeqGains.length / bands;
                int to = Math.max(from + 1, (band + 1) * sGeqGains.length / bands);
                int sum = 0;
                for (int i = from; i < to; i++) {
                    sum += sGeqGains[i];
                }
                // Tenths of a dB times 10 give millibels: four gains of 30 (3 dB) sum to 120,
                // times 10 is 1200, and over 4 that is 300 mB.
                int level = sum * 10 / (to - from);
                // The level is clamped into the equalizer's level range before it is narrowed to
                // short.
                effect.setBandLevel(band, (short) Math.max(range[0], Math.min(range[1], level)));
            }
        }
    }

    @Override
    public void setHeadphoneVirtualizerEnabled(boolean enable) {
        Virtualizer effect = virtualizer();
        if (effect != null) {
            effect.setEnabled(enable);
        }
    }

    @Override
    public void setIeqPreset(int iPresetNum) {
        Equalizer effect = equalizer();
        if (effect != null) {
            // Applying a preset changes the equalizer's band levels; the stored GEQ gains are left
            // as they were.
            effect.usePreset((short) iPresetNum);
        }
    }

    @Override
    public void setIeqPreset(int index, int value) {
        // The index is ignored; only the value selects the preset.
        setIeqPreset(value);
    }

    @Override
    public void setProfile(int iProfileNum) {
    }

    @Override
    public void setReverbReductionAmount(int reverbReductionAmount) {
    }

    @Override
    public void setReverbReductionEnabled(boolean enable) {
    }

    @Override
    public void setRingerModeInternal(String packageName, int ringerMode) {
        // The package name is not passed on; only the ringer mode reaches AudioManager.
        audioManager().setRingerModeInternal(ringerMode);
    }

    @Override
    public void setSpeakerVirtualizerEnabled(boolean enable) {
        setHeadphoneVirtualizerEnabled(enable);
    }

    @Override
    public void setStereoWideningAmount(int environmentId, int value) {
    }

    @Override
    public void setVolumeLevelerAmount(int value) {
    }

    @Override
    public void setVolumeLevelerEnabled(boolean bVolLevelerOn) {
    }

    @Override
    public synchronized void unregisterAudioModeChangeListeners(String token) {
        // An unknown token finds nothing, and nothing is removed.
        AudioManager.OnModeChangedListener modeListener = mModeListeners.remove(token);
        if (modeListener != null) {
            audioManager().removeOnModeChangedListener(modeListener);
        }
    }

    @Override
    public synchronized void unregisterVolumeGroupCallback(
            TranAudioManager.ITranVolumeGroupCallback callback) {
        // The wrapper is looked up by the callback, so only a callback registered through this
        // instance is removed.
        AudioManager.VolumeGroupCallback groupCallback = mGroupCallbacks.remove(callback);
        if (groupCallback != null) {
            audioManager().unregisterVolumeGroupCallback(groupCallback);
        }
    }
}
