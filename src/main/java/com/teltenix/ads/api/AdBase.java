/*
 * Base class for ad callbacks: subclasses receive playback events, boot ad events, ad info, report
 * events and player state through its methods. Only onAdEvent and isAvailable are abstract. Every
 * other method has a default that returns 0, null or true, or does nothing, so a subclass
 * overrides just what it needs. AdEvent lists the event kinds passed to onAdEvent and
 * onBootAdEvent, and AdEntryType tags the extra info passed to onAdInfoReady.
 */
package com.teltenix.ads.api;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.teltenix.net.bean.CustomBootAdBean;
import com.cyvenor.report.event.model.ReportEvent;

import java.util.List;

public abstract class AdBase {
    /**
     * 广告基础事件定义
     */
    public enum AdEvent {
        /**
         * 开始请求正片
         */
        START_POSITIVE_REQUESTED,
        /**
         * 点击autoview区域
         */
        ON_CLICK_AUTOPLAYERVIEW,
        /**
         * VIP专享开始播放正片
         */
        VIP_START_POSITIVE_REQUESTED,
        /**
         * 暂停正片
         */
        PAUSE_POSITIVE_REQUESTED,
        /**
         * 开始播放广告
         */
        START_PLAY_AD,
        /**
         * 恢复正片
         */
        RESUME_POSITIVE_REQUESTED,
        /**
         * 原生开屏广告播放完毕
         */
        ON_FOCUSHEAD_COMPLETE,
        /**
         *  全屏播放
         */
        FULLSCREEN_REQUESTED,
        /**
         * 用户点击了freeicon
         */
        USER_CLICK_FREEICON_REQUESTED,
        /**
         * 用户点击了后退按键
         */
        BACK_BUTTON_REQUEST,
        /**
         * 播放器进度更新
         */
        PLAYER_PROGRESS_UPDATE,
        /**
         * 用户主动点击播放
         */
        ON_RESUME_BYUSER,
        /**
         * 用户主动点击暂停
         */
        ON_PAUSE_BYUSER,
        /**
         * 刷集成事件到免流
         */
        AD_PLAYER_FREE_NOTICE,

        AD_REQUEST_SUCCESS,
        AD_REQUEST_FAIL,
        AD_PRE_REQUEST_REACTDATA_SUCCESS,
        AD_PLAYER_ON_FIRST_FRAME,
        /**
         * 根据实际情况，配图动画是否显示
         */
        AD_BACK_PICTURE_IS_SHOW,
        /**
         * 请求接口返回事件
         */
        AD_REQUEST_NET_CALLBACK,
        /**
         * 视频广告开始事件
         */
        VIDEO_AD_START,
        /**
         * 广告播放完毕
         */
        AD_FINISH,
        /**
         * 关闭广告事件
         */
        CLOSE_AD,

        PRE_AD_PLAYER_ERROR,
        PRE_AD_PLAY_COMPLETE,
        NO_PRE_AD,
        /**
         * 广告跳转VIP事件
         */
        JUMP_VIP,
        /**
         * 广告跳转Schema事件
         */
        JUMP_SCHEMA,
        /**
         * 广告半屏跳转Schema事件
         */
        JUMP_HARFSCREEN_SCHEMA,
        /**
         * 广告半屏跳转播放app Schema事件
         */
        JUMP_SHOWTIME_HARFSCREEN_SCHEMA,
        /**
         * 加载半屏h5页完成事件
         */
        LOAD_HARFSCREEN_SCHEMA,

        /**
         * 广告倒计时事件
         */
        AD_COUNTDOWN_NOTIFY,
        /**
         * Still usable, but marked deprecated, so any code naming this constant gets a compiler
         * deprecation warning.
         */
        @Deprecated
        RENDER_FLOAT_WEBVIEW_NOTIFY,
        DESPEAR_FLOAT_SCHEME_NOTIFY,  //消失浮层scheme渲染
        RENDER_FLOAT_SCHEME_NOTIFY,  //显示浮层scheme渲染
        DESPEAR_FLOAT_NOTIFY, //消失浮层中的一种
        ALL_FLOAT_DESPEAR_NOTIFY, //所有浮层消失时
        APPEAR_FLOAT_NOTIFY, //出现浮层
        AD_RENDER_READY,
        AD_RENDER_SUCCESS,
        AD_RENDER_FAIL,
        AD_PAUSED_SUCCESS,
        // hasFocus接口通知广告
        AD_HAS_AIAD,
        AD_NO_AIAD,
        AD_HAS_ADS,
        AD_NO_ADS,
        /**
         * 半屏/全屏弹层活动页播放前贴请求回调、正片开始回调
         * 1、 未领取spu -> 可播提示页
         * 2、领取spu（spu未购买或已过期） -> vip升级页
         * 3、播放正片
         */
        AD_REQUEST_START_SHOWTIME,
        AD_REQUEST_FINISH_SHOWTIME,
        AD_REQUEST_CLOSE_CLICKURL,

