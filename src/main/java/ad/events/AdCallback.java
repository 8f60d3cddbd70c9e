/*
 * Declares the callbacks an ad player raises for a VAST ad subtype T, for boot ads and their
 * items, and for tracking URLs to report. Most ad events carry the ad plus an AdError; the boot-ad
 * and URL events do not use T.
 */
package ad.events;

import com.teltenix.model.VASTAd;
import com.teltenix.net.bean.BootAdBean;
import com.teltenix.net.bean.BootDataItem;

import ad.error.AdError;

import java.util.List;

/**
 * 广告事件
 */
public interface AdCallback<T extends VASTAd> {

    // 广告加载结果
    void onAdLoaded(T vastAd, AdError error);

    void onAdShown(T vastAd, AdError error);

    // 该广告被移除
    void onAdRemoved(T vastAd);

    /**
     * Unlike the other ad events, this one also carries a numeric error code, a message and a
     * stream position.
     */
    void onAdError(T vastAd, int errorCode, String errorMessage, long streamPosition, AdError error);

    // 广告播放完成
    void onAdComplete(T vastAd, AdError error);

    // 广告播放进度
    void onProgress(Object ad, String source, int position, int duration);

    // 广告跳过
    void onAdSkip(VASTAd vastAd, AdError error);

    // 广告事件
    void onAdEvent(T vastAd, String event, int mode, int visibility);

    /**
     * Pairs an ad with an integer index whose meaning is set by the caller.
     */
    void onAdIndexed(int index, T adInfo, AdError error);

    //暂停事件
    void onAdPause(T vastAd, AdError error);

    //继续事件
    void onAdResume(T vastAd, AdError error);

    //静音事件
    void onAdMute(T vastAd, AdError error);

    void onBootAdShown(BootAdBean bootAd, AdError error);

    void onBootItemShown(BootDataItem bootAd, AdError error);

    void onAdFinish(T vastAd, AdError error);

    void onBootAdClick(BootAdBean bootAd);

    void onAdClick(T vastAd, AdError error);

    void onBootAdClose(BootAdBean bootAd);

    // 广告尺寸的变化
    void onAdSizeChanged(T vastAd, int width, int height, boolean adaptation);

    // 上报 url
    void onUrl(String url);

    // 上报 Urls
    void onUrls(List<String> urls);
}
