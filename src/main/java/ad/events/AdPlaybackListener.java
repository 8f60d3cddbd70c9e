/*
 * Declares six ad playback events; every method takes plain AdInfo, so the type parameter
 * restricts nothing here.
 */
package ad.events;

import ad.info.AdInfo;

/**
 * 广告回调
 */
public interface AdPlaybackListener<T extends AdInfo> {

    void onAdReady(AdInfo info);

    void onAdStarted(AdInfo info);

    void onAdCompleted(AdInfo info);

    void onAdSkipped(AdInfo info);

    void onAdClosed(AdInfo info);

    void onAdSelected(AdInfo info);
}
