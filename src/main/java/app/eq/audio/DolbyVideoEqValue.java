/*
 * Persists the video-side Dolby setting as JSON in MMKV; preset holds the dialog-enhancer amount
 * that VideoEqSetting.applyLevel stores and re-applies. load falls back to "{}" and may return
 * null, which VideoEqSetting.getValues handles.
 */
package app.eq.audio;

import android.util.Log;

import com.tencent.mmkv.MMKV;

import json.JsonUtil;

/**
 * Dolby Video EQ Settings
 */
public class DolbyVideoEqValue {

    public int preset;

    public static DolbyVideoEqValue load() {
        String json = MMKV.defaultMMKV()
                .decodeString("dolby_video_eq_value", "{}");
        Log.i("visha_video_dolby_EqValue", "init:" + json);
        return JsonUtil.fromJson(json, DolbyVideoEqValue.class);
    }
    public static void save(DolbyVideoEqValue settings) {
        String json = JsonUtil.toJson(settings);
        MMKV.defaultMMKV()
                .encode("dolby_video_eq_value", json);
    }
}
