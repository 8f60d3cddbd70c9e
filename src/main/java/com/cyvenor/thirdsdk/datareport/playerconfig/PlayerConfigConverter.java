/*
 * Builds a new NetPlayConfig from a VideoPlayerConfig and publishes it instead of returning it:
 * the result is set as NetPlayConfig's global config and also handed to PlayerUtils. A null input
 * returns early, so any config published earlier stays in place.
 */
package com.cyvenor.thirdsdk.datareport.playerconfig;

import com.rallerel.media.config.NetPlayConfig;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;

import common.ParamUtil;

/**
 * 配置转换器，将 VideoPlayerConfig 转成 NetPlayConfig
 */
public class PlayerConfigConverter {
    public static void toNetPlayConfig(VideoPlayerConfig videoPlayerConfig) {
        if (videoPlayerConfig == null) {
            return;
        }
        NetPlayConfig netConfig = new NetPlayConfig();
        // Each numeric field goes through ParamUtil.toInt with -1 as the fallback argument.
        // dns_family_type is the one exception: it falls back to PlayerUtils.getDnsFamilyType()
        // instead.
        netConfig.accurate_seek = ParamUtil.toInt(videoPlayerConfig.accurate_seek, -1);
        netConfig.addrinfo_timeout = ParamUtil.toInt(videoPlayerConfig.addrinfo_timeout, -1);
        // addrinfo_type and player_support are assigned as they are, with no conversion.
        netConfig.addrinfo_type = videoPlayerConfig.addrinfo_type;
        netConfig.buffer_timeout = ParamUtil.toInt(videoPlayerConfig.buffer_timeout, -1);
        netConfig.datasource_async = ParamUtil.toInt(videoPlayerConfig.datasource_async, -1);
        netConfig.decodetype = ParamUtil.toInt(videoPlayerConfig.decodetype, -1);
        netConfig.dns_family_type = ParamUtil.toInt(videoPlayerConfig.dns_family_type, PlayerUtils.getDnsFamilyType());
        netConfig.http_multiple = ParamUtil.toInt(videoPlayerConfig.http_multiple, -1);
        netConfig.http_persistent = ParamUtil.toInt(videoPlayerConfig.http_persistent, -1);
        netConfig.is_soft = ParamUtil.toInt(videoPlayerConfig.is_soft, -1);
        netConfig.load_retry_time = ParamUtil.toInt(videoPlayerConfig.load_retry_time, -1);
        netConfig.m3u8_gzip = ParamUtil.toInt(videoPlayerConfig.m3u8_gzip, -1);
        netConfig.mp_type = ParamUtil.toInt(videoPlayerConfig.mp_type, -1);
        netConfig.open_timeout = ParamUtil.toInt(videoPlayerConfig.open_timeout, -1);
        netConfig.render_type = ParamUtil.toInt(videoPlayerConfig.render_type, -1);
        netConfig.rw_timeout = ParamUtil.toInt(videoPlayerConfig.rw_timeout, -1);
        netConfig.ts_not_skip = ParamUtil.toInt(videoPlayerConfig.ts_not_skip, -1);
        netConfig.weak_net_speed = ParamUtil.toInt(videoPlayerConfig.weak_net_speed, -1);
        netConfig.player_support = videoPlayerConfig.player_support;
        // Published to NetPlayConfig first and then to PlayerUtils, with the same instance passed
        // to both calls.
        NetPlayConfig.setGlobalNetPlayConfig(netConfig);
        PlayerUtils.setNetPlayConfig(netConfig);
    }
}
