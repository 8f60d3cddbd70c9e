/*
 * Runs video advertising for a live stream: a pre-roll VAST ad played through an AdPlayer, plus
 * timed overlay ("corner") ad widgets placed in an AdContainerView. The constructor stores the ad
 * break, container and a weak Context. tryRelease begins playback through playPreVideoAd, which
 * either plays the VAST ad or falls back to startAds; startAds registers this object on a 100 ms
 * RepeatTimer, and each tick runs checkTimedAds. Player and host events arrive through onCallback,
 * onEvent and onPlayEnd, which pause or resume the timer and widgets, change screen mode, or
 * restart through resetAndStart. The adEntries list is shared by every pass, and state records
 * whether the timer is Running or Paused.
 */
package com.teltenix.ads.api.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.ads.api.AdBase;
import com.teltenix.ads.api.AdControlType;
import com.teltenix.ads.api.render.AdWidgetInfo;
import com.teltenix.model.VASTAd;
import com.cyvenor.ad.player.AdEventCenter;
import com.cyvenor.ad.player.AdPlayer;
import com.cyvenor.ad.player.api.AdPlayerListener;

import adbreak.AdBreak;

import adcallback.AdLoadCallback;

import aditem.AdItem;

import app.core.AppState;

import ad.container.AdContainerView;

import ads.FloatAdController;

import player.PlayerState;

import app.util.RepeatTimer;

