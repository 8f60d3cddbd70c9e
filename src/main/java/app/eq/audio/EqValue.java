/*
 * Settings for EqSetting, stored as JSON in MMKV under "eq_value"; load falls back to "{}" and may
 * return null, which EqSetting.getValues replaces.
 */
package app.eq.audio;

import android.util.Log;

import com.tencent.mmkv.MMKV;

import json.JsonUtil;

public class EqValue {
    public short reverbPreset;
    public short bassBoostStrength;
    public short virtualizerStrength;
    public short[] bandLevels;
    /**
     * The default 1 selects the first entry of EqSetting.bandPresets; 0 selects the custom
     * bandLevels.
     */
    public short preset = 1;
    public boolean enabled = false;

    public EqValue() {
        // Five levels, matching the five-value curves in EqSetting.bandPresets.
        bandLevels = new short[5];
    }

    public static int toInt(short val) {
        return val;
    }

    public static EqValue load() {
        String json = MMKV.defaultMMKV()
                .decodeString("eq_value", "{}");
        Log.i("visha_EqValue", "init:" + json);
        return JsonUtil.fromJson(json, EqValue.class);
    }

    public static void save(EqValue settings) {
        String json = JsonUtil.toJson(settings);
        MMKV.defaultMMKV()
                .encode("eq_value", json);
    }
}
