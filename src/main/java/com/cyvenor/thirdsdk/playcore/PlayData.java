/*
 * Holds the mutable state of one playback session in public fields that callers read and write
 * directly: auth and routing results, URLs, definitions, flags and timers. reset() puts most of
 * that state back to a starting point before a new play. Timing helpers record elapsed intervals
 * and the start and end times of each stage. The PlayerCallback given to the constructor answers
 * video size queries and is notified on each setPlayStatus call. With the no-argument constructor
 * it stays null, so those paths return 0 or skip the notification.
 */
package com.cyvenor.thirdsdk.playcore;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.collection.SimpleArrayMap;

import com.rallerel.imgo.net.entity.LiveItemSourceEntity;
import com.rallerel.imgo.net.entity.LiveSourceEntity;
import com.rallerel.imgo.net.entity.PlayerAuthDataEntity;
import com.rallerel.imgo.net.entity.PlayerAuthRouterEntity;
import com.rallerel.imgo.net.entity.PlayerRealUrlEntity;
import com.rallerel.media.report.ReportParams;
import com.cyvenor.ssp.play.playsdk.VideoDefinitions;
import com.cyvenor.task.HttpTask;
import com.cyvenor.task.TaskManager;
import com.cyvenor.thirdsdk.datareport.VideoSDKReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.AdPlayer;
import player.auth.AuthErrorEntity;
import app.util4.AppConfig;
import app.util4.ConfigUtil;
import logging.Logger2;

/**
 * 播放数据类，记录播放过程中的所有数据
 */
public class PlayData {

    private static final String logTag = "e";
    public PlayerCallback player;
    public Activity activity;
    public VideoSDKReport report;
    public TaskManager taskManager;
    public HttpTask requestTask, urlTask, sourceTask, liveTask;
    public String sourceKey;
    public String lastToken;
    public List<PlayerAuthDataEntity.PointEntity> points;
    public String token;
    public PlayerAuthRouterEntity selectedAuthRouter, firstRouter, tempAuthRouter;
    public List<PlayerAuthRouterEntity> authRouters;
    public PlayerAuthDataEntity authData;
    public List<Integer> qualityIndexes = new ArrayList<>();
    public List<String> tags = new ArrayList<>();
    public List<VideoDefinitions> definitions = new ArrayList<>();
    public int selectedDefinition;
    public Map<Integer, Long> durations;
    public boolean urlFlag;
    public PlayerAuthDataEntity.AuthButtons authButtons;
    public int flowStep;
    public int seekCount;
    public String extraInfo;
    public String authDesc;
    public String playUrl;
    public int count = 0;
    public String definitionKey = "";
    public int sequence;
    public PlayerRealUrlEntity realUrlEntity;
    public String realUrl;
    public String liveUrl;
    public boolean seekFlag;
    public boolean urlReady;
    public AuthErrorEntity authError = new AuthErrorEntity();
    public PlayerRealUrlEntity liveRealUrlEntity;
    public String title;
    public String copiedTitle;
    public int defaultLevel = -1000;
    public int pendingDefinition;
    public int level = 2;
    public boolean ready;
    public boolean playing;
    public int bufferCount;
    public boolean muted;
    public float speed = 1.0F;
    public boolean completed;
    public boolean prepared;
    public boolean prepareFlag;
    public boolean timeoutFlag = false;
    public boolean liveMode;
    public boolean livePlaying;
    public boolean stopFlag;
    public long seekPosition = -1L;
    public boolean buffering;
    public int stageIndex;
    public boolean pendingStart;
    public boolean seekPending;
    public boolean seekDone;
    public LiveSourceEntity liveSource;
    public List<LiveItemSourceEntity> liveItems;
    public LiveItemSourceEntity liveItem;
    public int liveIndex;
    public String liveTitle;
    public boolean checked;
    public boolean urlRequested;
    public List<Integer> pauseDurations = new ArrayList<>();
    public long startTime;
    public boolean started;
    public boolean firstFrameShown;
    public boolean renderStarted;
    public boolean mirrorMode;
    public boolean fullScreen;
    public int stage;
    public int retryCount;
    public boolean errorShown;
    public boolean adFinished;
    public ReportParams reportParams = new ReportParams();
    public int mode = 1;
    public boolean authFinished;
    public boolean authRequested;
    public String lastDefinitionKey;
    public String uid;
    public boolean autoStart = true;
    public boolean skipResume;
    public boolean offlinePlay = false;
    public boolean restarted = false;
    public Bitmap coverBitmap;
    public AdPlayer adPlayer;
    /**
     * setPlayStatus is the only setter, and it also notifies the callback. reset() writes this
     * field directly, so zeroing it sends no notification.
     */
    private int playStatus;
    /**
     * Maps a stage id to a two-slot array of epoch milliseconds. Index 0 holds the start time from
     * startStages and index 1 the end time from endStages. A slot stays null until it is set.
     */
    private SimpleArrayMap<Integer, Long[]> stageTimes = new SimpleArrayMap<>();

    public PlayData(PlayerCallback activityCallback) {
        this.player = activityCallback;
    }