        /**
         * 全屏播放器获得焦点
         */
        AD_HAS_FOCUS,
        START_PLAY_SLIDE_AD,
        SLIDE_AD_FINISH, //滑动广告完成
        SLIDE_AD_PLAY_ERROR,//滑动广告出错
        CLOSE_PAUSE_AD,
        AD_REQUEST_HALF_COVER,
        AD_REQUEST_FULL_COVER,
        AD_COVER_FINISH,
        AD_COVER_START,
        //是否有Interect广告正在播放上报
        AD_INTERACTION_START,
        AD_INTERACTION_OVER,
        /**
         * 显示百科或者剧情的按钮的通知 常驻，与line的隐藏无逻辑关系
         */
        SHOW_MANGO_WIKI_SCHEME_NOTIFY,
        /**
         * 隐藏百科或者剧情的按钮的通知  常驻
         */
        DISPEAR_MANGO_WIKI_SCHEME_NOTIFY,
        /**
         * 动态按屏比例缩小播放器，用于原生强插广告缩小播放器
         */
        AD_REQUEST_SHRINK_SIZE,
        /**
         * 恢复播放器焦点态，用于缩小播放器后恢复
         */
        AD_REQUEST_RESUME_SIZE,
        /**
         * 是否有强插广告点击事件
         */
        AD_REQUEST_TOUCH_EVENT,
        /**
         * 广告点击结束
         */
        AD_RELEASE_TOUCH_EVENT,
        /**
         * 用于显示没有秒数的文章广告
         */
        AD_VIP_TEXT_SHOW_EVENT,
        /**
         * 诊断工具，广告notify事件
         */
        AD_NOTIFY_DIANA,
        /**
         * 进入小视图，隐藏标签或者半屏
         */
        AD_NOTIFY_HIDE_HALF_WEB,
        IMAX_BOOT_JUMP,
        /**
         * Float AD显示渐出渐入动画逻辑
         */
        AD_BACK_PICTURE_IS_FINISH,
        HALFSCREEN_REQUESTED,
        /**
         * 统计广告点击
         */
        AD_COUNT_CLICK,
        AD_PAUSEAD_REPLAYER,
        /**
         * 前贴告prepard事件
         */
        AD_PREPARED,
        /**
         * 图片前贴告
         */
        IMAGE_AD_START,

    }

    /**
     * The only kind declared. onAdInfoReady receives it together with a mini program id, a path
     * and an away app type.
     */
    public enum AdEntryType {
        TYPE_MINIPROGRAM,
    }


    //取广告图片的 style
    public int getStyle() {
        // Default style is 0 unless a subclass overrides this.
        return 0;
    }
    //预加载图片的placeholder
    public Bitmap getPlaceholderBitmap(int width, int height) {
        // No placeholder by default, so callers must handle a null bitmap for any requested width
        // and height.
        return null;
    }
    //图片显示的时间  s
    public int getDisplayDuration() {
        // A zero default, meaning no display time is given unless a subclass overrides this.
        return 0;
    }
    //广告图片本身存在 优先级定义
    public int getPriority() {
        // All ads share priority 0 unless a subclass overrides this.
        return 0;
    }

    //广告一些信息 提供给业务上
    public void onAdInfoReady(AdEntryType type, String miniProgramId, String path, AwayAppType awayAppType) {
    }
    //广告播放过程中信息
    public abstract void onAdEvent(AdEvent event, @Nullable AdWidgetInfoImp adWidgetInfoImp);
    //开屏广告的监听
    public void onBootAdEvent(AdEvent event, @Nullable CustomBootAdBean customBootAdBean) {
    }
    /**
     * Abstract, so each concrete subclass must supply its own answer. Unlike isEnabled and
     * shouldShowAd, it has no default.
     */
    public abstract boolean isAvailable();
    public boolean isEnabled() {
        // Enabled unless a subclass overrides this.
        return true;
    }

    public boolean shouldShowAd() {
        // Defaults to true, like isEnabled, so a subclass must override it to answer false.
        return true;
    }
    /**
     * Empty by default, so event lists passed here are dropped unless a subclass overrides it.
     * Nothing here reads the list, so a null or empty list has no effect.
     */
    public void reportEvents(List<ReportEvent> pEventList) {
    }
    /**
     * Receives whether a pause ad is showing, whether an interaction ad is showing, and whether
     * the player has focus. The default ignores all three.
     */
    public void onPlayerStateChanged(boolean isPauseAdTypeShow, boolean isInteractionAdTypeShow, boolean hasFocus) {
        // 播放器状态变更
    }
}
