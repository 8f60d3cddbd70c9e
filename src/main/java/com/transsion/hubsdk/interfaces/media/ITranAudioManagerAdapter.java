/*
 * Declares every call TranAudioManager makes on its backend: the sound effects (DS switch, GEQ
 * gains, IEQ presets, dialog and bass enhancers, virtualizers, profiles, reverb reduction, stereo
 * widening, volume leveler and tuning devices), ringer and mode, volume groups, and listener
 * registration. A backend implements all of it, and TranAospAudioManager is the stock-Android one.
 */
package com.transsion.hubsdk.interfaces.media;

import android.media.AudioAttributes;

import com.transsion.hubsdk.api.media.TranAudioManager;

/** What TranAudioManager asks of its backend (AOSP or Thub core). */
public interface ITranAudioManagerAdapter {
    AudioAttributes getAudioAttributesForLegacyStreamType(int streamType);

    boolean getBassEnhancerEnabled();

    String getCurrentAudioFocusPackageName();

    boolean getDialogEnhancerEnabled();

    boolean getDsOn();

    /**
     * In the AOSP backend, one gain per GEQ band in tenths of a dB, returned as a copy of the last
     * values set.
     */
    int[] getGeqBandGains();

    boolean getHeadphoneVirtualizerEnabled();

    int getIeqPreset();

    int getIeqPreset(int type);

    String getIeqPresetName(int iPresetIndex);

    int getNumOfIeqPresets();

    int getNumOfProfiles();

    int getProfile();

    String getProfileName(int profile);

    int getReverbReductionAmount();

    boolean getReverbReductionEnabled();

    String getSelectedTuningDevice(int device);

    boolean getSpeakerVirtualizerEnabled();

    int getStereoWideningAmount(int environmentId);

    String[] getTuningDevicesList(int audioDevice);

    int getVolumeGroupIdForLegacyStreamType(int streamType);

    int getVolumeLevelerAmount();

    boolean hasControl();

    boolean isDolbySupport();

    boolean isGeqEnabled(int iBandIndex);

    boolean isMonoSpeaker();

    boolean isStreamAffectedByRingerMode(int streamType);

    /**
     * The token is the key: unregisterAudioModeChangeListeners with the same token removes the
     * listener, and in the AOSP backend a second registration under that token replaces the first.
     */
    void registerAudioModeChangeListeners(String token,
                                          TranAudioManager.ITranAudioModeChangeListener listener);

    void registerVolumeGroupCallback(TranAudioManager.ITranVolumeGroupCallback callback);

    void setBassEnhancerEnabled(boolean berEnable);

    void setDialogEnhancerAmount(int dialogEnhancerAmount);

    void setDialogEnhancerEnabled(boolean deEnable);

    void setDsOn(boolean bDSOn);

    void setGeqBandGains(int[] iGainsValueArray);

    void setHeadphoneVirtualizerEnabled(boolean enable);

    void setIeqPreset(int iPresetNum);

    /**
     * In the AOSP backend the index is ignored and the value picks the preset.
     */
    void setIeqPreset(int index, int value);

    void setProfile(int iProfileNum);

    void setReverbReductionAmount(int reverbReductionAmount);

    void setReverbReductionEnabled(boolean enable);

    void setRingerModeInternal(String packageName, int ringerMode);

    void setSpeakerVirtualizerEnabled(boolean enable);

    void setStereoWideningAmount(int environmentId, int value);

    void setVolumeLevelerAmount(int value);

    void setVolumeLevelerEnabled(boolean bVolLevelerOn);

    void unregisterAudioModeChangeListeners(String token);

    void unregisterVolumeGroupCallback(TranAudioManager.ITranVolumeGroupCallback callback);
}