    public PlayData() {
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void copyTitle() {
        copiedTitle = title;
    }

    /**
     * Clears session state field by field. Some fields are assigned twice and the later value
     * stands, so title, copiedTitle and authDesc all end as "". It leaves startTime,
     * pauseDurations, authRouters, authData, selectedDefinition, selectedAuthRouter, playing and
     * liveMode as they are. qualityIndexes, tags and definitions are cleared in place, so any
     * reference handed out earlier, such as the list from getDefinitions, is emptied too.
     */
    public void reset() {
        Logger2.log(logTag, "resetData", true);
        authRequested = false;
        authFinished = false;
        lastDefinitionKey = "";
        title = null;
        flowStep = 0;
        playUrl = "";
        copiedTitle = "";
        authDesc = null;
        liveRealUrlEntity = null;
        firstRouter = null;
        realUrlEntity = null;
        realUrl = null;
        liveUrl = null;
        count = 0;
        liveIndex = -1;
        seekPosition = -1L;
        checked = false;
        urlFlag = false;
        pendingStart = false;
        ready = false;
        sourceKey = "";
        points = null;
        token = "";
        qualityIndexes.clear();
        tags.clear();
        definitions.clear();
        authButtons = null;
        flowStep = 0;
        seekCount = 0;
        extraInfo = "";
        authDesc = "";
        playUrl = "";
        count = 0;
        definitionKey = "";
        started = false;
        urlRequested = false;
        pendingStart = false;
        skipResume = false;
        stageIndex = 0;
        stageTimes.clear();
        buffering = false;
        playStatus = 0;
        stopFlag = false;
        prepareFlag = false;
        // Prints the value of prepared from before this reset, because the next line clears it.
        System.out.println("isVideoPrepare  playdata resetData  " + prepared);
        prepared = false;
        completed = false;
        bufferCount = 0;
        muted = false;
        title = "";
        copiedTitle = "";
        firstFrameShown = false;
        renderStarted = false;
        seekPending = false;
        seekDone = false;
        // These two calls reach outside this object: they store an empty uuid entry through
        // ConfigUtil and set AppConfig state to 0.
        ConfigUtil.putString("uuid", "");
        AppConfig.setState(0);
        retryCount = 0;
        errorShown = false;
        adFinished = false;
        restarted = false;
    }


    /**
     * Only the first call while startTime is zero takes effect. Later calls keep the earlier
     * timestamp until recordPauseDuration zeroes it.
     */
    public void markStartTime() {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * Appends the milliseconds since markStartTime, then zeroes startTime so the next
     * markStartTime opens a new interval. Does nothing when no interval is open (startTime <= 0)
     * or the clock has not moved past startTime. Example: startTime 1000 and now 4500 adds 3500.
     */
    public void recordPauseDuration() {
        if (System.currentTimeMillis() <= startTime || startTime <= 0)
            return;
        pauseDurations.add((int) (System.currentTimeMillis() - startTime));
        startTime = 0;
    }

    public void clearPauseDurations() {
        if (pauseDurations != null) {
            pauseDurations.clear();
        }
    }

    public void clearAuthData() {
    }

    public void clearUrlData() {
    }

    /**
     * Returns 0 when the object was built without a PlayerCallback; getHeight works the same way.
     */
    public int getWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    public int getHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    public void clearLiveData() {
    }

    /**
     * Never returns null. Without auth data or domains it returns a new empty list; otherwise it
     * returns the list held by authData itself.
     */
    public List<String> getVideoDomains() {
        if (authData != null && authData.videoDomains != null) {
            return authData.videoDomains;
        }
        return new ArrayList<>();
    }


    public void clearReportData() {
    }

    /**
     * This is not a pure check. When it returns true, findLowerAuthRouter has changed
     * selectedAuthRouter and selectedDefinition, so each true result moves the selection down to
     * the next match.
     */
    public boolean hasAuthRouters() {
        return authRouters != null && authRouters.size() > 0 && findLowerAuthRouter(selectedDefinition, authRouters);
    }

    /**
     * All listed stages get the same end time. A stage that was never started is skipped, and
     * calling again overwrites the earlier end time.
     */
    public void endStages(int... stages) {
        long endTime = System.currentTimeMillis();
        for (int i : stages) {
            Long[] lArr = stageTimes.get(i);
            if (lArr != null) {
                lArr[1] = endTime;
            }
        }
    }

    /**
     * Replaces any earlier entry for the stage with a new array and drops its old end time, so a
     * restarted stage is measured from the new start.
     */
    public void startStages(int... stages) {
        long startTime = System.currentTimeMillis();
        for (int i : stages) {
            Long[] lArr = new Long[2];
            lArr[0] = startTime;
            stageTimes.put(i, lArr);
        }
    }

    public void setPlayStatus(int status) {
        this.playStatus = status;
        if (player != null) {
            this.player.onPlayStatusChange(status);
        }
    }

    public int getPlayStatus() {
        return this.playStatus;
    }


    /**
     * Returns 0 until the stage has both a start and an end. Example: started at 1000 and ended at
     * 1800 gives 800.
     */
    public long getStageDuration(int stage) {
        Long[] lArr = stageTimes.get(stage);
        if (lArr == null || lArr[0] == null || lArr[1] == null) {
            return 0;
        }
        return lArr[1] - lArr[0];
    }

    public void clearExtraData() {
    }

    /***
     * 根据传入的清晰度从图表中找到下一档清晰度
     */
    public boolean findLowerAuthRouter(int rate, List<PlayerAuthRouterEntity> routers) {
        // Scans in list order and takes the first router whose definition is below rate, not the
        // highest one below it, so list order decides the pick. Example: with rate 4, definitions
        // [1, 3] select 1 and [3, 1] select 3. If none is lower, or the list is empty, it returns
        // false and leaves the selection unchanged.
        for (int i = 0; i < routers.size(); i++) {
            if (routers.get(i).definition < rate) {
                selectedAuthRouter = routers.get(i);
                selectedDefinition = routers.get(i).definition;
                return true;
            }
        }
        return false;
    }

    public List<VideoDefinitions> getDefinitions() {
        // Returns the field's own list rather than a copy, so a later reset() empties it for the
        // caller too.
        return definitions;

    }
}
