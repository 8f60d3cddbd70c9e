package app.eq.audio;

import android.util.Log;

import com.tencent.mmkv.MMKV;

import json.JsonUtil;

/** The video player's equalizer settings, stored like EqValue under their own key. */
public class VideoEqValue {
    public short reverbPreset;
    public short bassBoostStrength;
    public short virtualizerStrength;
    /** One custom level per band, in millibels; five entries. */
    public short[] bandLevels = new short[5];
    /** 1 selects the first built-in preset; 0 means the custom bandLevels. */
    public short preset = 1;
    public boolean enabled = false;

    public static VideoEqValue load() {
        String json = MMKV.defaultMMKV().decodeString("video_eq_value", "{}");
        Log.i("visha_VideoEqValue", "init:" + json);
        return JsonUtil.fromJson(json, VideoEqValue.class);
    }
}
