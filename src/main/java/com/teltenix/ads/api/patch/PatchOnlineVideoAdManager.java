/*
 * Coordinates pre-roll, mid-roll, back-video, pause and timed widget ads around a content video
 * player. Control events arrive through onCallback, onMessage and the player callbacks, and player
 * frame clocks reach the entry loaders through the listeners set in registerPlayerListeners. A 100
 * ms RepeatTimer drives updateProgress, which feeds content time to the loaders and to an
 * AdScheduler; the scheduler calls back into onEvent to dispatch entries, start countdowns, seek
 * or start mid ads. Pre and mid ads share one preAdPlayer, told apart by getType(). setVideoView
 * must be called before init, because registerPlayerListeners does nothing without a video view;
 * destroy releases everything.
 */
package com.teltenix.ads.api.patch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.rallerel.media.player.MgtvPlayerListener;
import com.rallerel.media.widget.IVideoView;
import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.ads.api.AdBase;
import com.teltenix.ads.api.AdControlEvent;
import com.teltenix.ads.api.render.AdWidgetInfo;
import com.teltenix.model.VASTAd;
import com.cyvenor.ad.player.AdPlayerCallbacks;
import com.cyvenor.ad.player.PauseAdPlayer;
import com.cyvenor.ad.player.PreAdPlayer;
import com.cyvenor.ad.player.base.PlayerEventListener;

import ad.AdReporter;
import adcallback.AdLoadCallback;
import adentry.AdItem;
import admodel.AdBreak;
import ads.AdCacheManager;
import ads.AdManager;
import ads.AdSwitch;
import ads.EventDispatcher;
import ads.FloatAdController;
import ads.ListenerManager;
import ads.SchemeDispatcher;
import app.core.AppState;
import check.AdPlaybackChecker;
import ad.container.AdContainerView;
import ad.midroll.MidVideoCountDownView;
import loader.AdLoader;
import loader.AdsType;
import loader.AdsTypeBuilder;
import loader.PauseLoader;
import playback.PlayerState;
import ads.scheduling.AdEventListener;
import ads.scheduling.AdScheduler;
import app.util.RepeatTimer;
import videoplayer.AdContainerListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * 视频广告总控处理类
 */
