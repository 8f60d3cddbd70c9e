/*
 * Read interface for the data an ad player widget needs: error info, ids, resource and click urls,
 * widget and resource types, display texts and an optional loader. It extends Parcelable, so
 * implementations must be writable to a Parcel and can travel in an Intent or Bundle. The string
 * constants are values for getWidgetType and setWidgetType, and the int constants are values for
 * getResType.
 */
package com.teltenix.ads.api;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import loader.AdsLoader;

/**
 * 此接口定义了广告中播放器公用的数据
 */
public interface AdWidgetInfoImp extends Parcelable {
    /********************AD WIDGET TYPE********************/
    /**
     * front ad widget
     */
    String PLAYER_TYPE_PRE_VIDEO = "PRE_VIDEO";
    /**
     * interect ad widget
     */
    String PLAYER_TYPE_INTERECT_VIDEO = "INTERECT_VIDEO";
    /**
     * tail ad widget
     */
    String PLAYER_TYPE_OFF_VIDEO = "OFF_VIDEO";
    /**
     * mid ad widget
     */
    String PLAYER_TYPE_MID_VIDEO = "MID_VIDEO";
    /**
     * auto play ad widget
     */
    String PLAYER_TYPE_AUTO_VIDEO = "AUTO_VIDEO";

    /**
     * 全屏H5视频资源
     */
    int RES_TYPE_VIDEO_FULLSCR_H5 = 2;
    /**
     * 半屏H5视频资源
     */
    int RES_TYPE_VIDEO_HALFSCR_H5 = 3;
    /**
     * 播放的资源类型判断是视频or图片
     */
    int RES_TYPE_VIDEO = 1;
    /**
     * type of ad resource is image
     */
    int RES_TYPE_IMAGE = 0;

    String getErrorMsg();

    int getErrorCode();

    String getCid();

    String getContLabel();

    String getMid();

    int getSchGuideA();
    int getSchGuideM();


    boolean isAdComplete();

    /**
     * May return null, so callers must check before loading the resource.
     */
    @Nullable
    String getResourceUrl();

    String getClickUrl();

    String getClickThrought();

    /**
     * The PLAYER_TYPE constants above name the widget kinds, for example PRE_VIDEO for the front
     * ad widget and AUTO_VIDEO for the auto play widget.
     */
    String getWidgetType();

    /**
     * The RES_TYPE constants above give the values: 0 for image, 1 for video, 2 for full-screen H5
     * video and 3 for half-screen H5 video.
     */
    int getResType();

    /**
     * 获取ad logo与originName
     */
    @Nullable
    String getAdLogoAndOriginName();

    /**
     * 上次广告播放到 这次开始播放的时间间隔
     */
    @Nullable
    int getAdDurationRemain();

    int getPauseType();

    void setPauseType(int type);

    AwayAppType getAwayAppType();

    CornerType getCornerType();

    /**
     * 根据播放时间是否展示广告 逻辑没封装
     */
    boolean isAdLogEnnable();

    /**
     * 是否有广告源
     */
    boolean isPlayerUse();

    boolean autoLand();

    /**
     * 获取视频标题
     */
    @Nullable
    String getTitleText();

    /**
     * 获取视频简介
     */
    @Nullable
    String getDiscription();

    /**
     * 获取资源广告来源
     */
    @Nullable
    String getAdOrigin();

    /**
     * @return loader对象接口
     */
    @Nullable
    AdsLoader getLoaderInterface();

    int getAidColor();

    void setValuesTag(String valuesTag);

    String getValuesTag();

    /**
     * Returns an AdWidgetInfoImp, so this call can be chained with further calls on the result.
     */
    AdWidgetInfoImp setWidgetType(String type);

    @Nullable
    String getUuid();

    String getThumbnailPic();
}
