/*
 * Exposes audio controls by forwarding each call to an adapter. These include equalizer presets,
 * virtualizers, reverb reduction, volume leveling, ringer mode and volume-group callbacks.
 * getService picks the Thub or AOSP implementation from TranVersion.isIntegratedThubCore on the
 * method's version constant, creating each implementation once per instance and caching it. Before
 * passing arguments through, a method adds at most a null check or a package-name lookup, and it
 * returns the adapter's result unchanged. Two nested interfaces define the callbacks that callers
 * supply for audio mode changes and volume group changes.
 */
package com.transsion.hubsdk.api.media;

import android.content.Context;
import android.media.AudioAttributes;

import com.transsion.hubsdk.aosp.media.TranAospAudioManager;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.media.TranThubAudioManager;
import com.transsion.hubsdk.interfaces.media.ITranAudioManagerAdapter;

import java.util.Objects;

/** @hide */
public class TranAudioManager {
    /**
     * Lazily filled by getService. Which one a call uses depends on that method's version
     * constant: getDsOn and getProfile pass different constants and may be served by different
     * adapters.
     */
    private TranAospAudioManager mAospService;
    private TranThubAudioManager mThubService;

    public static final String EXTRA_PREV_VOLUME_STREAM_VALUE =
            "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE";

    public static final String EXTRA_VOLUME_STREAM_VALUE =
            "android.media.EXTRA_VOLUME_STREAM_VALUE";

    public static final String EXTRA_VOLUME_STREAM_TYPE =
            "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public static final String EXTRA_VOLUME_STREAM_TYPE_ALIAS =
            "android.media.EXTRA_VOLUME_STREAM_TYPE_ALIAS";

    /** The stream type for bluetooth SCO. */
    public static final int STREAM_BLUETOOTH_SCO = 6;

    /**
     * Broadcast Action: The volume for a particular stream has changed.
     */
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    public ITranAudioManagerAdapter getService(String version) {
        ITranAudioManagerAdapter adapter = null;
        // After the first call the cached adapter is returned. Repeated calls therefore create
        // nothing new, and whatever the adapter object holds persists across calls on this
        // TranAudioManager.
        if (TranVersion.isIntegratedThubCore(version)) {
            if (mThubService == null) {
                mThubService = new TranThubAudioManager();
            }
            adapter = mThubService;
        } else {
            if (mAospService == null) {
                mAospService = new TranAospAudioManager();
            }
            adapter = mAospService;
        }
        return adapter;
    }

    /**
     * No-argument overload. getIeqPreset(int) passes a type through to the adapter's matching
     * overload, and both go through the same version constant.
     */
    public int getIeqPreset() {
        return getService(TranVersion.Core.VERSION_33241).getIeqPreset();
    }

    public int getIeqPreset(int type) {
        return getService(TranVersion.Core.VERSION_33241).getIeqPreset(type);
    }

    /**
     * The token string is what unregisterAudioModeChangeListeners later takes, so a caller must
     * keep the token it registered with. Both methods use the same version constant and so pick
     * the same branch for the same check result.
     */
    public void registerAudioModeChangeListeners(String token,
                                                 ITranAudioModeChangeListener listener) {
        getService(TranVersion.Core.VERSION_33141).registerAudioModeChangeListeners(token, listener);
    }

    /**
     * There are two setter overloads: this one passes a single preset number, the next an index
     * and value pair. Each is forwarded unchanged with no range checks.
     */
    public void setIeqPreset(int iPresetNum) {
        getService(TranVersion.Core.VERSION_33241).setIeqPreset(iPresetNum);
    }

    public void setIeqPreset(int index, int value) {
        getService(TranVersion.Core.VERSION_33241).setIeqPreset(index, value);
    }

    /**
     * Only the package name of context is sent, not the context itself; a null context throws
     * NullPointerException here before any adapter is reached.
     */
    public void setRingerModeInternal(android.content.Context context, int ringerMode) {
        getService(TranVersion.Core.VERSION_33151).setRingerModeInternal(context.getPackageName(), ringerMode);
    }