public class PatchOnlineVideoAdManager extends FloatAdController implements RepeatTimer.TickListener, AdEventListener,
		EventDispatcher.Listener, PlayerEventListener, AdPlayerCallbacks.Listener {

	/**
	 * Break whose entries (AdItem), each possibly holding an AdLoader, are walked by most methods
	 * here; it also supplies the pre ad, its type, duration and position, and the embedded mid ads
	 * used for type-3 entries.
	 */
	public AdBreak adModel;
	/**
	 * Single player shared by the pre ad and mid ads; getType()==1 is handled as the pre path,
	 * anything else as the mid path. It is created lazily in ensurePlayer and set to null after
	 * each release so the next ad builds a fresh one.
	 */
	public PreAdPlayer preAdPlayer;
	/**
	 * Both counters are only reset to 0 here, in restorePlayback and onPreAdOver.
	 */
	public int preAdIndex = 0;
	public int preAdCounter = 0;
	/**
	 * Mid ads currently queued for the shared player; filled by parseMidAds, parseMidModel or from
	 * pendingModel at content end, and set to null once a mid break ends.
	 */
	public List<VASTAd> midAds;
	public PauseAdPlayer pauseAdPlayer;
	/**
	 * Held weakly so this manager does not keep the Context alive; several creation paths check
	 * get() for null before building players or loaders.
	 */
	public WeakReference<Context> contextRef;
	/**
	 * Handed to preAdPlayer.setPosition in playMidAd, while midAdTotalTime becomes its duration.
	 */
	public int midAdCountDown = 0;
	public int midAdIndex;
	/**
	 * True while a pre or mid ad owns playback; onDispatch copies it into every event passed to
	 * the cache manager.
	 */
	public boolean suspended = false;
	public int midAdTotalTime = 0;
	/**
	 * Cleared only for the synchronous span in startMidAd where start events are sent and the mid
	 * ad begins, so requestPauseAd refuses pause ads during that window.
	 */
	public boolean pauseAllowed = true;
	/**
	 * Ticks every 100 ms into onTick; the same timer is handed to each AdLoader created in
	 * loadWidgetAd.
	 */
	public RepeatTimer progressTimer;
	public AdContainerView adContainer;
	/**
	 * Created in init with this manager as its event listener; updateProgress feeds it content
	 * time and it answers through onEvent. It stays null before init, which the frame-clock
	 * runnable checks via getRenderer.
	 */
	public AdScheduler adTimer;
	public int sessionId = 0;
	/**
	 * Incremented once per timer tick while the ad base is enabled and reset by resetTimer;
	 * returned by getElapsedSeconds.
	 */
	public int elapsedSeconds = 0;
	/**
	 * Whole-second position last sent to the scheduler; updateProgress skips notifyAdReady while
	 * the second is unchanged. It also serves as the fallback trigger time in parseMidAds.
	 */
	public long lastPositionMs = 0L;
	/**
	 * Back-video break waiting for CONTENT_ONEND, set for type-2 entries by handleModel or
	 * tryUseCachedModel and cleared in onMidAdOver.
	 */
	public AdBreak pendingModel;
	/**
	 * Idle until init or startRunning sets Running; pause() moves Running to Paused and
	 * resume/onResume move it back, which gates the timer and countdown restarts.
	 */
	public AdState state = AdState.Idle;
	/**
	 * Guards startRunning against a second start and gates onTick, so ticks before the pre phase
	 * ends do nothing.
	 */
	public boolean running = false;
	/**
	 * Last kind-100 entry dispatched; onMidAdOver reads its type and trigger time to choose the
	 * end event, then clears it.
	 */
	public AdItem currentEntry;
	/**
	 * Tracks PIP_ENTER/PIP_QUIT; applied to each loader when loadWidgetAd starts a load.
	 */
	public boolean inPip = false;
	/**
	 * Last volume from an ONLAYOUT event, 1.0 when none or unparsable; pushed to every loader.
	 */
	public float volume = 1.0F;
	/**
	 * Host player: receives play/pause and frame listeners, is asked isReady() in shouldPlayEntry,
	 * and is seeked by scheduler event 6.
	 */
	public AdContainerListener videoView;
	public WeakReference<ViewGroup> containerRef;
	/**
	 * True when the running mid break came from pendingModel at content end; selects the
	 * back-video widget name for the end event.
	 */
	public boolean backVideoFlag;
	/**
	 * Cached type-2 break, reused by tryUseCachedModel for entries with status 2 instead of
	 * reloading.
	 */
	public AdBreak backVideoModel;
	/**
	 * Reused for every pause-ad request; while it is loading, new requests are dropped.
	 */
	public PauseLoader pauseLoader;
	/**
	 * Mid breaks cached by storeModel, keyed by the entry's vast id as a String, so
	 * tryUseCachedModel can skip a reload.
	 */
	public HashMap<String, AdBreak> pasterModelMap;
	public int pendingCount = 0;

	/**
	 * Mid-ad countdown view built in startCountDown; while it runs, pause ads and canShowAd are
	 * refused, and pause/resume stop and restart its timer.
	 */
	public MidVideoCountDownView mVideoCountDownView = null;

	public boolean mHasError = false;

	/**
	 * Frame callbacks post triggerTimedAd through this main-looper handler; destroy removes all
	 * pending posts.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** 退出、广告结束的时候清空广告数据 */
	public final void clearModelMaps() {
		// The map is left null rather than emptied; storeModel recreates it and tryUseCachedModel
		// treats null as no cache.
		pasterModelMap = null;
		backVideoModel = null;
	}

	/**
	 * Builds the progress timer without starting it; init later attaches listeners, resumes the
	 * timer and starts the pre phase.
	 */
	public PatchOnlineVideoAdManager(Context context, AdBreak model,
			AdContainerView container, AdLoadCallback callback,
			PlayerState playerState) {
		super(playerState, callback);
		contextRef = new WeakReference<Context>(context);
		adContainer = container;
		initState();
		progressTimer = new RepeatTimer(100L);
		adModel = model;
		bindContainer(container);
	}

	public void setContainerRef(WeakReference<ViewGroup> weakContainer) {
		containerRef = weakContainer;
	}

	/**
	 * Handles message 600000: ends whatever the shared player is showing without waiting for it to
	 * finish. Nothing happens when no player is showing.
	 */
	public void restorePlayback() {
		//前贴播放时
		if (preAdPlayer != null && preAdPlayer.isShowing() && preAdPlayer.getType() == 1) {
			preAdPlayer.release();
			preAdPlayer = null;
			if (callback != null) {
				AdBase.AdEvent endEvent = AdBase.AdEvent.START_POSITIVE_REQUESTED;
				AdWidgetInfo widgetInfo = new AdWidgetInfo("PRE_VIDEO_END");
				AdBase adBase = callback.getAdBase();
				if (adBase != null) {
					adBase.onAdEvent(endEvent, widgetInfo);
				}
				callback.setBusy(false);
			}
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().stop();
					}
				}
			}
			preAdIndex = 0;
			preAdCounter = 0;
			setSuspended(false);
			startRunning();
		}else if(preAdPlayer != null && preAdPlayer.isShowing()){//中插广告播放时
			preAdPlayer.release();
			preAdPlayer = null;
			AdBase.AdEvent adEvent = AdBase.AdEvent.RESUME_POSITIVE_REQUESTED;
			if(callback != null){
				AdBase adBase = callback.getAdBase();
				if(adBase != null){
					if (backVideoFlag) {
						adBase.onAdEvent(adEvent,new AdWidgetInfo("ADS_TYPE_BACK_VIDEO"));
					} else {
						adBase.onAdEvent(adEvent,new AdWidgetInfo("ADS_TYPE_VIDEO_WIDGET_MID_END"));
					}
					callback.setBusy(false);
				}
			}

			List<AdItem> adItems = adModel.getEntries();
			if (adItems != null && adItems.size() > 0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().resume();
					}
				}
			}
			// Must run before midAds is cleared, because restoreMidAd reads midAds at midAdIndex
			// to find the entry to rearm.
			restoreMidAd();
			midAds = null;
			midAdTotalTime = 0;
			midAdCountDown = 0;
			setSuspended(false);
		}
	}

	/**
	 * Finds the first entry whose vast id equals the vast aid of the current mid ad and, if its
	 * status is above 1 and it is completed, resets it so it can trigger again. A bad index or
	 * missing data throws inside the try and is only logged.
	 */
	public final void restoreMidAd() {
		try {
			if (midAds == null) {
				return;
			}
			VASTAd adModel = midAds.get(midAdIndex);
			if (adModel == null)
				return;
			int  rId = adModel.getVastAid();
			List<AdItem> adItems = this.adModel.getEntries();
			if (adItems == null)
				return;
			int count = adItems.size();
			for (int i = 0; i < count; i++) {
				if (rId == adItems.get(i).getVastId()) {
					if (adItems.get(i).getStatus() > 1 && adItems.get(i).isCompleted()) {
						adItems.get(i).reset();
					}
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Loader callback for a pause ad: bails on an empty list, no callback, a disabled ad base, a
	 * pre or mid ad on screen, or a lost Context; otherwise builds a new PauseAdPlayer on the
	 * container's parent and plays the whole list.
	 */
	public void parsePauseAd(AdBreak pasterModel) {
		List<VASTAd> pauseAds = pasterModel.getVastAds();
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "parsePauseAd");
		if (pauseAds == null || pauseAds.size() <= 0 || callback == null) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "parsePauseAd " + " isEmpty ");
			return;
		}
		AdBase adBase = callback.getAdBase();
		if (adBase==null || !adBase.isEnabled()) {
			return;
		}
		if(preAdPlayer != null && preAdPlayer.isShowing()){
			return;
		}
		if (contextRef == null) {
			return;
		}
		if (contextRef.get() == null ) {
			return;
		}

		pauseAdPlayer = new PauseAdPlayer();
		pauseAdPlayer.setAd(adBase);
		pauseAdPlayer.init(contextRef.get(),adContainer.getParentView());

		// Only the first ad supplies the pause style for AD_PAUSED_SUCCESS and is reported.
		VASTAd pauseAd = pauseAds.get(0);
		pauseAdPlayer.setVastAds(pauseAds);
		if (pauseAdPlayer!=null) {
			pauseAdPlayer.play();
		}
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "parsePauseAd " +"sdd ");
		AdBase.AdEvent adEvent = AdBase.AdEvent.AD_PAUSED_SUCCESS;
		AdWidgetInfo widgetInfo = new AdWidgetInfo("ADS_TYPE_PAUSED");
		widgetInfo.setPauseType(pauseAd.getAdStyle());
		adBase.onAdEvent(adEvent,widgetInfo);
		AdReporter.report(pauseAd);
	}

	public final void onPreAdReady() {
	}

	/**
	 * Sends the pre-video end event first, then resets the callback and clears its busy flag;
	 * startPrePlay, onPreAdOver and restorePlayback rely on this to hand control back to content.
	 */
	public final void notifyPreAdEnd() {
		if (callback!=null) {
			AdBase.AdEvent endEvent = AdBase.AdEvent.START_POSITIVE_REQUESTED;
			AdWidgetInfo widgetInfo = new AdWidgetInfo("PRE_VIDEO_END");
			AdBase adBase = callback.getAdBase();
			if (adBase!=null) {
				adBase.onAdEvent(endEvent, widgetInfo);
			}
			callback.reset();
			callback.setBusy(false);
		}
	}

	/**
	 * Entry point of the pre phase, called from init. A missing container, model or parent view
	 * ends the phase at once. A break not ready only sends AD_NO_AIAD and carries on. A pre ad
	 * with type 1, or no pre ad, skips straight to startRunning.
	 */
	public void startPrePlay() {
		SourceKitLogger.debug("mgmiad", "PatchOnlineVideoAdManager.startPrePlay");
		if(adContainer == null || adModel == null || adContainer.getParentView() == null){
			notifyPreAdEnd();
			SourceKitLogger.debug("mgmiad", "PatchOnlineVideoAdManager.startPrePlay " + "mContainer == null || mModel == null || mContainer.getViewParent() == null");
			return;
		}

		if (!adModel.isPreAdReady()) {
			notifyNoAiAd();
		}
		if (adModel.getPreAd()!=null && adModel.getPreAdType()!= 1 ) {
			playPreAd(adModel.getPreAd());
		}else {
			SourceKitLogger.debug("mgmiad", "PatchOnlineVideoAdManager.startPrePlay-nopre-end");
			startRunning();
		}
	}

	public void onAdStarted() {
	}


	/**
	 * Lazily creates the shared player, marks the manager suspended, loads the ad into the
	 * container and announces PRE_VIDEO_START before preparing. If prepare fails, cancel is
	 * attempted and any throwable is swallowed.
	 */
	public final void playPreAd(VASTAd vastAd) {
		if (adContainer == null || adModel == null || adContainer.getParentView() == null) {
			SourceKitLogger.debug("mgmiad", "PatchOnlineVideoAdManager.toPlayPreAd " + "mContainer == null || mModel == null || mContainer.getViewParent() == null");
			return;
		}
		if (preAdPlayer == null) {
			boolean isOk = ensurePlayer();
			if (preAdPlayer!=null && isOk) {
				if (contextRef != null) {
					// This second init overload hands the player the break's full ad list after
					// ensurePlayer initialised it with the parent view.
					preAdPlayer.init(contextRef.get(), adModel.getVastAds());
				}
			}

		}
		setSuspended(true);
		if (callback!=null) {
			callback.loadAd(vastAd,adContainer.getParentView(),adContainer);
			AdBase adBase = callback.getAdBase();
			if (adBase!=null) {
				adBase.onAdEvent(AdBase.AdEvent.START_PLAY_AD, new AdWidgetInfo("PRE_VIDEO_START"));
			}
		}
		// Wall-clock start of the current ad load; AD_PLAY_FIRST_FRAME later sets -1 and the
		// ad-over handlers set 0.
		startTimeMs = System.currentTimeMillis();
		if (preAdPlayer!= null) {
			preAdPlayer.setAdBreak(adModel);
		}
		if (preAdPlayer!=null && preAdPlayer.prepare(vastAd)) {
			if (preAdPlayer!=null) {
				preAdPlayer.setDuration(adModel.getDuration());
				preAdPlayer.setPosition(adModel.getPosition());
				preAdPlayer.play();
				if(callback != null ){
					callback.show();
				}
			}
		}else {
			try {
				if (preAdPlayer!=null) {
					preAdPlayer.cancel();
				}
			} catch (Throwable e) {
			}
			
		}
	}

	/**
	 * Creates the shared player only when none exists and the Context is still alive, registering
	 * this manager as its listener. It returns true for an existing player as well as a new one.
	 */
	public final boolean ensurePlayer() {
		if (preAdPlayer == null && contextRef!=null && contextRef.get()!=null) {
			preAdPlayer = new PreAdPlayer();
			preAdPlayer.setListener(this);
			if(callback != null)
				preAdPlayer.setAd(callback.getAdBase());
			preAdPlayer.init(contextRef.get(),adContainer.getParentView());
		}
		return preAdPlayer != null;
	}

	/**
	 * Ads may show only when no countdown is running and the shared player is absent or hidden.
	 */
	public boolean canShowAd() {
		if (mVideoCountDownView != null && mVideoCountDownView.isRunning()) {
			return false;
		}
		return preAdPlayer == null || !preAdPlayer.isShowing();
	}

	/**
	 * Normal end of the pre ad. Order: release the player, clear the ad cache, notify the end,
	 * stop every loader, reset counters and start the progress loop; startRunning does nothing on
	 * a second call. Exceptions are logged, not rethrown.
	 */
	public final void onPreAdOver() {
		startTimeMs = 0;
		try {
			setSuspended(false);
			if (preAdPlayer != null) {
				preAdPlayer.release();
				preAdPlayer = null;
			}
			AdCacheManager.getInstance().clear();  //清空广告缓存
			notifyPreAdEnd();
			if (adModel != null) {
				List<AdItem> adItems = adModel.getEntries();
				if (adItems != null) {
					for (AdItem entry : adItems) {
						if (entry != null && entry.getLoader() != null) {
							entry.getLoader().stop();
						}
					}
				}
			}
			preAdIndex = 0;
			preAdCounter = 0;
			startRunning();
			SourceKitLogger.debug("mgmiad", "PatchOnlineVideoAdManager.onPreAdOver");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns false only without a container; a second call logs and returns true without
	 * resetting the timer.
	 */
	public boolean startRunning() {
		if (adContainer == null)
			return false;
		if (running) {
			SourceKitLogger
					.a("PatchOnlineVideoAdManager", "admanager is run");
			return true;
		}
		running = true;
		state = AdState.Running;
		resetTimer();
		return true;
	}

	/**
	 * Zeroes the progress counters so the next tick compares against a fresh position, then
	 * attaches this manager to the timer.
	 */
	public final void resetTimer() {
		elapsedSeconds = 0;
		lastPositionMs = 0;
		if (progressTimer != null) {
			progressTimer.addListener(this);
		}
	}
	public final void bindContainer(AdContainerView container) {

	}
	/**
	 * Delegates to the ad base's shouldShowAd; false when there is no callback or ad base.
	 */
	public boolean isAdPlaying() {
		if (callback != null) {
			AdBase adBase = callback.getAdBase();
			if (adBase != null) {
				return adBase.shouldShowAd();
			}
		}
		return false;
	}
	public void initState() {
	}


	public final void initAdView(Context context) {

	}
	/**
	 * Does nothing beyond super.init() when the Context is gone, yet still returns true. The
	 * scheduler is created before the listeners are registered because the frame-clock runnable
	 * reads it through getRenderer.
	 */
	@Override
	public boolean init() {
		super.init();
		Context context = contextRef.get();
		if (context != null) {
			AppState.getInstance().setActive(false);
			state = AdState.Running;
			adTimer = new AdScheduler(this);
			pasterModelMap = new HashMap<String, AdBreak>();
			backVideoModel = null;
			initAdView(context);
			// 注册关联内层播放器
			registerPlayerListeners();
			startTimeMs = 0;
			progressTimer.addListener(this);
			progressTimer.resume();
			startPrePlay();
		}
		return true;
	}


	@Override
	public void destroy() {
		// Stops the timer and countdown, releases both players, every loader and the pause loader,
		// detaches player listeners and drops pending main-thread posts.
		super.destroy();
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "mgmi admanager destory");
		if (progressTimer != null) {
			progressTimer.cancel();
		}
		if (mVideoCountDownView != null) {
			mVideoCountDownView.stopCountDown();
			mVideoCountDownView = null;
		}
		if (preAdPlayer != null) {
			preAdPlayer.release();
			preAdPlayer = null;
		}
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().release();
				}
			}
		}
		if (pauseLoader != null) {
			pauseLoader.release();
		}
		if (pauseAdPlayer != null) {
			pauseAdPlayer.release();
			pauseAdPlayer = null;
		}
		if (adTimer != null) {
			adTimer.release();
		}
		if (videoView != null) {
			videoView.setAvPlayListener(null);
			videoView.setFrameListener(null);
		}
		// Removes queued triggerTimedAd runnables so none run after teardown.
		mainHandler.removeCallbacksAndMessages(null);
		videoView = null;
		clearModelMaps();
		volume = 1.0f;
		sessionId = 0;

	}

	/**
	 * Does nothing without a video view. Clock type 1 carries tTimeMs: loaders drifting from it
	 * are seeked, and a timed-ad check is posted to the main thread. Types 2, 3, 4 and 6 forward
	 * pkt_pts to onClockFrame and syncEntryTime; type 5 forwards -1 to onClockFrame and pkt_pts to
	 * syncEntryTime. Other types are ignored.
	 */
	public final void registerPlayerListeners() {
		if (videoView == null) {
			return;
		}
		videoView.setAvPlayListener(new IVideoView.OnAVPlayListener() {
			// 播放、暂停事件
			@Override
			public void onAVPauseOrPlay(boolean pause) {
				if (pause) {
					onPlayerPause(PatchOnlineVideoAdManager.this);
				} else {
					onPlayerResume(PatchOnlineVideoAdManager.this);
				}
			}

		});
		videoView.setFrameListener(new IVideoView.OnFrameListener() {
			// 播放位置监听
			@Override
			public void onVFrameClockCome(MgtvPlayerListener.FrameClock frameClock) {
				if (frameClock != null
						&& frameClock.clock_type == 1) {
					forwardPosition(PatchOnlineVideoAdManager.this, frameClock.tTimeMs);
					// Copied into a final local so the posted runnable reads this frame's time
					// rather than the mutable clock object.
					final long time = frameClock.tTimeMs;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// The scheduler is null until init creates it, so early frames skip
							// the trigger.
							if (getRenderer(PatchOnlineVideoAdManager.this) != null) {
								getRenderer(PatchOnlineVideoAdManager.this).triggerTimedAd(adModel, time);
							}
						}
					});
				} else if (frameClock != null
						&& frameClock.clock_type == 2) {
					forwardClock(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
					forwardPts(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);

				} else if (frameClock != null
						&& frameClock.clock_type == 5) {
					forwardClock(PatchOnlineVideoAdManager.this, -1L);
					forwardPts(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
				} else if (frameClock != null
						&& frameClock.clock_type == 3) {
					forwardClock(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
					forwardPts(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
				} else if (frameClock != null
						&& frameClock.clock_type == 6) {
					forwardClock(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
					forwardPts(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
				} else if (frameClock != null
						&& frameClock.clock_type == 4) {
					forwardClock(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
					forwardPts(PatchOnlineVideoAdManager.this, frameClock.pkt_pts);
				}
			}
		});
	}

	/**
	 * Mirrors content pause into every entry loader; onPlayerResume below does the same for
	 * resume.
	 */
	public final void onPlayerPause() {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().onContentPause();
				}
			}
		}
	}

	public final void onPlayerResume() {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().onContentResume();
				}
			}
		}
	}

	@Deprecated
	public final void updateEntryPosition(long positionMillis) {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					if (entry.getLoader().isPlaying() && entry.getLoader().getTime()!=positionMillis) {
						entry.getLoader().seekTo(positionMillis);
					}
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (state == AdState.Paused) {
			progressTimer.resume();
			if (mVideoCountDownView != null && mVideoCountDownView.isRunning()) {
				mVideoCountDownView.startTimer();
			}
			state = AdState.Running;
		}
		if(preAdPlayer != null){
			preAdPlayer.resume();
		}
	}

	public void setVideoView(AdContainerListener playerIns) {
		videoView = playerIns;
	}

	/**
	 * These static forwarders let the anonymous listeners and loader callbacks reach this
	 * instance's methods.
	 */
	public static void onPlayerPause(PatchOnlineVideoAdManager adManager) {
		adManager.onPlayerPause();
	}

	public static void forwardPosition(PatchOnlineVideoAdManager adManager,
			long timeMillis) {
		adManager.updateEntryPosition(timeMillis);
	}

	public static void onPasterModel(PatchOnlineVideoAdManager adManager, AdItem entry, AdBreak model) {
		adManager.handleModel(entry, model);
	}

	public static void onPasterFail(PatchOnlineVideoAdManager adManager, boolean hasAds, String adType,
			float time, int totalTime, int countDown) {
		adManager.notifyAdState(hasAds, adType, time, totalTime, countDown);
	}

	public static void onPlayerResume(PatchOnlineVideoAdManager adManager) {
		adManager.onPlayerResume();
	}

	public static void forwardClock(PatchOnlineVideoAdManager adManager,
			long ptsTimeMills) {
		adManager.onClockFrame(ptsTimeMills);
	}

	/**
	 * Returns null before init has created the scheduler.
	 */
	public static AdScheduler getRenderer(PatchOnlineVideoAdManager adManager) {
		return adManager.adTimer;
	}

	public static void forwardPts(PatchOnlineVideoAdManager adManager,
			long ptsTimeMills) {
		adManager.syncEntryTime(ptsTimeMills);
	}

	@Override
	public void pause() {
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "mgmi admanager pause");
		if (state == AdState.Running) {
			progressTimer.pause();
			if (mVideoCountDownView != null && mVideoCountDownView.isRunning()) {
				mVideoCountDownView.cancelTimers();
			}
			state = AdState.Paused;
		}
		if (preAdPlayer != null) {
			preAdPlayer.pause();
		}
		if (pauseAdPlayer != null) {
			pauseAdPlayer.pause();
		}

	}

	@Override
	public void resume() {

		SourceKitLogger.debug("PatchOnlineVideoAdManager", "mgmi admanager resume");
		if (state == AdState.Paused) {
			progressTimer.resume();
			if (mVideoCountDownView != null && mVideoCountDownView.isRunning()) {
				mVideoCountDownView.startTimer();
			}
			state = AdState.Running;
		}
		if (preAdPlayer != null && preAdPlayer.isShowing()) {
			preAdPlayer.resume();
		}
		if (pauseAdPlayer != null && pauseAdPlayer.isShowing()) {
			pauseAdPlayer.resume();
		}
	}

	/**
	 * Applies to a visible pause ad only: mode "1" when the ad base reports available, otherwise
	 * "2".
	 */
	public final void updateVolumeMode() {
		if (pauseAdPlayer != null && pauseAdPlayer.isShowing()
				&& callback != null) {
			AdBase adBase = callback.getAdBase();
			if (adBase != null) {
				boolean available = adBase.isAvailable();
				pauseAdPlayer.setDisplayMode(available ? "1" : "2");
			}
		}
	}

	/**
	 * Unlike updateEntryPosition, seeks every playing loader to the given pts even when they
	 * already match.
	 */
	public final void syncEntryTime(long timeMillis) {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					if (entry.getLoader().isPlaying()) {
						entry.getLoader().seekTo(timeMillis);
					}
				}
			}
		}
	}

	/**
	 * Only logs the clock value.
	 */
	public final void onClockFrame(long timeMillis) {
		SourceKitLogger.debug("zhengfeng", "onAvPlayerClockFrameComePts time=" + timeMillis);
	}

	public boolean isPending = false;

	/**
	 * 0 when idle, wall-clock ms while an ad is loading, -1 once its first frame arrives.
	 */
	public long	startTimeMs = 0L;

	/**
	 * For type 2 (back video) reads the first mid ad of pendingModel; for other types the first of
	 * midAds. Returns null when the chosen list is missing or empty.
	 */
	public VASTAd getFirstMidAd(int type) {
		if (type == 2) {
			if (pendingModel == null) {
				return null;
			}
			List<VASTAd> backAds = pendingModel.getMidAds();
			if (backAds != null && backAds.size() >= 1) {
				return backAds.get(0);
			}
			return null;
		}
		if (midAds != null && midAds.size() >= 1) {
			return midAds.get(0);
		}
		return null;
	}

	/**
	 * Needs both a callback and the shared player; the widget name depends only on the player
	 * type, pre (1) or other.
	 */
	public void notifyFirstFrame(int isNotPip,boolean isNoVideo) {
		if (callback!=null && preAdPlayer!=null) {
			AdBase.AdEvent firstFrame = AdBase.AdEvent.AD_PLAYER_ON_FIRST_FRAME;
			AdBase adBase = callback.getAdBase();
			if (adBase!=null) {
				if (preAdPlayer.getType() == 1) {  //前贴
					adBase.onAdEvent(firstFrame, new AdWidgetInfo("ADS_ONLINE_VIDEO"));
				}else {
					adBase.onAdEvent(firstFrame, new AdWidgetInfo("ADS_VIDEO_WIDGET"));
				}
			}

		}
	}

	@Override
	public void onCallback(AdControlEvent type, String extra) {
		SourceKitLogger
		.a("PatchOnlineVideoAdManager",
				"PatchOnlineVideoAdManager noticeAdControl type" + type
						+ "extra=" + extra);
		suppressNotice = false;
		// Ends the ad the shared player holds, routed by its type; nothing happens without a
		// player.
		if (type.equals(AdControlEvent.AD_PLAY_END)) {
			if (preAdPlayer != null) {
				if (preAdPlayer.getType() == 1) {
					onPreAdOver();
				} else {
					onMidAdOver();
				}
			}

		} else if (type.equals(AdControlEvent.PAUSEPLAYER)) {
			AppState.getInstance().setVisible(true);
			if (host != null && "vod".equals(host.getScene())) {
				AppState.getInstance().setPaused(false);
			}
			requestPauseAd(adContainer.getParentView());
			pauseEntries();
			pause();
		} else if (type.equals(AdControlEvent.CLEAR_ALL_MIDDER_AD)) {
			clearMidAds();
		} else if (type.equals(AdControlEvent.RESUMEPLAYER)) {
			AppState.getInstance().setVisible(false);
			if (pauseAdPlayer != null) {
				pauseAdPlayer.release();
				pauseAdPlayer = null;
			}
			if (host != null && "vod".equals(host.getScene())) {
				AppState.getInstance().setPaused(true);
			}
			try {
				if (!suppressNotice && (!AdSwitch.getInstance().isEnabled() || host.getScene().equals("feed") || host.getScene().equals("chat_room")
						|| host.getScene().equals("social")
						|| host.getScene().equals("live"))) {
					resumeEntries();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
			resume();
		} else if (type.equals(AdControlEvent.PAUSE)) {
			onSystemPause();
			pauseEntries();
		} else if (type.equals(AdControlEvent.RESUME)) {
			onSystemResume();
			if (!AppState.getInstance().isVisible() && !AppState.getInstance().isActive()) {
				resumeEntries();
			}
		} else if (type.equals(AdControlEvent.RESUME_CORNER)) {
			try {
				if (!suppressNotice && (!AdSwitch.getInstance().isEnabled() || host.getScene().equals("feed") || host.getScene().equals("chat_room")
						|| host.getScene().equals("social")
						|| host.getScene().equals("live"))) {
					resumeEntries();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		} else if (type.equals(AdControlEvent.PAUSE_CORNER)) {
			pauseEntries();
		} else if (type.equals(AdControlEvent.CONTENT_FIRST_FRAME)) {
			onPlayerResume();
			if (host != null && "vod".equals(host.getScene())) {
				AppState.getInstance().setPaused(true);
			}
		} else if (type.equals(AdControlEvent.SET_DISPLAY_SIZE)){

		} else if (type.equals(AdControlEvent.AD_PLAY_FIRST_FRAME)) {
			startTimeMs = -1;
			if (preAdPlayer!=null && preAdPlayer.isShowing() &&  preAdPlayer.getType() == 1) {
				onPreAdReady();
				if(adModel.getPauseEntry()!=null && adModel.getPauseEntry().getTypeCode() == 4590){
					notifyFirstFrame(8,true);
				}else if(adModel.getPauseEntry()!=null && adModel.getPauseEntry().getCode()==4590){
					notifyFirstFrame(4,true);
				}else {
					notifyFirstFrame(4,false);
				}
				onAdStarted();
			} else if (preAdPlayer!=null && preAdPlayer.isShowing() &&  preAdPlayer.getType() == 5){
				if(adModel.getPauseEntry() != null  && adModel.getPauseEntry().getTypeCode() == 4590){
					notifyFirstFrame(8,true);
				}else if(adModel.getPauseEntry()!=null && adModel.getPauseEntry().getCode()==4590){
					notifyFirstFrame(4,true);
				}else {
					notifyFirstFrame(4,false);
				}

				onAdStarted();
				setSuspended(true);
			}
		} else if (type.equals(AdControlEvent.AD_ONPAUSE)
				|| type.equals(AdControlEvent.AD_ONRESUME)) {
			if (!(preAdPlayer != null && preAdPlayer.isShowing())) {
				return;
			}
			if (type.equals(AdControlEvent.AD_ONPAUSE)) {
				preAdPlayer.pause();
			} else if (type.equals(AdControlEvent.AD_ONRESUME)) {
				preAdPlayer.resume();
			}

		} else if (type.equals(AdControlEvent.CONTENT_ONEND)) {

			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().release();
					}
				}
			}
			backVideoFlag = false;
			if (pendingModel != null) {
				midAds = pendingModel.getMidAds();
				backVideoFlag = true;
				midAdTotalTime = pendingModel.getMidLength();
				midAdCountDown = pendingModel.getMidCount();
				startMidAd(false);

			} else {
				if (callback != null) {
					AdBase adBase = callback.getAdBase();
					if (adBase != null) {
						adBase.onAdEvent(
								AdBase.AdEvent.RESUME_POSITIVE_REQUESTED,
								new AdWidgetInfo(
										"ADS_TYPE_VIDEO_WIDGET_MID_END"));
					}
				}

			}

		} else if (type.equals(AdControlEvent.HARLFSCREEN)) {
			if (adContainer != null) {
				adContainer.setSlotId("2");
			}
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().onHalfScreen();
					}
				}
			}
			if (pauseAdPlayer != null && pauseAdPlayer.isShowing()) {
				pauseAdPlayer.setDisplayMode("2");
			}
			if (preAdPlayer != null && preAdPlayer.isShowing()) {
				preAdPlayer.setDisplayMode("2");
			}
			try {
				ListenerManager.getInstance().notifyListeners(ListenerManager.HARLFSCREEN_KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (type.equals(AdControlEvent.FULLSCREEN)) {
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().onFullScreen();
					}
				}
			}
			
			if (adContainer != null) {
				adContainer.setSlotId("1");
			}
			if(pauseAdPlayer != null && pauseAdPlayer.isShowing()){
				pauseAdPlayer.setDisplayMode("1");
			}
			if(preAdPlayer != null && preAdPlayer.isShowing()){
				preAdPlayer.setDisplayMode("1");
			}

		} else if (type.equals(AdControlEvent.DISPLAY_TYPE_FULL_VIDEO) || type.equals(AdControlEvent.DISPLAY_TYPE_FULL_SCREEN)) {
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().resetPosition();
						entry.getLoader().resume();
					}
				}
			}
		} else if (type.equals(AdControlEvent.PIP_ENTER)) {
			inPip = true;
			AdSwitch.getInstance().setEnabled(true);

			if (pauseAdPlayer != null) {
				pauseAdPlayer.release();
				pauseAdPlayer = null;
			}
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().setPip(true);
						entry.getLoader().resetPosition();
					}
				}
			}

			SchemeDispatcher.getInstance().dispatchScheme(type);
		} else if (type.equals(AdControlEvent.PIP_QUIT)) {
			inPip = false;
			AdSwitch.getInstance().setEnabled(false);

			if(mVideoCountDownView != null && mVideoCountDownView.isRunning()){
				mVideoCountDownView.showPrepareView();
			}
			
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().setPip(false);
						entry.getLoader().resume();
					}
				}
			}
		} else if (type.equals(AdControlEvent.PIP_SIZE_CHANGED)) {
		} else if (type.equals(AdControlEvent.AD_PLAY_ERROR)) {
			mHasError = true;
		} else if (type.equals(AdControlEvent.SHOW_TIME_ANIM_END)) {
		} else if(type.equals(AdControlEvent.ONLAYOUT)){
			volume = 1.0f;
			if(!TextUtils.isEmpty(extra))
			{
				try{
					volume = Float.parseFloat(extra);
				}catch(Exception e){
					e.printStackTrace();
					volume = 1.0f;
				}
			}else{
				volume = 1.0f;
			}
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().setVolume(volume);
					}
				}
			}
			updateVolumeMode();
		} else if(type.equals(AdControlEvent.SHOW_TIME_CLICK_FULL_SCREEN)){
		} else if(AdControlEvent.DISPLAY_IS_INVISIBLE.equals(type)){
			if (pauseAdPlayer != null && pauseAdPlayer.isShowing()){
				pauseAdPlayer.pause();
			}
		} else if(AdControlEvent.DISPLAY_IS_VISIBLE.equals(type)){
			if (pauseAdPlayer != null && pauseAdPlayer.isShowing()){
				pauseAdPlayer.resume();
			}
		} else if(AdControlEvent.TURN_ON_AD_SOUND.equals(type)){
			AppState.getInstance().setLoaded(true);
		} else if(AdControlEvent.TURN_OFF_AD_SOUND.equals(type)){
			AppState.getInstance().setLoaded(false);
		} else if (AdControlEvent.MEDIA_NORMAL_SIZE.equals(type)) {
			updateVolumeMode();
		} else if (AdControlEvent.MEDIA_SMALL_SIZE.equals(type)) {
			updateVolumeMode();
		} else if (AdControlEvent.UPDATE_VIP_TXT.equals(type)) {

		}else if (type.equals(AdControlEvent.FLOAT_MODE)) {
			changeDisplayMode(1);
		} else if (type.equals(AdControlEvent.NORMAL_MODE)) {
			changeDisplayMode(0);
		}
	}

	/**
	 * The pre player follows float mode only when float is enabled. A showing pause ad gets its
	 * mode from the ad base's availability; otherwise mode 1 pauses loaders and mode 0 resumes
	 * them only when the app is neither visible nor active. Throwables are logged.
	 */
	public final void changeDisplayMode(int mode){
		try {
			//处理前贴
			if(preAdPlayer != null && preAdPlayer.isFloatEnabled()){
				preAdPlayer.setFloatMode(mode == 1);
			}
			if(pauseAdPlayer != null && pauseAdPlayer.isShowing()){
				if (callback != null && callback.getAdBase() != null) {
					boolean isShowContent = callback.getAdBase().isAvailable();
					pauseAdPlayer.setDisplayMode(isShowContent ? "1" : "2");
				}
			}else if(mode == 1){
				pauseEntries();
			}else if(!AppState.getInstance().isVisible() && !AppState.getInstance().isActive()){
				resumeEntries();
			}

		}catch (Throwable e){
			e.printStackTrace();
		}

	}
	public boolean suppressNotice = false;

	/**
	 * Normal end of a mid or back-video break. A type-3 entry triggered at time 0 gets
	 * ON_FOCUSHEAD_COMPLETE; others get RESUME_POSITIVE_REQUESTED with the back-video or mid-end
	 * widget. Loaders then resume, all mid state and the pending break are cleared, and suspension
	 * ends.
	 */
	public final void onMidAdOver() {

		startTimeMs = 0;
		if (preAdPlayer != null) {
			preAdPlayer.release();
			preAdPlayer = null;
		}
		if (midAds != null && midAds.size()>0 && midAds.get(0)!=null&&midAds.get(0).getVastAdPres()!=null) {
			prepareMidAds();
		}
		AdBase adBase = null;
		if (callback != null) {
			adBase = callback.getAdBase();
			callback.setBusy(false);
		}
		if (currentEntry != null && currentEntry.getType() == 3
				&& currentEntry.getTriggerTime()==0.0F) {
			if (adBase != null) {
				adBase.onAdEvent(AdBase.AdEvent.ON_FOCUSHEAD_COMPLETE, null);
			}
		} else  if (adBase != null) {
			AdBase.AdEvent adEvent = AdBase.AdEvent.RESUME_POSITIVE_REQUESTED;
			if (backVideoFlag) {
				adBase.onAdEvent(adEvent,new AdWidgetInfo("ADS_TYPE_BACK_VIDEO"));
			} else {
				adBase.onAdEvent(adEvent,new AdWidgetInfo("ADS_TYPE_VIDEO_WIDGET_MID_END"));
			}
		}
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().resume();
				}
			}
		}
		pendingModel = null;
		midAds = null;
		midAdTotalTime = 0;
		midAdCountDown = 0;
		if (currentEntry != null) {
			currentEntry.clear();
		}
		setSuspended(false);

	}

	/** 判断广告位在当前播放位置（或自然时间）是否达到触发条件 */
	public boolean shouldPlayEntry(long positionMs, AdItem entry) {
		if (videoView!=null && !videoView.isReady()) {
			return false;
		}
		if (entry.isDisabled()) {
			return false;
		}

		// Entries accepted by isValid are scheduled on wall-clock seconds rather than content
		// position.
		if(FloatAdController.isValid(entry)){
			if(!canShow(entry.getSlot())){
				SourceKitLogger.info("jili_corner","cnt逻辑过滤");
				return false;
			}
			// Seconds since the epoch, compared with the entry's start and target times.
			long naturalTime =  System.currentTimeMillis()/1000L;
			long triggerTime = entry.getTargetTime();
			long startTime = entry.getStartTime();

			// Before its window opens, an unhandled entry is reset and skipped.
			if(!entry.isHandled() && naturalTime < startTime){
				entry.reset();
				return false;
			}
			// At the exact target second, a loader is marked pending and rendered directly and
			// false is returned; without a loader, an incomplete entry returns true for the caller
			// to play.
			if(!entry.isHandled() && naturalTime == triggerTime){
				AdLoader adsLoader = entry.getLoader();
				if (adsLoader != null) {
					entry.setPending(true);
					onEntryDone();
					adsLoader.render(null);
					SourceKitLogger.info("jili_corner","到点渲染：" + "natureTime" + naturalTime + "," + entry.toString());
					return false;
				}
				if (!entry.isCompleted()) {
					entry.setPending(false);
					SourceKitLogger.info("jili_corner","adsLoader == null" + naturalTime+ "," + entry.toString());
					return true;
				}
			}else if(naturalTime >= startTime && naturalTime < triggerTime && !entry.isHandled() && !entry.isCompleted()){
				if (!entry.canPlay()) {
					return false;
				}
				entry.setPending(false);
				return true;
			}

		}else{
			// Content-position mode: the trigger window runs from 10 ms before the trigger up to
			// it, clamped at 0. With trigger 5000: position 4995 defers to canPlay, 5000 renders
			// via the loader, and 6000 resets a timed, unhandled entry.
			long adClockMs = (long) entry.getTriggerTime();
			long canStartMs = adClockMs - 10L;
			if (canStartMs <= 0L)
				canStartMs = 0L;

			if (!entry.isHandled() && entry.isTimed()
					&& (positionMs < canStartMs || positionMs > adClockMs)) {
				entry.reset();
				return false;
			}

			// Untimed entries fire once, at any position at or past the trigger, while unhandled
			// and incomplete.
			if (!entry.isTimed()) {
				if (positionMs >= adClockMs && !entry.isHandled()
						&& !entry.isCompleted()) {
					return true;
				}
			} else if (adClockMs == positionMs && entry.isTimed() && !entry.isHandled()) {
				AdLoader adsLoader = entry.getLoader();
				if (adsLoader != null) {
					if (!adsLoader.isPlaying()) {
						entry.setPending(true);
						onEntryDone();
						adsLoader.render(null);
					}
					return false;
				}
				if (!entry.isCompleted()) {
					entry.setPending(false);
					return true;
				}
			} else if (positionMs >= canStartMs
					&& positionMs < adClockMs
					&& !entry.isHandled() && entry.isTimed() && !entry.isCompleted()) {
				if (!entry.canPlay()) {
					return false;
				}
				entry.setPending(false);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Releases and detaches every loader and empties the break's entry list itself, so later loops
	 * see no entries and requestPauseAd finds none; any pause ad is dropped too.
	 */
	public final void clearMidAds() {
		if (adModel != null) {
			List<AdItem> entries = adModel.getEntries();
			if (entries!=null) {
				for (AdItem entry : entries) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().release();
						entry.setLoader(null);
					}
				}
				entries.clear();
			}
		}
		
		if (pauseAdPlayer != null) {
			pauseAdPlayer.release();
			pauseAdPlayer = null;
		}
	}
	public final void pauseEntries() {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().pause();
				}
			}
		}
	}

	public final void resumeEntries() {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().resume();
				}
			}
		}
	}

	/**
	 * Synchronized setter for the suspended flag that onDispatch copies into events.
	 */
	public final synchronized void setSuspended(boolean flag) {
		suspended = flag;
	}

	@Override
	public void onTick() {

		if (running)
			updateProgress();
	}

	@Override
	public void onItemReady(AdItem entry) {
		onEntryDone();
	}

	@Override
	public void onItemAttached(AdItem entry) {
	}

	@Override
	public void onEvent(int type, Object... args) {
		if (type == 1) {
			dispatchEntry((AdItem) args[0]);
		} else if (type == 2) {
			requestFocus();
		} else if (type == 3) {
			int countDown = (Integer) args[0];
			AdItem entry = (AdItem) args[1];
			if (countDown >= 0) {
				startCountDown(entry, countDown);
			} else {
				startCountDown(entry, 5);
			}
		} else if (type == 6) {
			long position = (Long) args[0];
			if (videoView != null) {
				videoView.seekTo(position);
			}
		} else if (type == 7) {
			handleEntryStart((AdItem) args[0]);
		}
	}

	/**
	 * Clears loader caches, drops the pause ad and builds a new countdown view on the container's
	 * parent. Only a positive count shows a prepare view; the PIP variant is used when AdSwitch is
	 * on and the scene is not feed, chat_room, social or live. A null host takes the normal view.
	 * The callback is then marked busy.
	 */
	public final void startCountDown(AdItem entry, int seconds) {
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem item : adItems) {
				if (item!=null && item.getLoader()!=null) {
					item.getLoader().clearCache();
				}
			}
		}
		if (pauseAdPlayer != null) {
			pauseAdPlayer.release();
			pauseAdPlayer = null;
		}
		if (adContainer == null) {
			return;
		}
		mVideoCountDownView = new MidVideoCountDownView(contextRef.get(), adContainer.getParentView(), "ADS_VIDEO_WIDGET") {
			@Override
			public void onCountDownFinished() {
			}
		};
		if (adContainer.getListener() != null) {
			mVideoCountDownView.setListener(adContainer.getListener());
		}
		mVideoCountDownView.setClosable(true);
		if (seconds > 0) {
			mVideoCountDownView.setCountDown(seconds);
			if (AdSwitch.getInstance().isEnabled()) {
				if (host != null && !host.getScene().equals("feed") && !host.getScene().equals("chat_room")
						&& !host.getScene().equals("social") && !host.getScene().equals("live")) {
					mVideoCountDownView.showPrepareViewInPip();
				} else {
					mVideoCountDownView.showPrepareView();
				}
			} else {
				mVideoCountDownView.showPrepareView();
			}
		}
		if (callback != null) {
			callback.setBusy(true);
		}
	}

	/**
	 * Type 3 and 4 entries are prepared before the mid break starts.
	 */
	public final void handleEntryStart(AdItem entry) {
		int type = entry.getType();
		final boolean deep = type == 3 || type == 4;
		if (deep) {
			entry.prepare();
		}

		startMidAd(deep);
	}

	/**
	 * Plays from index 0 and needs a non-empty midAds. It clears loader caches, drops the pause ad
	 * and makes sure the shared player exists with the mid list; if that player is already
	 * showing, nothing starts. Content gets PAUSE_POSITIVE_REQUESTED before START_PLAY_AD.
	 */
	public final void startMidAd(boolean deepMid) {
		
		midAdIndex = 0;
		if (midAds != null && midAds.size() > 0 ) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager",
					"Admanager start play mid ad");
			List<AdItem> adItems = adModel.getEntries();
			if (adItems!=null && adItems.size()>0) {
				for (AdItem entry : adItems) {
					if (entry!=null && entry.getLoader()!=null) {
						entry.getLoader().clearCache();
					}
				}
			}
			if (pauseAdPlayer != null) {
				pauseAdPlayer.release();
				pauseAdPlayer = null;
			}
			if (preAdPlayer == null && ensurePlayer()) {
				if (preAdPlayer!=null && contextRef != null) {
					preAdPlayer.init(contextRef.get(), midAds);
				}
			}
			if (preAdPlayer!=null && !preAdPlayer.isShowing()) {
				pauseAllowed = false;
				if (callback!=null) {
					AdBase adBase = callback.getAdBase();
					if (adBase!=null) {
						adBase.onAdEvent(AdBase.AdEvent.PAUSE_POSITIVE_REQUESTED, null);
						adBase.onAdEvent(AdBase.AdEvent.START_PLAY_AD, new AdWidgetInfo("ADS_TYPE_VIDEO_WIDGET_MID"));
						if (callback != null) {
							callback.show();
						}
					}
				}
				onMidAdStart();
				playMidAd();
				pauseAllowed = true;
			}
		}

	}
	public final void onMidAdStart() {

	}
	/**
	 * Plays midAds at midAdIndex only, stamped with the break's total time; the player's position
	 * is the countdown and its duration the total. A failed prepare cancels the player and only
	 * logs.
	 */
	public final void playMidAd() {
		VASTAd curMidAd = midAds.get(midAdIndex);
		curMidAd.setmMIDAdTotalTime(midAdTotalTime);
		if (callback != null) {
			callback.loadAd(curMidAd, adContainer.getParentView(),adContainer);
		}
		startTimeMs = System.currentTimeMillis();
		if (preAdPlayer != null && preAdPlayer.prepare(curMidAd)) {
			if (preAdPlayer!=null) {
				preAdPlayer.setPosition(midAdCountDown);
				preAdPlayer.setDuration(midAdTotalTime);
				preAdPlayer.play();
			}
		} else {
			try {
				if (preAdPlayer!=null) {
					preAdPlayer.cancel();
				}
			} catch (Throwable e) {

			}
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "mid play fail");

		}
	}

	@Override
	public void onDispatched(EventDispatcher.Event evt) {

	}

	@Override
	public void onDispatch(EventDispatcher.Event evt) {
		evt.suspended = suspended;
		AdCacheManager.getInstance().notifyFailed(evt);
		
	}

	/**
	 * Refused while a countdown runs, during the startMidAd window, with no entries, or while the
	 * shared player is showing. Otherwise the first entry with kind 2 is loaded as a pause ad.
	 */
	public void requestPauseAd(ViewGroup parent) {
		if (mVideoCountDownView != null
				&& mVideoCountDownView.isRunning()) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "requestPauseAd and"
					+ " mVideoCountDownView run");
			return;
		}
		if (!pauseAllowed) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "canShowPause forbidden");
			
			return;
		}
		List<AdItem> adItems = adModel.getEntries();
		if(adItems.size() <= 0){
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "requestPauseAd but no entry");
			return;
		}
		if (preAdPlayer != null && preAdPlayer.isShowing() ){
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "requestPauseAd pre and mid is showing");

				return;
		}
		AdItem pauseAdItem = null;
		for (AdItem item : adModel.getEntries()) {
			if (item.getKind() == 2) {
				pauseAdItem = item;
				break;
			}
		}
		if (pauseAdItem != null) {
			loadPauseAd(pauseAdItem);

		}
	}

	@Override
	public void onMessage(int type, Object value) {
		if(type == 206000){
			if (preAdPlayer != null && preAdPlayer.getType() == 1) {
				onPreAdOver();
			} else if (preAdPlayer != null && preAdPlayer.getType() == 5) {
				onMidAdOver();
			}
		} else if(type == 600000) {
			restorePlayback();
		}
	}

	/**
	 * Only resumes a pause ad that is showing; the pre player is not touched, unlike
	 * onSystemPause.
	 */
	public void onSystemResume() {
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "mgmi admanager onSysResume");
		if (pauseAdPlayer != null && pauseAdPlayer.isShowing()) {
			pauseAdPlayer.resume();
		}
	}

	public void onSystemPause() {
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "mgmi admanager onSyspause");
		if (preAdPlayer != null) {
			preAdPlayer.pause();
		}
		if(pauseAdPlayer != null){
			pauseAdPlayer.pause();
		}
	}

	/**
	 * Builds a pause request from the host state and entry. The shared loader drops a request
	 * while one is in flight; success goes to parsePauseAd and failure is ignored.
	 */
	public void loadPauseAd(final AdItem entry) {
		SourceKitLogger.debug("PatchOnlineVideoAdManager",
				"gePausetAd");
		if (contextRef.get() == null) return;
		AdsType adsType = new AdsTypeBuilder()
				.withPlayerState(host)
				.withType("ADS_TYPE_PAUSED")
				.withItem(entry);
		if (pauseLoader == null) {
			pauseLoader = new PauseLoader(contextRef.get());
		}
		if (pauseLoader.isLoading()) return;
		pauseLoader.load(adsType, new PauseLoader.Callback() {
			@Override
			public void onFailed() {
			}

			@Override
			public void onLoaded(AdBreak model) {
				PatchOnlineVideoAdManager.this.parsePauseAd(model);
			}
		}, "pause");
	}

	/**
	 * Routes a scheduled entry by kind: 100 loads a mid break and becomes currentEntry, 1 and 13
	 * load widget ads, 3 goes to handleAdType3, and 5 goes to handleAdType5 only when
	 * AdPlaybackChecker allows. Null and other kinds are ignored.
	 */
	public final void dispatchEntry(final AdItem entry) {
		if (entry == null) {
			return;
		}
		if (entry.getKind() == 100){
			currentEntry = entry;
			loadMidAd(entry);
		}else if (entry.getKind() == 1 || entry.getKind() == 13) {    //角标广告
			loadWidgetAd(entry);
		} else if (entry.getKind() == 3) {

			handleAdType3(entry);
		} else if (entry.getKind() == 5 && AdPlaybackChecker.isAllowed()) {

			handleAdType5(entry);
		}
	}
	/**
	 * Gives the entry a loader on first use; a loader already running or loaded means nothing more
	 * to do. The PIP flag is applied before each load.
	 */
	public void loadWidgetAd(final AdItem entry) {
		if (contextRef.get() == null) return;
		AdLoader adsLoader = entry.getLoader();
		if (adsLoader == null) {
			adsLoader = new AdLoader(contextRef.get(),progressTimer,adContainer,this);
			entry.setLoader(adsLoader);
		} else if (adsLoader.isRunning() || adsLoader.isLoaded()) {
			return;
		}
		final AdsType adsType = new AdsTypeBuilder()
				.withPlayerState(host)
				.withType("ADS_VIDEO_WIDGET")
				.withItem(entry);
		adsLoader.setPip(inPip);
		adsLoader.load(adsType, entry, adContainer,this,host, progressTimer);
	}
	/**
	 * Type-3 entries use mid ads embedded in the main break. Other entries reuse a cached break
	 * when possible, otherwise a fresh PauseLoader requests one with the source from getAdSource;
	 * failure reports AD_NO_ADS for the mid type.
	 */
	public final void loadMidAd(final AdItem entry) {
		if (entry.getType() == 3) {
			parseMidModel(entry);
			return;
		}
		if (tryUseCachedModel(entry)) {
			return;
		}
		final AdsType adsType = new AdsTypeBuilder()
				.withType(getAdSource(entry))
				.withPlayer(host)
				.withItem(entry);
		new PauseLoader(contextRef.get()).load(adsType, new PauseLoader.Callback() {
			@Override
			public void onLoaded(AdBreak model) {
				onPasterModel(PatchOnlineVideoAdManager.this, entry, model);
			}

			@Override
			public void onFailed() {
				onPasterFail(PatchOnlineVideoAdManager.this, false, "ADS_TYPE_VIDEO_WIDGET_MID", 0.0F, 0, 0);
			}
		},"paster");
	}

	/**
	 * Cache reuse applies only to entries with status 2. Type 2 promotes backVideoModel to
	 * pendingModel and reports success. Other types look up pasterModelMap by vast id, e.g. id 17
	 * under key "17", and parse it; a throwable while parsing returns false so the caller loads
	 * from the network.
	 */
	public final boolean tryUseCachedModel(final AdItem entry) {
		if (entry.getStatus()==2 ){
			if (entry.getType() == 2) {
				AdBreak tmpModel = backVideoModel;
				if (tmpModel != null && tmpModel.getMidAds() != null && backVideoModel.getMidAds().size() > 0) {
					pendingModel = backVideoModel;
					if (backVideoModel.getMidAds().get(0) != null && backVideoModel.getMidAds().get(0).isInteractAd()) {
						backVideoModel.getMidAds().get(0).updateInteractResource();
					}
					if (callback != null) {
						AdBase adBase = callback.getAdBase();
						if (pendingModel != null && adBase != null) {
							adBase.onAdEvent(AdBase.AdEvent.AD_REQUEST_SUCCESS,
									new AdWidgetInfo("ADS_TYPE_BACK_VIDEO"));
						}
					}
					return true;
				}
			}else{
				if (pasterModelMap == null) {
					return false;
				}
				if(pasterModelMap.isEmpty()){
					return false;
				}
				int vastId = entry.getVastId();
				AdBreak model = pasterModelMap.get(String.valueOf(vastId));
				if (model != null) {
					List<VASTAd> childNodes = model.getMidAds();
					if (childNodes != null && childNodes.size() > 0) {
						try{
							parseMidAds(entry,model);
							return true;
						}catch (Throwable e){
							return false;
						}
					}
				}
			}
		}
		return false;
	}

	public final void prepareMidAds() {
	}


	/**
	 * Treats the ad base's getStyle() as the content position in ms and works in whole seconds.
	 * Loaders get that second on every tick, but the scheduler is notified only when the second
	 * changes: 61500 ms gives 61 and notifies, 61600 also gives 61 and stops, 62000 notifies
	 * again.
	 */
	public final void updateProgress() {
		if (adModel == null || callback == null) {
			return;
		}
		AdBase adBase = callback.getAdBase();
		if (adBase == null) {
			return;
		}
		long adDuration = adBase.getStyle();
		int position =  (int) (adDuration/1000L);
		if (adBase.isEnabled()){
			elapsedSeconds ++;
		}
		//判断当前广告是否允许播放
		if (!adBase.isEnabled()) {
			return;
		}
		List<AdItem> adItems = adModel.getEntries();
		if (adItems!=null && adItems.size()>0) {
			for (AdItem entry : adItems) {
				if (entry!=null && entry.getLoader()!=null) {
					entry.getLoader().updateTime(position);
				}
			}
		}
		
		if (position == lastPositionMs) {
			return;
		}
		lastPositionMs = position;

		adTimer.notifyAdReady(adDuration, adModel);

	}

	public final void handleAdType3(AdItem triggeredEntry) {
		contextRef.get();
	}

	public final void handleAdType5(AdItem entry) {
	}

	public int getElapsedSeconds() {
		return elapsedSeconds;
	}

	public enum AdState {
		Running, Paused, Idle
	}

	/**
	 * Loads a fetched break's mid ads and resets the index. When there are ads and an entry, it
	 * reports AD_HAS_ADS with the entry's trigger time, the break total and the remaining time
	 * from the scheduler; the first ad's interactive resources are refreshed when it is
	 * interactive.
	 */
	public final void parseMidAds(AdItem entry, AdBreak model) {
		midAds = model.getMidAds();
		midAdTotalTime = model.getMidTotal();
		midAdCountDown = model.getMidCount();
		midAdIndex = 0;
		if (midAds != null && midAds.size() > 0) {
			if (currentEntry != null) {
				currentEntry.clearCache();
			}
			float time = entry != null ? entry.getTriggerTime() : lastPositionMs;
			if (entry != null) {
				notifyAdState(true, "ADS_TYPE_VIDEO_WIDGET_MID", time, midAdTotalTime,
						AdScheduler.remainingDaoTime(getFirstMidAd(entry.getType()), entry, lastPositionMs));
			}
			if (midAds != null && midAds.size() > 0 && midAds.get(0) != null && midAds.get(0).isInteractAd()) {
				midAds.get(0).updateInteractResource();
			}
		}
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "parseMid mMIDAdTotalTime=" + midAdTotalTime);
	}

	/**
	 * Same as parseMidAds but reads the main break's embedded mid ads and sends no notice; the
	 * interactive refresh is skipped for entries triggered at time 0. Returns whether any mid ads
	 * exist.
	 */
	public final boolean parseMidModel(final AdItem entry) {
		midAds = adModel.getMidAds();
		midAdTotalTime = adModel.getMidTotal();
		midAdCountDown = adModel.getMidCount();
		midAdIndex = 0;
		if (midAds != null && midAds.size() > 0) {
			if (currentEntry != null) {
				currentEntry.clearCache();
			}
			if (entry.getTriggerTime() != 0.0F && midAds.get(0) != null && midAds.get(0).isInteractAd()) {
				midAds.get(0).updateInteractResource();
			}
			return true;
		}
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "parseMid mMIDAdTotalTime="+midAdTotalTime);
		return false;
	}
	/**
	 * 通知广告状态
	 * 
	 * @param hasAd
	 *            是否有广告
	 */
	public final void notifyAdState(boolean hasAd,String adType,float triggeringTime,int totalTime,int duration) {
		if (callback!=null) {
			AdBase adBase = callback.getAdBase();
			if(adBase!=null){
				if (hasAd) {
					AdWidgetInfo widgetInfo = new AdWidgetInfo(adType);
					widgetInfo.setTriggeringTime(triggeringTime);
					widgetInfo.setDuration(totalTime);
					widgetInfo.setCountDown(duration);
					adBase.onAdEvent(AdBase.AdEvent.AD_HAS_ADS, widgetInfo);
				}else {
					adBase.onAdEvent(AdBase.AdEvent.AD_NO_ADS, new AdWidgetInfo(adType));
				}
			}
		}
	}

	/**
	 * The focus event goes to the container's listener rather than the ad base.
	 */
	public final void requestFocus() {
		if (adContainer.getListener() != null) {
			AdBase.AdEvent adEvent = AdBase.AdEvent.AD_HAS_FOCUS;
			adContainer.getListener().onAdEvent(adEvent,
					new AdWidgetInfo("ADS_VIDEO_WIDGET_FOCUS"));
		}
	}

	@Override
	public void onFirstFrame() {
		if (mVideoCountDownView != null && mVideoCountDownView.isRunning()) {
			SourceKitLogger.debug("MidVideoCountDownView", "MidVideoCountDownView getValid");
			mVideoCountDownView.onVideoReady();
		}
		notifyFirstFrame(0, false);
	}

	@Override
	public void onPlayError(String message, int code, String extra) {
		mHasError = true;
		if (preAdPlayer != null && preAdPlayer.isShowing() && preAdPlayer.getType() == 1) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "ad play error and notiey start");
			notifyPreAdStart();
		} else if (preAdPlayer != null && preAdPlayer.isShowing() && preAdPlayer.getType() == 5) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "ad play error and notiey resume");
		}
	}

	/**
	 * Sends AD_REQUEST_FINISH_SHOWTIME only when the break's pre ad has style 5.
	 */
	public void notifyPreAdStart(){
		if(callback != null && adModel != null){
			AdBase adBase = callback.getAdBase();
			VASTAd preAd = adModel.getPreAd();
			if(adBase != null && preAd != null && preAd.getAdStyle() == 5){
				AdWidgetInfo widgetInfo = new AdWidgetInfo("PRE_VIDEO_START");
				adBase.onAdEvent(AdBase.AdEvent.AD_REQUEST_FINISH_SHOWTIME, widgetInfo);
			}
		}
	}

	/**
	 * Type-2 breaks become pendingModel, to be played at content end, and are announced with
	 * AD_REQUEST_SUCCESS and AD_HAS_ADS. Other breaks are parsed at once unless the shared player
	 * is already showing. Either way the break is then offered to storeModel.
	 */
	public final void handleModel(final AdItem entry, final AdBreak model) {
		if (entry.getType() == 2) {
			if (model != null && model.getMidAds()!= null &&  model.getMidAds().size() > 0) {
				pendingModel = model;
				if (model.getMidAds().get(0) != null && model.getMidAds().get(0).isInteractAd()) {
					model.getMidAds().get(0).updateInteractResource();
				}
				AdBase adBase = callback.getAdBase();
				if (pendingModel != null && adBase != null) {
					adBase.onAdEvent(AdBase.AdEvent.AD_REQUEST_SUCCESS, new AdWidgetInfo("ADS_TYPE_BACK_VIDEO"));
					notifyAdState(true,"ADS_TYPE_BACK_VIDEO",entry.getTriggerTime(),model.getMidTotal(),
							AdScheduler.remainingDaoTime(getFirstMidAd(entry.getType()),entry,lastPositionMs));
				}
			}
		} else if (model != null) {
			if (preAdPlayer != null && preAdPlayer.isShowing()) {
				SourceKitLogger.debug("PatchOnlineVideoAdManager", "mid load it is bad vast data so skip");
			} else {
				parseMidAds(entry, model);
			}
		}
		storeModel(entry, model);
	}

	/**
	 * Only status-2 entries are cached: type 2 overwrites backVideoModel, even with null, and
	 * other types store a non-null break under the vast id string.
	 */
	public final void storeModel(final AdItem entry, final AdBreak model) {
		if (entry == null || entry.getStatus()!= 2) {
			return;
		}
		if (entry.getType()== 2){
			backVideoModel = model;
		}else{
			if (pasterModelMap == null) {
				pasterModelMap = new HashMap<String, AdBreak>();
			}
			if (model!=null) {
				pasterModelMap.put(String.valueOf(entry.getVastId()), model);
			}
		}

	}

	@Override
	public AdManager getAdManager() {
		return this;
	}

	public final void notifyNoAiAd(){
		SourceKitLogger.debug("PatchOnlineVideoAdManager", "notifyNotHasAiAd result11 = ");
		if (callback==null) {
			return;
		}
		AdBase adBase = callback.getAdBase();
		if (adBase!=null) {
			SourceKitLogger.debug("PatchOnlineVideoAdManager", "notifyNotHasAiAd result2 = ");
			adBase.onAdEvent(AdBase.AdEvent.AD_NO_AIAD, null);
		}
	}

	public final void onEntryDone() {
	}

	@Override
	public void onPreload() {

	}

	@Override
	public void onBlock() {

	}

	@Override
	public void onPlaying() {
	}

	@Override
	public void onSeek() {

	}

	@Override
	public void onVolume() {

	}

	@Override
	public void onPlayEnd() {
		onCallback(AdControlEvent.AD_PLAY_END,"");
	}

	/**
	 * 兼容深度广告的类型，返回请求使用的广告位类型
	 */
	public final String getAdSource(AdItem item) {
		if (item.getType() == 4) {
			return "ADS_VIDEO_WIDGET_FOCUS";
		}
		return "ADS_VIDEO_WIDGET";
	}
}
