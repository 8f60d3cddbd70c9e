/*
 * Sends start and end play events to StatsAgent only when the mode set through setMode is 1. The
 * default mode 0 turns every call into a no-op.
 */
package com.cyvenor.ssp;

import android.app.Application;
import android.content.Context;

import dw.StatsAgent;
import app.util4.AppConfig;

/**
 * 用于统计播放行为
 *
 */
public class PlayStatsReporter {

    // 数据统计方式选项
    private static int statsMode = 0;

    // 统计--是否开始播放了
    private static boolean playing = false;


    /**
     * Must be called before init, because init checks the mode only when it runs.
     */
    public static void setMode(int mode) {
        statsMode = mode;
    }


    /**
     * 开始播放统计
     */
    public static void reportStartPlay(Context context) {
        if (statsMode == 1) {
            playing = true;
            try {
                StatsAgent.onEvent(context, "startPlay");
            } catch (Throwable e) {
            }

        }
    }


    /**
     * 结束播放统计
     */
    public static void reportEndPlay(Context context) {
        // The playing flag pairs the events, so an end is sent only after a start, and repeated
        // ends send nothing.
        if (statsMode == 1 && playing) {
            playing = false;
            try {
                StatsAgent.onEvent(context, "endPlay");
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 简单的初始化统计功能
     *
     * @param context
     */
    public static void init(Context context) {
        if (statsMode == 1) {
            // Initialization happens only for an Application context; any other context is skipped
            // silently.
            if (context instanceof Application) {
                StatsAgent.init((Application) context, "YOUR_STATS_APP_KEY", AppConfig.getChannel());
            }


        }
    }


}