import widget.AdsType;
import widget.RemoteAdLoader;
import widget.VideoWidget;
import widget.WidgetParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveVideoAdManager extends FloatAdController implements RepeatTimer.TickListener, AdPlayerListener, AdEventCenter.Listener {
    /**
     * Items whose widgets get ticks, pause/resume, screen-mode changes and teardown. It starts as
     * the ad break's item list, and updateRemoteAds replaces the whole list.
     */
    public List<AdItem> adEntries;
    /**
     * Source of the VAST ad, play mode, start/end positions and dock info. resetAndStart,
     * restartForPlayback and the display-type events walk this object's items, not adEntries.
     */
    public AdBreak playerData;
    /**
     * Set to true by onError and by AD_PLAY_ERROR; nothing in this class sets it back to false.
     */
    public boolean adError = false;
    /**
     * Ticks every 100 ms. It is also handed to every VideoWidget built in showCornerAd, so pausing
     * it here affects those widgets too.
     */
    public RepeatTimer cycleTimer;
    public boolean remoteUpdated;
    public AdsType remoteRequest;
    /**
     * Held weakly so the manager does not keep the Context alive. Callers check get() before
     * building players or widgets.
     */
    public WeakReference<Context> contextRef;
    public AdContainerView adSource;
    public AdPlayer playerCallback;
    /**
     * An UpdateHandler bound to the main looper, so message 2305 runs updateRemoteAds on the main
     * thread.
     */
    public Handler handler;
    /**
     * Idle until startAds or tryRelease sets Running. start() moves it to Paused, and stop() or
     * onPause() move it back, so the timer is only paused or resumed from the matching state.
     */
    public PlayState state;
    /**
     * Reset to 0 by startAdCycle and raised once per tick while the controller is enabled.
     */
    public int cycleCount;
    /**
     * Copied from the ad break in playPreVideoAd and applied to the player only after prepare
     * succeeds. Both restart paths reset it and endPosition to 0.
     */
    public int startPosition;
    public int endPosition;
    /**
     * Keeps startAds from registering the timer listener a second time.
     */
    public boolean started;

    public final void attachAdSource(AdContainerView adContainerView) {
    }

    public enum PlayState {
        Running,
        Paused,
        Idle
    }

    /**
     * Holds its owner weakly, so queued messages do not keep a released manager alive.
     */
    public static class UpdateHandler extends Handler {
        public WeakReference<LiveVideoAdManager> ownerRef;

        public UpdateHandler(Looper looper, LiveVideoAdManager adManager) {
            super(looper);
            ownerRef = new WeakReference<LiveVideoAdManager>(adManager);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (ownerRef == null || ownerRef.get() == null) {
                return;
            }
            // Message 2305 triggers a remote ad update.
            if (message.what == 2305) {
                LiveVideoAdManager adManager = this.ownerRef.get();
                if (adManager != null) {
                    adManager.updateRemoteAds();
                }
            }
        }
    }

    /**
     * Returns false only when there is no container. Otherwise it returns true, and it starts the
     * ad cycle on the first successful call only. Calls made after started is true just log.
     */
    public boolean startAds() {
        if (adSource == null) {
            return false;
        }
        if (started) {
            SourceKitLogger.debug("LIveVideoAdManager", "admanager is run");
            return true;
        }
        started = true;
        state = PlayState.Running;
        startAdCycle();
        return true;

    }

    /**
     * Builds the player lazily, only when no player exists and the Context is still alive, and
     * attaches it to the container's parent view. It returns true when a player exists, including
     * one built earlier.
     */
    public final boolean ensurePlayer() {
        if (playerCallback == null && this.contextRef != null && this.contextRef.get() != null) {
            playerCallback = new AdPlayer();
            playerCallback.setListener(this);
            AdLoadCallback adLoadCallback = callback;
            if (adLoadCallback != null) {
                playerCallback.setController(adLoadCallback.getController());
            }

            // adSource is dereferenced here without a null check; playPreVideoAd reaches this call
            // only after checking adSource.
            playerCallback.attach(contextRef.get(), adSource.getParentView());
        }
        return playerCallback != null;
    }

    public void cancelTasks() {

    }

    @Override
    public void onWidgetShow(AdItem adItem) {

    }

    @Override
    public void onWidgetClose(AdItem adItem) {

    }


    /**
     * Shows every item that collectCornerAds claimed at start. A null result, from an empty or
     * null adEntries, shows nothing.
     */
    public final void showCornerAds() {
        List<AdItem> corners = collectCornerAds();
        if (corners != null) {
            int count = corners.size();
            for (int i = 0; i < count; i++) {
                AdItem adItem = corners.get(i);
                if (adItem != null && adItem.getType() == 9) {
                    showCornerAd(adItem);
                }
            }
        }
    }


    /**
     * Gathers type-9 items that are flagged showOnStart and ready, and marks each one used. It
     * returns null for a null or empty list but an empty list when nothing matches. For example,
     * [type 9 ready, type 9 not ready, type 3] yields one item. If an exception occurs, the items
     * gathered so far are returned.
     */
    public final List<AdItem> collectCornerAds() {
        List<AdItem> items = this.adEntries;
        List<AdItem> results = new ArrayList<AdItem>();
        if (items != null && items.size() != 0) {
            try {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getType() == 9) {
                        if (tryClaimAd(items.get(i))) {
                            items.get(i).markUsed();
                            results.add(items.get(i));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return results;
        }
        return null;
    }

    /**
     * Runs on every timer tick. It counts the tick, passes the current time in seconds to each
     * existing widget, then shows at most one newly due item.
     */
    public final void checkTimedAds() {


        // Widgets and start times are compared in whole seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;


        AdLoadCallback adsCallback = callback;
        if (adsCallback != null) {
            AdBase adsController = adsCallback.getController();
            if (adsController != null && adsController.isEnabled()) {
                ++cycleCount;

            }
        }

        List<AdItem> list = adEntries;
        if (list != null && list.size() > 0) {
            for (AdItem entry : list) {
                if (entry != null) {
                    if (entry.getWidget() != null) {

                        entry.getWidget().onTime(now);
                    }
                }
            }
        }

        AdItem adItem = findTimedAd(now);
        if (adItem != null && adItem.getType() == 9) {

            showCornerAd(adItem);
        }
    }

    /**
     * Returns the first type-9 item that canShowAd accepts and marks it used, so only one item can
     * start per call. If two items are due in the same second, the first gets a widget through
     * showCornerAd and then fails canShowAd's widget check, so the second is picked on the next
     * tick, 100 ms later.
     */
    public final AdItem findTimedAd(long now) {
        List<AdItem> items = this.adEntries;
        if (items != null && items.size() != 0) {
            try {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getType() == 9) {
                        if (canShowAd(now, items.get(i))) {
                            items.get(i).markUsed();
                            return items.get(i);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Accepts an item only when the inherited show-count check passes, the item is not a
     * start-time item, it is not finished, its start time has been reached and it has no widget
     * yet. For example, with a start time of 1000, a timestamp of 999 is rejected and 1000 is
     * accepted. Because the widget must be absent, each item is chosen once until its widget is
     * gone.
     */
    public final boolean canShowAd(long timestamp, AdItem adItem) {
        // The show-count limit is checked first, so an item over its limit is rejected even when
        // it is due.
        if (!canShow(adItem.getShowCount())) {
            SourceKitLogger.info("jili_corner", "cnt逻辑过滤");
            return false;
        }
        if (!adItem.showOnStart) {
            if (!adItem.isFinished()) {
                if (timestamp >= adItem.getStartTime()) {
                    if (adItem.getWidget() == null) {
                        adItem.setWaiting(false);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Claims an item for display at start. Only showOnStart items that report ready pass, and the
     * waiting flag is cleared for them. In the restart paths, a false result means the item's
     * existing widget is restored rather than re-shown.
     */
    public final boolean tryClaimAd(AdItem adItem) {
        if (!adItem.showOnStart) {
            return false;
        }
        if (adItem.isReady()) {
            adItem.setWaiting(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * playerData must not be null here. Each call adds this object as a timer listener again, so
     * callers rely on the started flag in startAds to register it only once.
     */
    public final void startAdCycle() {
        cycleCount = 0;
        for (AdItem entry : playerData.getAdItems()) {
            SourceKitLogger.debug("LIveVideoAdManager", "startAdCycle get entry=" + entry.getEntryName() + "type=" + entry.getType());
        }
        cycleTimer.addListener(this);
    }

    /**
     * Follows the end of the pre-roll. It destroys the player before any notification, reports
     * START_POSITIVE_REQUESTED and onAdFinished, restores the widgets of items that cannot be
     * claimed again, and clears the pre-roll positions. startAds then re-registers the timer only
     * if the cycle was never started.
     */
    public final void resetAndStart() {
        if (playerCallback != null) {
            playerCallback.destroy();
            playerCallback = null;
        }
        AdBase.AdEvent adEvent = AdBase.AdEvent.START_POSITIVE_REQUESTED;
        AdLoadCallback adLoadCallback = callback;
        if (adLoadCallback != null) {
            AdBase.AdEvent adEvent2 = adEvent;
            AdBase adsController = adLoadCallback.getController();
            if (adsController != null) {
                adsController.onAdEvent(adEvent2, null);
            }
            callback.onAdFinished();
        }

        List<AdItem> list = playerData.getAdItems();
        if (list != null) {


            if (list != null && list.size() > 0) {

                for (AdItem entry : list) {
                    if (entry != null) {
                        if (entry.getWidget() != null) {

                            if (!tryClaimAd(entry)) {
                                entry.getWidget().restore();
                            }
                        }
                    }
                }
            }
        }
        this.startPosition = 0;
        this.endPosition = 0;

        startAds();
    }

    /**
     * Asynchronous. When loading finishes, every widget in the current list is destroyed before
     * the list is swapped, so widgets of dropped items are not left on screen. New items start
     * without widgets and get them lazily from showCornerAd.
     */
    public void updateRemoteAds() {
        if (remoteRequest != null) {
            RemoteAdLoader adRequest = new RemoteAdLoader(contextRef.get());
            adRequest.request(this.remoteRequest, new RemoteAdLoader.Callback() {
                @Override
                public void onLoaded(AdBreak data) {
                    SourceKitLogger.debug("LIveVideoAdManager", "updateRemote callback");

                    if (adEntries != null) {
                        for (AdItem entry : adEntries) {
                            if (entry != null) {
                                if (entry.getWidget() != null) {
                                    entry.getWidget().destroy();
                                }
                            }
                        }
                    }
                    adEntries = data.getAdItems();
                    remoteUpdated = true;
                }
            });
        }
    }

    /**
     * Pauses only widgets that already exist; items without widgets are skipped.
     */
    public final void pauseAds() {
        List<AdItem> items = this.adEntries;
        if (items != null) {
            for (AdItem item : items) {
                if (item != null && item.getWidget() != null) {
                    item.getWidget().pause();
                }
            }
        }
    }

    /**
     * The counterpart of pauseAds, over the same adEntries list.
     */
    public final void resumeAds() {
        List<AdItem> items = this.adEntries;
        if (items != null) {
            for (AdItem item : items) {
                if (item != null && item.getWidget() != null) {
                    item.getWidget().resume();
                }
            }
        }
    }


    /**
     * adBreak must be non-null, because its items are read right away. The timer is created here
     * but gets no listener until startAdCycle runs.
     */
    public LiveVideoAdManager(Context context, AdBreak adBreak, AdContainerView adContainerView, AdLoadCallback adLoadCallback, PlayerState playerState) {
        super(playerState, adLoadCallback);
        this.startPosition = 0;
        this.endPosition = 0;
        this.state = PlayState.Idle;
        this.started = false;
        this.cycleCount = 0;
        this.adError = false;
        this.handler = new UpdateHandler(Looper.getMainLooper(), this);
        this.contextRef = new WeakReference<Context>(context);
        this.adSource = adContainerView;

        this.cycleTimer = new RepeatTimer(100L);

        this.playerData = adBreak;
        this.adEntries = this.playerData.getAdItems();

        cancelTasks();
        attachAdSource(adContainerView);
    }

    @Override
    public void onTick() {
        // Each tick is forwarded to the timed-ad check.
        checkTimedAds();
    }

    @Override
    public void onCallback(AdControlType ecVideViewEnum, String strFileURL) {

        SourceKitLogger.debug("LIveVideoAdManager", "OnlineVideoAdManager noticeAdControl type" + ecVideViewEnum + "extra=" + strFileURL);

        // Restarts only while a player exists, so a second end signal after resetAndStart has
        // cleared the player does nothing. onPlayEnd routes the player's own end event here.
        if (ecVideViewEnum.equals(AdControlType.AD_PLAY_END)) {

            if (playerCallback != null) {
                resetAndStart();
            }

        } else if (ecVideViewEnum.equals(AdControlType.PAUSEPLAYER)) {
            pauseAds();

            start();
        } else if (ecVideViewEnum.equals(AdControlType.RESUMEPLAYER)) {
            resumeAds();
            stop();
        } else if (ecVideViewEnum.equals(AdControlType.PAUSE)) {

            start();
        } else if (ecVideViewEnum.equals(AdControlType.RESUME)) {
            // Widgets are resumed only when AppState reports the app as neither visible nor
            // active; the timer and player are resumed by stop() in every case.
            if (!AppState.getInstance().isVisible()) {
                if (!AppState.getInstance().isActive()) {

                    resumeAds();
                }
            }
            stop();
        } else if (ecVideViewEnum.equals(AdControlType.AD_PLAY_FIRST_FRAME)) {

            // Play types 1 and 5 choose the same way. A primary dock type of 4590 gives (8, true),
            // else a secondary one gives (4, true), else (4, false). Nothing is sent unless the
            // player is currently playing.
            if (playerCallback != null) {
                if (playerCallback.isPlaying()) {
                    if (playerCallback.getPlayType() == 1) {
                        if (playerData.getDockInfo() != null && playerData.getDockInfo().getPrimaryType() == 4590) {
                            showFirstFrameAd(8, true);
                        } else {
                            if (playerData.getDockInfo() != null && playerData.getDockInfo().getSecondaryType() == 4590) {
                                showFirstFrameAd(4, true);
                            } else {
                                showFirstFrameAd(4, false);
                            }
                        }

                    } else if (playerCallback.getPlayType() == 5) {
                        if (playerData.getDockInfo() != null && playerData.getDockInfo().getPrimaryType() == 4590) {
                            showFirstFrameAd(8, true);
                        } else {
                            if (playerData.getDockInfo() != null && playerData.getDockInfo().getSecondaryType() == 4590) {
                                showFirstFrameAd(4, true);
                            } else {
                                showFirstFrameAd(4, false);
                            }
                        }


                    }
                }
            }
        } else if (ecVideViewEnum.equals(AdControlType.AD_ONPAUSE) || ecVideViewEnum.equals(AdControlType.AD_ONRESUME)) {
            // Forwards ad pause and resume to the player only while it is playing, so a stopped
            // player ignores them.
            if (playerCallback != null) {
                if (playerCallback.isPlaying()) {
                    if (ecVideViewEnum.equals(AdControlType.AD_ONPAUSE)) {
                        playerCallback.pause();
                    } else if (ecVideViewEnum.equals(AdControlType.AD_ONRESUME)) {
                        playerCallback.resume();
                    }
                }
            }
        } else if (ecVideViewEnum.equals(AdControlType.CONTENT_FIRST_FRAME)) {

        } else if (ecVideViewEnum.equals(AdControlType.CONTENT_ONEND)) {
            // Destroys existing widgets when the content ends; the items stay in the list.
            List<AdItem> adItemList = adEntries;
            if (adItemList != null) {
                if (adItemList != null && adItemList.size() > 0) {

                    for (AdItem entry : adItemList) {
                        if (entry != null) {
                            if (entry.getWidget() != null) {

                                entry.getWidget().destroy();
                            }
                        }
                    }
                }
            }
        } else if (ecVideViewEnum.equals(AdControlType.HARLFSCREEN)) {
            List<AdItem> adItemList = adEntries;

            if (adItemList != null && adItemList.size() > 0) {


                for (AdItem entry : adItemList) {
                    if (entry != null) {
                        if (entry.getWidget() != null) {
                            entry.getWidget().onHalfScreen();
                        }
                    }
                }
            }

            // Screen mode is passed as the string "2" here and "1" for full screen, and only to a
            // playing player.
            if (playerCallback != null) {
                if (playerCallback.isPlaying()) {
                    playerCallback.setScreenMode("2");
                }
            }
        } else if (ecVideViewEnum.equals(AdControlType.FULLSCREEN)) {
            List<AdItem> adItemList = adEntries;

            if (adItemList != null && adItemList.size() > 0) {


                for (AdItem entry : adItemList) {
                    if (entry != null) {
                        if (entry.getWidget() != null) {
                            entry.getWidget().onFullScreen();
                        }
                    }
                }
            }

            if (playerCallback != null) {
                if (playerCallback.isPlaying()) {
                    playerCallback.setScreenMode("1");
                }
            }
        } else if (ecVideViewEnum.equals(AdControlType.DISPLAY_TYPE_FULL_VIDEO) || ecVideViewEnum.equals(AdControlType.DISPLAY_TYPE_FULL_SCREEN)) {
            // Each widget is paused and then resumed right away after a display-type change.
            List<AdItem> adItemList = playerData.getAdItems();

            if (adItemList != null && adItemList.size() > 0) {


                for (AdItem entry : adItemList) {
                    if (entry != null) {
                        if (entry.getWidget() != null) {
                            entry.getWidget().pause();
                            entry.getWidget().resume();
                        }
                    }
                }
            }
        } else if (ecVideViewEnum.equals(AdControlType.AD_PLAY_ERROR)) {
            adError = true;
        }

    }

    @Override
    public boolean tryRelease() {
        super.tryRelease();
        if (contextRef.get() != null) {
            state = PlayState.Running;
            cycleTimer.resume();
            playPreVideoAd();

            showCornerAds();
        }

        return true;
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onFirstFrame() {
        // Player first frames are reported with type 0 and no docking; the dock-based choice is
        // made only in onCallback.
        showFirstFrameAd(0, false);
    }

    /**
     * Tears everything down rather than resuming: it cancels the timer, destroys the player and
     * destroys every widget in adEntries.
     */
    @Override
    public void onResume() {
        super.onResume();
        SourceKitLogger.debug("LIveVideoAdManager", "mgmi admanager destory");
        if (this.cycleTimer != null) {
            this.cycleTimer.cancel();
        }
        if (playerCallback != null) {
            this.playerCallback.destroy();
            this.playerCallback = null;
        }

        List<AdItem> adItemList = adEntries;
        if (adItemList != null && adItemList.size() > 0) {

            for (AdItem entry : adItemList) {
                if (entry != null) {
                    if (entry.getWidget() != null) {
                        entry.getWidget().destroy();
                    }
                }
            }
        }
    }

    @Override
    public void start() {

        SourceKitLogger.debug("LIveVideoAdManager", "mgmi admanager pause");
        if (state == PlayState.Running) {
            cycleTimer.pause();
            state = PlayState.Paused;
        }
        if (playerCallback != null) {

            playerCallback.pause();
        }
    }

    @Override
    public void stop() {
        SourceKitLogger.debug("LIveVideoAdManager", "mgmi admanager resume");
        if (state == PlayState.Paused) {
            cycleTimer.resume();
            state = PlayState.Running;
        }
        if (playerCallback != null) {
            if (playerCallback.isPlaying()) {
                playerCallback.resume();
            }
        }

    }

    @Override
    public void onPause() {

        super.onPause();
        if (state == PlayState.Paused) {
            cycleTimer.resume();
            state = PlayState.Running;
        }
        if (playerCallback != null) {

            playerCallback.resume();
        }
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPlayEnd() {
        AdControlType ecVideViewEnum = AdControlType.AD_PLAY_END;
        String strFileURL = "";
        onCallback(ecVideViewEnum, strFileURL);
    }

    /**
     * Builds a live-mode widget the first time an item is shown. An existing widget is reloaded
     * only when it is neither showing nor loading, which keeps repeated ticks from reloading it.
     * Nothing happens once the Context is gone.
     */
    public final void showCornerAd(AdItem adItem) {
        if (contextRef.get() == null) {
            return;
        }
        SourceKitLogger.debug("LIveVideoAdManager", "geCornerAd");
        VideoWidget ptnhOnlineVideoWidget = adItem.getWidget();

        if (ptnhOnlineVideoWidget == null) {
            ptnhOnlineVideoWidget = new VideoWidget(contextRef.get(), cycleTimer, adSource, this);
            ptnhOnlineVideoWidget.setLiveMode(true);

            adItem.setWidget(ptnhOnlineVideoWidget);
        } else if (ptnhOnlineVideoWidget.isShowing() || ptnhOnlineVideoWidget.isLoading()) {
            return;
        }

        // The widget's parameters carry the shared player state, the widget type
        // "ADS_VIDEO_WIDGET" and the item.
        WidgetParams widgetApi = new WidgetParams()
                .setPlayerState(playerState)
                .setType("ADS_VIDEO_WIDGET").
                        setAdItem(adItem);
        ptnhOnlineVideoWidget.load(widgetApi, adItem, adSource, this, playerState, cycleTimer);
    }

    /**
     * Works like resetAndStart but only when the player is playing with play type 1, and it does
     * not call onAdFinished. It reads callback without a null check, so a callback must be set.
     */
    public void restartForPlayback() {
        if (playerCallback != null) {
            if (playerCallback.isPlaying()) {
                if (playerCallback.getPlayType() == 1) {
                    playerCallback.destroy();
                    playerCallback = null;
                    AdBase.AdEvent adEvent = AdBase.AdEvent.START_POSITIVE_REQUESTED;
                    AdBase adsController = callback.getController();
                    if (adsController != null) {
                        adsController.onAdEvent(adEvent, null);
                    }

                    List<AdItem> list = playerData.getAdItems();
                    if (list != null) {


                        if (list != null && list.size() > 0) {

                            for (AdItem entry : list) {
                                if (entry != null) {
                                    if (entry.getWidget() != null) {

                                        if (!tryClaimAd(entry)) {
                                            entry.getWidget().restore();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    this.startPosition = 0;
                    this.endPosition = 0;

                    startAds();
                }


            }
        }
    }

    /**
     * Plays the VAST ad unless there is none or the play mode is 1, in which case the corner-ad
     * cycle starts at once. The order matters: build and attach the player to the ad break's
     * player view, copy the positions, notify onAdReady and START_PLAY_AD, give the player the ad
     * break, then prepare.
     */
    public void playPreVideoAd() {
        if (adSource != null) {
            if (playerData != null) {
                if (playerData.getVastAd() == null || playerData.getPlayMode() == 1) {
                    startAds();

                } else {
                    VASTAd vastAd = playerData.getVastAd();
                    if (playerCallback == null) {
                        boolean create = ensurePlayer();
                        if (playerCallback != null && create) {
                            if (contextRef != null) {
                                // This attaches the player a second time, now to the ad break's
                                // player view rather than the container's parent view that
                                // ensurePlayer used.
                                playerCallback.attach(contextRef.get(), playerData.getPlayerView());
                            }
                        }
                    }
                    this.startPosition = playerData.getStartPosition();
                    this.endPosition = playerData.getEndPosition();
                    AdLoadCallback adLoadCallback = this.callback;
                    if (adLoadCallback != null) {
                        AdLoadCallback aDCallback = this.callback;
                        aDCallback.onAdReady(vastAd, this.adSource.getParentView(), this.adSource);
                        AdBase adsController = aDCallback.getController();
                        if (adsController != null) {
                            adsController.onAdEvent(AdBase.AdEvent.START_PLAY_AD, new AdWidgetInfo("PRE_VIDEO_START"));
                        }
                    }

                    if (playerCallback != null) {
                        playerCallback.setAdBreak(playerData);
                    }
                    // If prepare fails, neither the player's start and end positions nor play()
                    // are applied; the player is released and dropped, and startAds() runs.
                    if (playerCallback == null || !playerCallback.prepare(vastAd)) {
                        // Errors thrown during release are swallowed, so the fallback to startAds
                        // still runs.
                        try {
                            if (playerCallback != null) {
                                playerCallback.release();
                            }
                        } catch (Throwable t) {
                        }
                        playerCallback = null;
                        startAds();

                    } else {
                        playerCallback.setStartPosition(this.startPosition);
                        playerCallback.setEndPosition(this.endPosition);
                        // onAdStarted is reported only after play() has been called on a prepared
                        // player.
                        playerCallback.play();
                        if (callback != null) {
                            callback.onAdStarted();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends AD_PLAYER_ON_FIRST_FRAME only when both a callback and a player exist. Play type 1 is
     * reported as "ADS_ONLINE_VIDEO" and any other type as "ADS_VIDEO_WIDGET".
     */
    public void showFirstFrameAd(int type, boolean srcDocking) {
        if (callback != null) {
            if (playerCallback != null) {
                AdBase.AdEvent adEvent = AdBase.AdEvent.AD_PLAYER_ON_FIRST_FRAME;
                AdBase adsController = callback.getController();
                if (adsController != null) {
                    if (playerCallback.getPlayType() == 1) {
                        adsController.onAdEvent(adEvent, new AdWidgetInfo("ADS_ONLINE_VIDEO"));
                    } else {
                        adsController.onAdEvent(adEvent, new AdWidgetInfo("ADS_VIDEO_WIDGET"));
                    }

                }
            }
        }

    }

    @Override
    public void onError(String s, int code, String msg) {
        // Player errors are recorded in the flag only; playback state and widgets are left
        // unchanged.
        adError = true;
    }

    @Override
    public void onEvent(int code, Object obj) {
        // Code 206000 restarts the cycle the way a play end does, and only while a player exists.
        // Code 600000 goes to restartForPlayback; other codes are ignored.
        if (code == 206000) {

            if (playerCallback != null) {
                resetAndStart();
            }

        } else if (code == 600000) {
            restartForPlayback();
        }
    }
}
