/*
 * Stacks full-size layers in a FrameLayout: the video player at the bottom, then a control layer,
 * then an ad layer and an ad-control layer, in the order initView adds them, so later layers draw
 * on top. The layer fields start null, so the getters return null and the subtitle and visibility
 * methods do nothing until init() has run. configPlayer applies network and buffer timeouts read
 * from configuration in seconds, and destory() cleans up the player and clears every layer
 * reference.
 */
package com.cyvenor.thirdsdk.playcore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;

import app.util4.ConfigUtils;

public class MgtvPlayerView extends FrameLayout {
    public String from;
    // 子播放器
    private ImgoPlayerView mVideoPlayer;
    // 广告层
    private FrameLayout mAdFrameLayout;
    private final static String TAG = MgtvPlayerView.class.getSimpleName();
    private FrameLayout mAdControlFrameLayout;
    private FrameLayout mControlFrameLayout;

    public MgtvPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public MgtvPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MgtvPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Removing first turns a repeat call with an existing child into a move to the top of the
     * stack rather than an addView failure for a view that already has a parent.
     */
    public void addFullView(View view){
        LayoutParams rlp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        removeView(view);
        addView(view,rlp);
    }


    /**
     * Needs mVideoPlayer already created; initVideoView calls it right after construction and
     * before attaching the player.
     */
    public void configPlayer() {
        mVideoPlayer.setPlayerHardwareMode(true);
        mVideoPlayer.setNetConfig(PlayerUtils.getNetConfig());
        mVideoPlayer.setAccurateSeekEnable(false);

        // Config values are in seconds; a missing key yields -1, which becomes -1000 ms and falls
        // to the defaults below. A stored 5 gives 5000 ms, and a stored 0 is not negative, so it
        // stays 0.
        int connectTimeout = ConfigUtils.getIntOrDefault(PlayerUtils.getConnectTimeoutKey(), -1) * 1000;
        int receiveTimeOut = ConfigUtils.getIntOrDefault(PlayerUtils.getDataReceiveTimeoutKey(), -1) * 1000;
        int bufferTimeout = ConfigUtils.getIntOrDefault(PlayerUtils.getBufferTimeoutKey(), -1) * 1000;

        if (connectTimeout < 0) {
            connectTimeout = 10 * 1000;
        }
        mVideoPlayer.setNetWorkConnectTimeout(connectTimeout);
        if (receiveTimeOut < 0) {
            receiveTimeOut = 10 * 1000;
        }
        mVideoPlayer.setDataReceiveTimeout(receiveTimeOut);
        if (bufferTimeout < 0) {
            // The buffer default is 180 s, against 10 s for connect and receive.
            bufferTimeout = 180 * 1000;
        }
        mVideoPlayer.setBufferTimeout(bufferTimeout);
    }

    /**
     * Calls cleanUp on the player before dropping it; only the fields are cleared, so every getter
     * returns null afterwards.
     */
    public void destory(){
        if(mVideoPlayer != null){
            mVideoPlayer.cleanUp();
            mVideoPlayer = null;
        }
        if(mAdFrameLayout != null){
            mAdFrameLayout = null;
        }
        if(mAdControlFrameLayout != null){
            mAdControlFrameLayout = null;
        }
        if(mControlFrameLayout != null){
            mControlFrameLayout = null;
        }
    }

    public FrameLayout getAdControlFrameLayout() {
        return mAdControlFrameLayout;
    }


    public FrameLayout getAdLayout(){
        return mAdFrameLayout;
    }

    public FrameLayout getControlLayout(){
        return mControlFrameLayout;
    }

    public ImgoPlayerView getVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * Sets both visibility and alpha; showRenderView restores them to VISIBLE and 1.
     */
    public void hideRenderView() {
        if(mVideoPlayer == null) return;
        mVideoPlayer.setVisibility(View.GONE);
        mVideoPlayer.setAlpha(0);
    }

    public void init() {
        initView();
    }

    public void initAdVideoView() {
        mAdFrameLayout = new FrameLayout(getContext());

        addFullView(mAdFrameLayout);

        // Added after the ad layer, so it sits above it.
        mAdControlFrameLayout = new FrameLayout(getContext());
        addFullView(mAdControlFrameLayout);

    }


    public void initControlView() {
        mControlFrameLayout = new FrameLayout(getContext());
        addFullView(mControlFrameLayout);
    }


    /**
     * The player mode is read from PlayerUtils once, at creation.
     */
    public void initVideoView() {
        int playerMode = PlayerUtils.getPlayerMode();
        mVideoPlayer = new ImgoPlayerView(getContext(),playerMode, false);
        configPlayer();
        addFullView(mVideoPlayer);
    }

    public void initView(){
        initVideoView();
        initControlView();
        initAdVideoView();
    }

    public void removeSubtitleSource() {
        if(mVideoPlayer!=null) {
            mVideoPlayer.removeSubtitle();
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Ignored before initVideoView or after destory, when there is no player.
     */
    public void setSubtitleSource(byte[] xmlData) {
        if(mVideoPlayer == null) return;
        mVideoPlayer.setSubtitleSource(xmlData);

    }

    public void showRenderView() {
        if(mVideoPlayer == null) return;
        mVideoPlayer.setVisibility(View.VISIBLE);
        mVideoPlayer.setAlpha(1);
    }
}
