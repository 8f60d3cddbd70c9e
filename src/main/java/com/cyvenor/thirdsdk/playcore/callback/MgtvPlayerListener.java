/*
 * Declares the callback contracts a host registers to hear about ad playback, main video playback,
 * errors, pause-ad data, authorization results and ad status. The nested interfaces hold no state.
 * SdkPlayerInterface has one setter for each nested interface except AdUpdateStatusListener.
 */
package com.cyvenor.thirdsdk.playcore.callback;

import com.cyvenor.ssp.play.bean.SubTitleData;

import java.util.ArrayList;

import adbean.AdInfo;
import adbean.StopAdInfo;

public interface MgtvPlayerListener {
    /**
     * 广告相关监听
     */
    interface AdListener {

        /**
         * 点开广告
         */
        void onAdClick(String url);

        void onAdStartPlayering();

        /**
         * Reports the ad's new width and height. This is separate from
         * VideoListener.onVideoSizeChanged, which reports the main video's size.
         */
        void onAdSizeChanged(int width, int height);

        /**
         * 广告结束
         */
        void onAdComplete();

        /**
         * 广告无响应
         */
        void onAdEmpty();

        /**
         * Unlike onAdEmpty, this carries the AdInfo of the ad that failed.
         */
        void onAdError(AdInfo adInfo);

        /**
         * 广告展示开始或loading中
         */
        void onAdPrepare();

        /**
         * 广告back键
         */
        void onClickBack();

        /**
         * 广告切换全屏按钮
         */
        void onClickFullScreen();

        //广告倒计时
        void onAdCutDown(int time);
    }

    /**
     * Callbacks for the main video's lifecycle, definition switching, subtitles and buffering.
     */
    interface VideoListener {
        /**
         * 播放器即将播放，开始loading
         */
        void onVideoPreparing();

        /**
         * 播放器loading结束，播放停止
         */
        void onVideoPrepare();

        /**
         * 播放器开始播放
         */
        void onVideoStarted();

        /**
         * 播放器暂停
         */
        void onVideoPaused();

        /**
         * 播放器播放结束
         */
        void onVideoComplete();

        /**
         * 播放器错误或者播放失败停止
         */
        void onVideoStopped();

        void onVideoSizeChanged(int width, int height);

        /**
         * 更新所有切码率的全部信息
         */
        void onVideoDefinitionChanged(String current);

        /**
         * 正在切码率
         */
        void onVideoDefinitionChanging();

        /**
         * 字幕信息-成功拿到字幕列表
         */
        void ontSubtitleList(ArrayList<SubTitleData> subTitleList, SubTitleData currentSubTitleSource);

        /**
         * 字幕信息-成功切换字幕源
         */
        void onSubtitlesSuccess(String message);

        /**
         * 字幕信息-切换字幕源失败
         */
        void onSubtitlesError(String message);

        /**
         * 获得缓冲信息
         *
         * @param percent 0-100
         */
        void onBuffering(int percent);

        void onVideoLoading(int delaytime);

        /**
         * The only method in these listeners that returns a value: the SDK asks the listener for
         * the full-screen state as an int, whereas SdkPlayerInterface.isFullScreen returns a
         * boolean.
         */
        int isFullScreen();

        /**
         * 播放器渲染第一帧数据的回调
         */
        void OnVideoFirstFrame();
    }

    interface ErrorListener {
        /**
         * 播放器错误回调
         */
        void onError(String message);
    }

    /**
     * Either delivers pause-ad data as a StopAdInfo or signals through onNoAd that there is none.
     */
    interface AdStopListener {
        void getStopAdInfo(StopAdInfo stopAdInfo);

        /**
         * The parameter is named for a timeout but is typed as the general AdInfo.
         */
        void onNoAd(AdInfo adTimeOutInfo);
    }

    interface AuthResultListener {
        /**
         * Pairs an authorization name with a message text.
         */
        void onAuthResult(String authName, String message);
    }

    interface AdUpdateStatusListener {
        /**
         * Takes the same three flags as PlayerListener.OnUpdateStatusListener.onUpdateStatus.
         */
        void onUpdateStatus(boolean isShow, boolean isPlaying, boolean isRequestPause);
    }

}
