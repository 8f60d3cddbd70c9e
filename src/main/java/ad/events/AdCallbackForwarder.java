/*
 * Relays two kinds of ad event. AdCallback events pass unchanged to callback when it is set.
 * Playback events go to nextListener, and this class records state on the way: onAdReady and
 * onAdSelected keep the latest tracked ad, and onAdStarted keeps the started ad's player.
 * onAdCompleted then forwards the recorded ad rather than its argument, and only if a tracked ad
 * and a player were recorded earlier and that player is not interrupted.
 */
package ad.events;

import com.teltenix.model.VASTAd;
import com.teltenix.net.bean.BootAdBean;
import com.teltenix.net.bean.BootDataItem;

import ad.error.AdError;
import ad.info.AdInfo;
import ad.player.PlayerState;

import java.util.List;

/**
 * 广告事件转发
 */
public class AdCallbackForwarder implements AdCallback, AdPlaybackListener<AdInfo> {

    /**
     * Target for every AdCallback event; while null, those events are dropped.
     */
    public AdCallback callback;
    /**
     * Next playback listener in the chain; while null, playback events are dropped after any state
     * is recorded.
     */
    public AdPlaybackListener nextListener;

    /**
     * Latest tracked ad seen by onAdReady or onAdSelected; untracked ads leave it as it was, and
     * nothing here resets it.
     */
    public AdInfo currentAd;
    /**
     * Player of the most recently started ad, whether tracked or not; onAdCompleted reads it to
     * hold back completion after an interruption.
     */
    public PlayerState currentPlayer;

    /**
     * Either argument may be null; a null one silences only its own half of the forwarding.
     */
    public AdCallbackForwarder(AdCallback callback, AdPlaybackListener listener) {
        this.callback = callback;
        this.nextListener = listener;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // adInfo must be non-null because isTracked is called before any check; an untracked ad
        // does not replace an earlier tracked one.
        if (adInfo.isTracked()) {
            this.currentAd = adInfo;
        }
        if (this.nextListener != null) this.nextListener.onAdReady(adInfo);
    }

    @Override
    public void onAdStarted(AdInfo adInfo) {
        // Overwritten on every start, so onAdCompleted tests the player of the ad started last.
        this.currentPlayer = adInfo.getPlayer();
        if (this.nextListener != null) this.nextListener.onAdStarted(adInfo);
    }

    /**
     * Reports currentAd, not the argument. Example: tracked ad A becomes ready, then untracked ad
     * B starts and completes on a player that is not interrupted; the next listener gets
     * onAdCompleted(A). Before any tracked ad and any start have been seen, nothing is forwarded.
     */
    @Override
    public void onAdCompleted(AdInfo adInfo) {
        // 只在记录的广告未被中断时转发
        if (currentAd != null && currentPlayer != null && !currentPlayer.isInterrupted()) {
            if (this.nextListener != null) this.nextListener.onAdCompleted(currentAd);
        }
    }

    @Override
    public void onAdSkipped(AdInfo adInfo) {
        // Skip and close pass straight through and do not touch currentAd or currentPlayer.
        if (this.nextListener != null) this.nextListener.onAdSkipped(adInfo);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (this.nextListener != null) this.nextListener.onAdClosed(adInfo);
    }

    @Override
    public void onAdSelected(AdInfo adInfo) {
        // Same rule as onAdReady: only a tracked ad replaces currentAd.
        if (adInfo.isTracked()) {
            this.currentAd = adInfo;
        }
        if (this.nextListener != null) this.nextListener.onAdSelected(adInfo);
    }

    @Override
    public void onAdLoaded(VASTAd vastAd, AdError error) {
        // Each AdCallback method from here on hands its arguments to callback unchanged when
        // callback is set.
        if (callback != null) callback.onAdLoaded(vastAd, error);
    }

    @Override
    public void onAdShown(VASTAd vastAd, AdError error) {
        if (callback != null) callback.onAdShown(vastAd, error);
    }

    @Override
    public void onAdRemoved(VASTAd vastAd) {
        if (callback != null) callback.onAdRemoved(vastAd);
    }

    @Override
    public void onAdError(VASTAd vastAd, int errorCode, String errorMessage, long position, AdError error) {
        if (callback != null) callback.onAdError(vastAd, errorCode, errorMessage, position, error);
    }

    @Override
    public void onAdComplete(VASTAd vastAd, AdError error) {
        // 广告播放完成
        if (callback != null) callback.onAdComplete(vastAd, error);
    }

    @Override
    public void onProgress(Object ad, String url, int position, int total) {
        if (callback != null) callback.onProgress(ad, url, position, total);
    }

    @Override
    public void onAdSkip(VASTAd vastAd, AdError error) {
        if (callback != null) callback.onAdSkip(vastAd, error);
    }

    @Override
    public void onAdEvent(VASTAd vastAd, String event, int time, int composite) {
        // 广告事件
        if (callback != null) callback.onAdEvent(vastAd, event, time, composite);
    }

    @Override
    public void onAdIndexed(int index, VASTAd vastAd, AdError error) {
        if (callback != null) callback.onAdIndexed(index, vastAd, error);
    }

    @Override
    public void onAdPause(VASTAd vastAd, AdError error) {
        // 暂停事件
        if (callback != null) callback.onAdPause(vastAd, error);
    }

    @Override
    public void onAdResume(VASTAd vastAd, AdError error) {
        // 继续事件
        if (callback != null) callback.onAdResume(vastAd, error);
    }

    @Override
    public void onAdMute(VASTAd vastAd, AdError error) {
        // 静音事件
        if (callback != null) callback.onAdMute(vastAd, error);
    }

    @Override
    public void onBootAdShown(BootAdBean bootAd, AdError error) {
        if (callback != null) callback.onBootAdShown(bootAd, error);
    }

    @Override
    public void onBootItemShown(BootDataItem bootAd, AdError error) {
        if (callback != null) callback.onBootItemShown(bootAd, error);
    }

    @Override
    public void onAdFinish(VASTAd vastAd, AdError error) {
        if (callback != null) callback.onAdFinish(vastAd, error);
    }

    @Override
    public void onBootAdClick(BootAdBean bootAd) {
        if (callback != null) callback.onBootAdClick(bootAd);
    }

    @Override
    public void onAdClick(VASTAd vastAd, AdError error) {
        if (callback != null) callback.onAdClick(vastAd, error);
    }

    @Override
    public void onBootAdClose(BootAdBean bootAd) {
        if (callback != null) callback.onBootAdClose(bootAd);
    }

    @Override
    public void onAdSizeChanged(VASTAd vastAd, int width, int height, boolean fullscreen) {
        // 广告尺寸的变化
        if (callback != null) callback.onAdSizeChanged(vastAd, width, height, fullscreen);
    }

    @Override
    public void onUrl(String url) {
        if (callback != null) callback.onUrl(url);
    }

    @Override
    public void onUrls(List urls) {
        // Takes a raw List, so no element type is checked on the way through.
        if (callback != null) callback.onUrls(urls);
    }
}
