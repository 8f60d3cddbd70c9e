/*
 * Keeps the Dolby graphic-EQ presets as 20-slot gain arrays. Entry 0 of presets is the user's
 * custom curve, and entries 1 to 10 are the built-in curves appended by addPresets. presetIndex
 * selects one of them for getActivePreset. The user edits only five bands, whose positions in the
 * 20 slots are given by bandIndexes; mapBandGains spreads those five values over all 20 slots by
 * filling linear ramps between neighbouring bands. The object is stored as JSON in MMKV by load
 * and save, and load runs that expansion through resetPreset when isDefaultPreset reports the
 * older layout.
 */
package app.eq.audio;

import android.util.Log;

import com.tencent.mmkv.MMKV;

import json.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dolby Audio EQ Settings
 */
public class DolbyAudioEqValue {
    /**
     * Flat curve that DolbyAudioSetting.resetGains sends to the engine; it has 20 entries to match
     * the preset length.
     */
    public static final int[] zeroGains = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

    /**
     * The default 1 selects the first built-in curve; -1 is read as the custom entry 0 by
     * getActivePreset and by DolbyAudioSetting.
     */
    public int presetIndex = 1;
    public List<int[]> presets = new ArrayList<>();

    /**
     * Indexes of the five adjustable bands within the 20 band gains.
     */
    public int[] bandIndexes = new int[]{0, 2, 6, 12, 18};

    /**
     * Starts with the custom zero curve plus the ten built-in curves, eleven entries in all.
     */
    public DolbyAudioEqValue() {
        resetPresets();
    }

    public void resetPresets() {
        presets.clear();
        presets.add(new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}); // zero preset

