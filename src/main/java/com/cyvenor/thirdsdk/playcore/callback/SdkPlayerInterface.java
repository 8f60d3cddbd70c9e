/*
 * Declares the full surface a host app uses to drive the SDK video player. It covers lifecycle
 * hooks tied to an Activity, playback control, definition and subtitle switching, screen-mode
 * changes, and listener registration. Playback is started through startPlayer, startLocalPlayer or
 * startLivePlayer, and events come back through the registered MgtvPlayerListener interfaces and
 * the other SDK callback types.
 */
package com.cyvenor.thirdsdk.playcore.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyvenor.ssp.SspCallback;
import com.cyvenor.ssp.authbase.AuthCallback;
import com.cyvenor.ssp.authbase.MgSspAccountCallback;
import com.cyvenor.ssp.play.bean.SubTitleData;
import com.cyvenor.thirdsdk.playcore.OrientationCallback;
import com.cyvenor.thirdsdk.playcore.PlayData;
import com.cyvenor.thirdsdk.playcore.PlayerCallback;
import com.cyvenor.thirdsdk.playcore.VideoPlayerControl;

import java.util.Map;

public interface SdkPlayerInterface {

    void setFrom(String from);

    PlayData getPlayerData();

    /**
     * Takes a Context even though the parameter is named activity; setActivity supplies an
     * Activity separately.
     */
    void init(Context activity);

    /**
     * Starts online play by id and type. startLivePlayer takes the same pair of parameters, while
     * startLocalPlayer takes a path instead.
     */
    void startPlayer(String id, String type);

    View getDisPlayView();

    void release();

    void pause();

    void stop();

    void playByUser();

    void play();

    int getVideoPreDuration();

    long getLoadingSpeed();

    int getRealDuration();

    String getVersion();

    /**
     * The argument here is named progress, whereas PlayerListener.seekTo names its argument msec.
     */
    void seekTo(int progress);

    void switchFullscreenByAd(boolean isHorizontal);

    void adClick();

    void setPlaySpeed(float speed);

    void start();

    boolean isLocalPlay();

    void onActivityStop();

    /**
     * Unlike onActivityStop, this receives whether the host is in full screen when the Activity
     * starts.
     */
    void onActivityStart(boolean fullscreen);

    void onPause();

    void onResume();

    ViewGroup getControlLayout();

    void setActivity(Activity activity);

    void lockScreen(boolean lock);

    int getVideoWidth();

    int getVideoHeight();

    void startLocalPlayer(String path);

    void startLivePlayer(String id, String type);

    void setJumpBeforeOrEnd(boolean locked);

    void changeDefination(int definition);

    void setDefaultDefination(int definition);

    void setMute(boolean mute);

    /**
     * Each setter takes one listener. The first five take MgtvPlayerListener types; the rest take
     * other SDK callback types.
     */
    void setOnErrorListener(MgtvPlayerListener.ErrorListener errorListener);

    void setOnVideoListener(MgtvPlayerListener.VideoListener videoListener);

    void setOnStopAdListener(MgtvPlayerListener.AdStopListener onStopAdListener);

    void setOnAdListener(MgtvPlayerListener.AdListener onAdListener);

    void setOnAuthResultListener(MgtvPlayerListener.AuthResultListener onAuthResultListener);

    void setScreenOrientationChangeListener(OrientationCallback listener);

    void setSspVipCallback(AuthCallback listener);

    void setSspAccountCallback(MgSspAccountCallback listener);

    void setPlayStatusChangeListener(PlayerCallback listener);

    void setOnSourcePrepareListener(SspCallback listener);

    void setVolumeProcess(VideoPlayerControl.VolumeChangeListener listener);

    /**
     * Takes the screen type as an int, whereas noticeAdScreenChange takes a boolean.
     */
    void noticePlayViewMode(int screentype);

    void noticeAdScreenChange(boolean isFullScreen);

    void setSupportChangeScreenMode(boolean supportfullscreen);

    void setAspectRatio(int aspectRatio);

    boolean isPlaying();

    int getBufferingPosition();

    int getVideoDuration();

    int getBufferedPercentage();

    void setSupportChangeOrientation(boolean supportChangeOriention);

    void setRequestPauseAd(boolean ispauseAd);

    int getDefaultDefinition();

    Map<Integer, Long> getDefinitionSizeMap();

    int getPlayerStatus();

    float getPlaySpeed();

    boolean isSupport3X();

    /**
     * The boolean form. isFullScreen here returns a boolean, while
     * MgtvPlayerListener.VideoListener.isFullScreen returns an int.
     */
    void switchFullScreen(final boolean isFullscreen);

    int getAdTotalDuration();

    boolean isFullScreen();

    void setBufferStatus(boolean isBuffering);

    boolean isPreview();

    int getCurrentDefinition();

    SubTitleData getCurrentSubtitleSource();

    /**
     * Selects a subtitle by list position. getCurrentSubtitleSource returns a SubTitleData, the
     * same type that VideoListener.ontSubtitleList delivers.
     */
    void switchSubtitleSource(int position);

    void setBookmark(int position);

    int getCurrentPosition();

}
