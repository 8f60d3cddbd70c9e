/*
 * Loads the music fade switch and fade time from AudioSettings, keeps them in one shared instance,
 * and writes them back only when save is called. Changes made through the setters stay in memory
 * until then.
 */
package app.music;

import android.content.Context;

import app.analytics.AudioSettings;

/**
 * 音乐淡入淡出的配置文件
 */
public class MusicFadeConfig {

    public boolean enabled;//开关
    public int fadeTime;//停留时长

    public static volatile MusicFadeConfig instance;

    public MusicFadeConfig(Context context) {
        enabled = AudioSettings.getBoolean(context, "music_fade_open", false);
        // The defaults, false and 500, apply when AudioSettings has no stored value for a key.
        fadeTime = AudioSettings.getInt(context, "music_fade_time", 500);
    }

    public static MusicFadeConfig getInstance(Context context) {
        // Double-checked locking on the volatile field creates one instance. The context is only
        // read on the first call, and later calls return the same object whatever context they
        // pass.
        if (instance == null) {
            synchronized (MusicFadeConfig.class) {
                if (instance == null) {
                    instance = new MusicFadeConfig(context);
                }
            }
        }
        return instance;
    }

    public void save(Context context) {
        AudioSettings.putBoolean(context, "music_fade_open", enabled);
        AudioSettings.putInt(context, "music_fade_time", fadeTime);
    }

    /**
     * 获取停留时长
     *
     * @return 时长
     */
    public int getFadeTime() {
        return fadeTime;
    }

    /**
     * 获取开关值
     *
     * @return 是否开启
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置停留时长
     *
     * @param fadeTime 时长
     */
    public void setFadeTime(int fadeTime) {
        this.fadeTime = fadeTime;
    }

    /**
     * 设置开关的值
     *
     * @param enabled 是否开启
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