        addPresets();
    }

    /**
     * The order of these ten calls fixes their indexes 1 to 10, and isDefaultPreset relies on
     * index 1 having -10 at slot 1.
     */
    public final void addPresets() {
        presets.add(new int[]{-10,-10,-14,-16,-18,-20,-1,16,33,50,45,40,35,30,35,40,45,50,50,50});
        presets.add(new int[]{25,25,21,19,17,15,10,5,0,-5,0,5,10,15,19,21,23,25,25,25});
        presets.add(new int[]{-5,-5,1,4,7,10,16,19,22,25,20,15,10,5,-1,-4,-7,-10,-10,-10});
        presets.add(new int[]{25,25,21,19,17,15,9,6,3,0,2,3,4,5,9,11,13,15,15,15});
        presets.add(new int[]{25,25,21,19,17,15,8,2,-4,-10,-1,6,13,20,20,20,20,20,20,20});
        presets.add(new int[]{30,30,21,14,7,0,4,6,8,10,14,16,18,20,14,11,8,5,5,5});
        presets.add(new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0});
        presets.add(new int[]{20,20,16,14,12,10,5,0,-5,-10,-5,0,5,10,16,19,22,25,25,25});
        presets.add(new int[]{20,20,14,11,8,5,15,25,35,45,36,29,22,15,9,6,3,0,0,0});
        presets.add(new int[]{15,15,9,6,3,0,0,0,0,0,4,6,8,10,4,1,-2,-5,-5,-5});
    }

    public static final int passThrough(int val) {
        return val;
    }

    public static final int echoValue(int val) {
        return val;
    }

    /**
     * Quarter of the gap between two band gains, truncated toward zero by integer division, so (10
     * - 0) / 4 gives 2 and (-10 - 0) / 4 gives -2; callers add or subtract it up to three times to
     * build a ramp.
     */
    public static final int diffStep(int start, int end) {
        return (start - end) / 4;
    }

    /**
     * Expands one of the five adjustable bands into its slots of the 20-band curve. Both arrays
     * must have 20 entries, otherwise nothing is written; bandId must be 0-4.
     */
    public void mapBandGain(int[] outGains, int[] inGains, int bandId) {
        if (outGains == null || outGains.length != 20 || inGains == null || inGains.length != 20) {
            Log.e("visha_audio_dolby_EqValue", "mappingBandGain: invalid param");
            return;
        }

        // A bandId outside 0-4 throws ArrayIndexOutOfBoundsException here, after the length check
        // has passed.
        int bandIndex = bandIndexes[bandId];
        // Slots 0 and 1 hold band 0's gain. Slots 2-4 written here are overwritten by band 1 when
        // mapBandGains runs, so with in[0] = 10 and in[2] = 0 they end up 6, 4, 2 rather than 8,
        // 6, 4.
        if (bandId == 0) { // first band: outputs 0-4
            outGains[0] = echoValue(inGains[bandIndex]);
            outGains[1] = echoValue(inGains[bandIndex]);
            int step = diffStep(inGains[bandIndex], inGains[bandIndexes[bandId + 1]]);
            outGains[2] = echoValue(inGains[bandIndex] - step);
            outGains[3] = echoValue(inGains[bandIndex] - step*2);
            outGains[4] = echoValue(inGains[bandIndex] - step*3);

        } else if (bandId == 4) { // last band: outputs 14-19
            // The last band ramps from band 3's gain toward its own value in slots 14-16 and holds
            // its own gain flat in slots 17-19.
            int step = diffStep(inGains[bandIndexes[bandId -1]], inGains[bandIndex]);
            outGains[bandId*4 -2] = echoValue(inGains[bandIndex] + step*3);
            outGains[bandId*4 -1] = echoValue(inGains[bandIndex] + step*2);
            outGains[bandId*4] = echoValue(inGains[bandIndex] + step);
            outGains[bandId*4 +1] = echoValue(inGains[bandIndex]);
            outGains[bandId*4 +2] = echoValue(inGains[bandIndex]);
            outGains[bandId*4 +3] = echoValue(inGains[bandIndex]);

        } else { // middle bands
            // Slots bandId*4-2 to bandId*4 ramp from the previous band toward this one; with
            // bandId 1, in[0] = 10 and in[2] = 0, step is 2 and slots 2-4 get 6, 4, 2.
            int step = diffStep(inGains[bandIndexes[bandId -1]], inGains[bandIndex]);
            outGains[bandId*4 -2] = echoValue(inGains[bandIndex] + step*3);
            outGains[bandId*4 -1] = echoValue(inGains[bandIndex] + step*2);
            outGains[bandId*4] = echoValue(inGains[bandIndex] + step);

            // Slots bandId*4+2 to +4 are rewritten by the next band's incoming ramp when
            // mapBandGains runs the bands in ascending order, so only slot bandId*4+1, the band's
            // own gain, survives from this half.
            int nextStep = diffStep(inGains[bandIndex], inGains[bandIndexes[bandId +1]]);
            outGains[bandId*4 +1] = echoValue(inGains[bandIndex]);
            outGains[bandId*4 +2] = echoValue(inGains[bandIndex] - nextStep);
            outGains[bandId*4 +3] = echoValue(inGains[bandIndex] - nextStep*2);
            outGains[bandId*4 +4] = echoValue((inGains[bandIndex] - nextStep) * 3);
        }
    }

    /**
     * After all five bands, slots 0-1 hold band 0, slots 5, 9 and 13 hold bands 1-3, and slots
     * 17-19 hold band 4; each run of three slots between them is a ramp from one band toward the
     * next. The result is a fresh array, and if inGains is null or not 20 long, every band call
     * bails out and the result is all zeros.
     */
    public final int[] mapBandGains(int[] inGains) {
        int[] output = new int[20];

        for (int idx = 0; idx < bandIndexes.length; ++idx) {
            mapBandGain(output, inGains, idx);
        }

        Log.d("visha_audio_dolby_EqValue", "BandGains mapping before:" + Arrays.toString(inGains)
        + "\n\rBandGains mapping after:" + Arrays.toString(output));
        return output;
    }

    /**
     * Maps the custom preset to the 20 band layout and reloads the built-in presets.
     */
    public void resetPreset() {
        if (presets.size() == 0) {
            Log.e("visha_audio_dolby_EqValue", "resetPreset", new Exception("preset.size() == 0"));
            return;
        }

        // The custom curve is expanded before the clear, so it survives the reload as the new
        // entry 0; any stored built-in curves are discarded and replaced by addPresets.
        int[] last = mapBandGains(presets.get(0));
        presets.clear();

        presets.add(last);
        addPresets();
    }

    public static DolbyAudioEqValue load() {
        // "{}" is the fallback when nothing is stored yet; nothing is written back here, so a
        // converted layout persists only once save is called.
        String json = MMKV.defaultMMKV()
                .decodeString("dolby_audio_eq_value", "{}");
        if (json != null && !json.isEmpty()) {
            Log.i("visha_audio_dolby_EqValue", "DolbyAudio init:" + json);
        }

        DolbyAudioEqValue value = JsonUtil.fromJson(json, DolbyAudioEqValue.class);
        // A null result from JsonUtil is returned as is; DolbyAudioSetting.getValues replaces it
        // with a fresh instance.
        if (value != null && value.isDefaultPreset()) {
            Log.d("visha_audio_dolby_EqValue", "init: old preset,so init new preset");
            value.resetPreset();
        }
        return value;
    }

    public static void save(DolbyAudioEqValue settings) {
        String json = JsonUtil.toJson(settings);
        MMKV.defaultMMKV()
                .encode("dolby_audio_eq_value", json);
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public int[] getActivePreset() {
        return presets.get(presetIndex == -1 ? 0 : presetIndex);
    }

    /**
     * True when the stored presets still use the old layout.
     */
    public boolean isDefaultPreset() {
        // In the current built-in list preset 1 has -10 at slot 1, so a 0 there marks data stored
        // before that list. Throws IndexOutOfBoundsException when fewer than two presets are
        // stored.
        return presets.get(1)[1] == 0;
    }

    public void setPresetIndex(int idx) {
        this.presetIndex = idx;
    }
}
