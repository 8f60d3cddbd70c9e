/*
 * Declares what a player front end exposes, with no state or behaviour of its own. That covers
 * lifecycle calls such as startPlay, pause, resume, stop, release, reload, replay and retry, along
 * with queries for position, duration, buffering, size and status. It also covers display and
 * screen-mode switches, plus setters that register listeners and callbacks for ads, auth, errors
 * and video events. Any required call order is left to the implementing class.
 */
package com.cyvenor.thirdsdk.playcore;

import android.app.Activity;
import android.view.View;

import com.cyvenor.ssp.SspCallback;
import com.cyvenor.ssp.authbase.AuthCallback;
import com.cyvenor.ssp.authbase.MgSspAccountCallback;
import com.cyvenor.ssp.play.bean.SubTitleData;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener;

import java.util.Map;

public interface PlayerControl {

    void hideController();

    void showController();

    SubTitleData getSubTitleData();

    void onDestroy();

    boolean isPrepared();

    void startPlay();

    void setSpeed(float speed);

    void setProgressInterval(int interval);

    void setActivity(Activity activity);

    void setAccountCallback(MgSspAccountCallback mgSspAccountCallback);

    void setAuthCallback(AuthCallback authCallback);

    void setSspCallback(SspCallback sspCallback);

    void setPlayAuthListener(AuthResultListener.PlayAuthListener playAuthListener);

    void setAdListener(MgtvPlayerListener.AdListener adListener);

    void setAdStopListener(MgtvPlayerListener.AdStopListener adStopListener);

    void setAuthResultListener(MgtvPlayerListener.AuthResultListener listener);

    void setErrorListener(MgtvPlayerListener.ErrorListener errorListener);

    void setVideoListener(MgtvPlayerListener.VideoListener videoListener);

    /**
     * The callback passed here is of the type PlayData queries for video width and height and
     * notifies from setPlayStatus.
     */
    void setPlayerCallback(PlayerCallback activityCallback);

    void setPlayerListener(PlayerListener playerListener);

    void setUid(String uid);

    void setQueryParam(String type, String querykey);

    void setBackgroundPlay(boolean bgPlay);

    void setFreeWatchTime(int freeWatchTime);

    void setUuid(String uuid);

    void setExtraParam(String key, String value);

    void setMute(boolean isMute);

    boolean isPlaying();

    /**
     * Positions and durations are ints here, while PlayData keeps seekPosition and its stage times
     * as long.
     */
    int getCurrentPosition();

    void setNeedSubKey(int needSubKey);

    void setSupportTsPerf(boolean supportTSperf);

    void pause();

    void setDefinition(int definition);

    void setForceH265(boolean forceH265);

    void resume();

    void seekTo(int position);

    void setAutoStart(boolean isAutoStart);

    void stop();

    void setGestureState(int gesturestate);

    void setFull(boolean isFull);

    /**
     * Hands out the PlayData record. Its fields are public, so a caller can change session state
     * directly instead of going through this interface.
     */
    PlayData getPlayData();

    void setOrientation(int orientation);

    void setLightEffectEnable(boolean enable);

    int getDuration();

    void setFullScreen(boolean isFullScreen);

    int getPlayStatus();

    void changeScreenMode(boolean isFull);

    int getBufferPercent();

    void setJustPlayerView(boolean isJustPlayerView);

    int getVideoWidth();

    void setControllerOpen(boolean isControllerOpen);

    int getVideoHeight();

    void release();

    void reload();

    int getDefinition();

    void replay();

    void retry();

    int getBufferedPosition();

    int getOrientation();

    int getGestureState();

    float getSpeed();

    boolean isFullScreen();

    boolean isAdPlaying();

    Map<Integer, Long> getBufferTimes();

    boolean isMute();

    View getPlayerView();

}