    /**
     * Maps a legacy stream type, such as STREAM_BLUETOOTH_SCO (6), to attributes, passing the int
     * through unchecked.
     */
    public AudioAttributes getAudioAttributesForLegacyStreamType(int streamType) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33281);
        return adapter.getAudioAttributesForLegacyStreamType(streamType);
    }

    public boolean getBassEnhancerEnabled() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getBassEnhancerEnabled();
    }

    public String getCurrentAudioFocusPackageName() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33181);
        return adapter.getCurrentAudioFocusPackageName();
    }

    public boolean getDialogEnhancerEnabled() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getDialogEnhancerEnabled();
    }

    /**
     * getDsOn and setDsOn share a version constant, so reads and writes of this flag go through
     * the same branch.
     */
    public boolean getDsOn() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getDsOn();
    }

    /**
     * The returned array comes straight from the adapter; this method neither copies nor checks
     * it.
     */
    public int[] getGeqBandGains() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getGeqBandGains();
    }

    public boolean getHeadphoneVirtualizerEnabled() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getHeadphoneVirtualizerEnabled();
    }

    /**
     * This method does not bound iPresetIndex against getNumOfIeqPresets; the adapter receives it
     * as given.
     */
    public String getIeqPresetName(int iPresetIndex) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getIeqPresetName(iPresetIndex);
    }

    public int getNumOfIeqPresets() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getNumOfIeqPresets();
    }

    public int getNumOfProfiles() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getNumOfProfiles();
    }

    public int getProfile() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getProfile();
    }

    /**
     * profile is passed as given and is not checked against getNumOfProfiles here.
     */
    public String getProfileName(int profile) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getProfileName(profile);
    }

    public int getReverbReductionAmount() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getReverbReductionAmount();
    }

    public boolean getReverbReductionEnabled() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getReverbReductionEnabled();
    }

    public String getSelectedTuningDevice(int device) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getSelectedTuningDevice(device);
    }

    public boolean getSpeakerVirtualizerEnabled() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getSpeakerVirtualizerEnabled();
    }

    /**
     * environmentId selects which amount to read; setStereoWideningAmount takes the same id first
     * and then the value.
     */
    public int getStereoWideningAmount(int environmentId) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getStereoWideningAmount(environmentId);
    }

    /**
     * @hide
     */
    public String[] getTuningDevicesList(int audioDevice) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.getTuningDevicesList(audioDevice);
    }

    public int getVolumeGroupIdForLegacyStreamType(int streamType) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33281);
        return adapter.getVolumeGroupIdForLegacyStreamType(streamType);
    }

    public int getVolumeLevelerAmount() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33241);
        return adapter.getVolumeLevelerAmount();
    }

    public boolean hasControl() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.hasControl();
    }

    public boolean isDolbySupport() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.isDolbySupport();
    }

    public boolean isGeqEnabled(int iBandIndex) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.isGeqEnabled(iBandIndex);
    }

    public boolean isMonoSpeaker() {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33251);
        return adapter.isMonoSpeaker();
    }

    /**
     * Shares its version constant with registerVolumeGroupCallback and
     * unregisterVolumeGroupCallback, so these three pick the same branch.
     */
    public boolean isStreamAffectedByRingerMode(int streamType) {
        ITranAudioManagerAdapter adapter = getService(TranVersion.Core.VERSION_33271);
        return adapter.isStreamAffectedByRingerMode(streamType);
    }

    public void setBassEnhancerEnabled(boolean berEnable) {
        getService(TranVersion.Core.VERSION_33241).setBassEnhancerEnabled(berEnable);
    }

    /**
     * Sets the dialog enhancer amount based on the value passed to this method.
     *
     * @param dialogEnhancerAmount - Amount of dialog enhancer to set
     */
    public void setDialogEnhancerAmount(int dialogEnhancerAmount) {
        // The amount is forwarded without range checking; setDialogEnhancerEnabled switches the
        // effect separately.
        getService(TranVersion.Core.VERSION_33251).setDialogEnhancerAmount(dialogEnhancerAmount);
    }

    /**
     * Enable or disable the dialog enhancer effect.
     *
     * @param deEnable - Flag that tells if the enhancer is enabled
     * @hide
     */
    public void setDialogEnhancerEnabled(boolean deEnable) {
        getService(TranVersion.Core.VERSION_33251).setDialogEnhancerEnabled(deEnable);
    }

    public void setDsOn(boolean bDSOn) {
        getService(TranVersion.Core.VERSION_33241).setDsOn(bDSOn);
    }

    public void setGeqBandGains(int[] iGainsValueArray) {
        // A null array fails fast with NullPointerException carrying this message. An empty array,
        // or one whose length differs from the band count, is not checked and goes to the adapter
        // as is.
        Objects.requireNonNull(iGainsValueArray, "param gains cannot be null");
        getService(TranVersion.Core.VERSION_33241).setGeqBandGains(iGainsValueArray);
    }

    /**
     * Enable or disable the headphone virtualizer effect.
     */
    public void setHeadphoneVirtualizerEnabled(boolean enable) {
        getService(TranVersion.Core.VERSION_33251).setHeadphoneVirtualizerEnabled(enable);
    }

    public void setProfile(int iProfileNum) {
        getService(TranVersion.Core.VERSION_33251).setProfile(iProfileNum);
    }

    /**
     * Sets the reverb reduction amount based on the value passed to this method.
     *
     * @param reverbReductionAmount - Amount of reverb reduction to set
     */
    public void setReverbReductionAmount(int reverbReductionAmount) {
        getService(TranVersion.Core.VERSION_33251).setReverbReductionAmount(reverbReductionAmount);
    }

    /**
     * Enable or disable the reverb reduction effect.
     */
    public void setReverbReductionEnabled(boolean enable) {
        getService(TranVersion.Core.VERSION_33251).setReverbReductionEnabled(enable);
    }

    /**
     * Enable or disable the speaker virtualizer effect.
     */
    public void setSpeakerVirtualizerEnabled(boolean enable) {
        getService(TranVersion.Core.VERSION_33241).setSpeakerVirtualizerEnabled(enable);
    }

    public void setStereoWideningAmount(int environmentId, int value) {
        getService(TranVersion.Core.VERSION_33241).setStereoWideningAmount(environmentId, value);
    }

    public void setVolumeLevelerAmount(int value) {
        getService(TranVersion.Core.VERSION_33241).setVolumeLevelerAmount(value);
    }

    public void setVolumeLevelerEnabled(boolean bVolLevelerOn) {
        getService(TranVersion.Core.VERSION_33241).setVolumeLevelerEnabled(bVolLevelerOn);
    }

    public void unregisterAudioModeChangeListeners(String token) {
        getService(TranVersion.Core.VERSION_33141).unregisterAudioModeChangeListeners(token);
    }


    /**
     * Implemented by callers and handed to registerAudioModeChangeListeners; it receives a mode
     * value and a package name for each change the adapter reports.
     */
    public interface ITranAudioModeChangeListener {
        void onAudioModeChange(int doMode, String packageName);
    }

    /**
     * Callback passed to registerVolumeGroupCallback. groupId can be compared with results of
     * getVolumeGroupIdForLegacyStreamType, and flags arrive as the adapter delivers them.
     */
    public interface ITranVolumeGroupCallback {
        void onAudioVolumeGroupChanged(int groupId, int flags);
    }

    /**
     * A null callback throws NullPointerException here with the given message, before any adapter
     * is created or reached.
     */
    public void registerVolumeGroupCallback(ITranVolumeGroupCallback callback) {
        Objects.requireNonNull(callback, "registerVolumeGroupCallback callback cannot be null");
        getService(TranVersion.Core.VERSION_33271).registerVolumeGroupCallback(callback);
    }

    /**
     * Pass the same callback object that was registered; null is rejected the same way as on
     * registration.
     */
    public void unregisterVolumeGroupCallback(ITranVolumeGroupCallback callback) {
        Objects.requireNonNull(callback, "unregisterVolumeGroupCallback callback cannot be null");
        getService(TranVersion.Core.VERSION_33271).unregisterVolumeGroupCallback(callback);
    }
}
