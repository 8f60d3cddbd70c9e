/*
 * Manages the interactive creatives and an optional PlayerWidget shown over an ad, reacting to
 * player events passed into onCallback. Fullscreen changes go to every active creative and to the
 * widget. Pause and resume reach the creatives only while no active widget is present. stop ends
 * the interaction and resumes the creatives. release detaches the player view, the widget and each
 * creative view and drops the creative list. The creatives and playerWidget fields are public and
 * assigned from outside, so these methods do nothing with them until they are set.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.ads.api.AdEvent;
import com.teltenix.model.VASTAd;

import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

import ad.container.AdContainerView;
import callbacks.InteractListener;
import request.AdRequestParams;
import widget.Creative;
import widget.PlayerWidget;

public class InteractManager {

    public VASTAd ad;
    public boolean showing = false;
    public InteractListener listener;
    public PlayerWidget playerWidget;
    public List<Creative> creatives;

    public Context context;
    public ViewGroup container;
    public AdRequestParams params;
    public AdContainerView resources;

    public InteractManager(Context context, ViewGroup container, InteractListener listener,
                           AdRequestParams params, AdContainerView resources) {
        this.ad = null;
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.params = params;
        this.resources = resources;
    }

    public void setAd(VASTAd ad) {
        this.ad = ad;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * With rest set to true, the widget is kept and the listener's onClose is skipped; only
     * showing is cleared and the creatives are resumed. With rest set to false, the widget is also
     * released and onClose is called. Either way, every creative that reports canResume is
     * resumed.
     */
    public final void stop(boolean rest) {
        if (playerWidget != null && !rest) {
            playerWidget.release();
            playerWidget = null;
        }
        if (listener != null && !rest) {
            listener.onClose();
        }
        showing = false;
        if (creatives != null) {
            Iterator<Creative> iter = creatives.iterator();
            while (iter.hasNext()) {
                Creative ele = iter.next();
                if (ele != null && ele.canResume()) {
                    ele.resume();
                }
            }
        }
    }

    public void release() {
        // The order is player view first, then widget, then creatives. The creative list is set to
        // null at the end, so later calls to stop or onCallback skip the creative loops.
        if (params != null && params.getPlayerView() != null) {
            ViewGroup parent = (ViewGroup) params.getPlayerView().getParent();
            if (parent != null) {
                ViewUtils.removeView(parent, params.getPlayerView());
            }
        }
        if (playerWidget != null && playerWidget.isActive()) {
            playerWidget.release();
            playerWidget = null;
        }
        if (creatives != null) {
            Iterator<Creative> iter = creatives.iterator();
            while (iter.hasNext()) {
                Creative ele = iter.next();
                if (ele != null && ele.isActive()) {
                    ele.release();
                }
                // Views are removed whether or not their creative was active. The catch swallows
                // any failure, including a null element, so the loop moves on to the next
                // creative.
                try {
                    ViewUtils.removeView(container, ele.getView());
                } catch (Throwable e) {
                    // ignore
                }
            }
            creatives.clear();
            creatives = null;
        }
    }

    public void onCallback(AdEvent callback, String value) {
        // callback must not be null, because equals is called on it.
        if (callback.equals(AdEvent.FULLSCREEN)
                || callback.equals(AdEvent.HARLFSCREEN)) {
            if (creatives != null) {
                Iterator<Creative> iter = creatives.iterator();
                while (iter.hasNext()) {
                    Creative ele = iter.next();
                    if (ele != null && ele.isActive()) {
                        if (callback.equals(AdEvent.FULLSCREEN)) {
                            ele.enterFullScreen();
                        } else if (callback.equals(AdEvent.HARLFSCREEN)) {
                            ele.exitFullScreen();
                        }
                    }
                }
            }
            if (playerWidget != null) {
                if (callback.equals(AdEvent.FULLSCREEN)) {
                    playerWidget.enterFullScreen();
                } else if (callback.equals(AdEvent.HARLFSCREEN)) {
                    playerWidget.exitFullScreen();
                }
            }
            // listener is dereferenced here, so fullscreen events need a non-null listener. After
            // the switch, if the main player is not playing, an active widget is stopped with rest
            // set to false, which releases it and calls onClose.
            if (!listener.getPlayer().isPlaying()) {
                if (playerWidget != null && playerWidget.isActive()) {
                    stop(false);
                }
            }
        } else if (callback.equals(AdEvent.AD_PLAY_END)
                || callback.equals(AdEvent.AD_PLAY_ERROR)
                || callback.equals(AdEvent.AD_PLAY_FIRST_FRAME)) {

        } else if (callback.equals(AdEvent.PAUSE)) {
            // With an active widget, PAUSE is only logged. Otherwise each creative that can pause
            // is first marked paused and then paused.
            if (playerWidget != null
                    && playerWidget.isActive()) {
                SourceKitLogger.log("InteractCreativeManager",
                        "callback play mPlayerWidget PAUSE no process");
            } else {
                if (creatives != null) {
                    Iterator<Creative> iter = creatives.iterator();
                    while (iter.hasNext()) {
                        Creative ele = iter.next();
                        if (ele != null && ele.canPause()) {
                            ele.setPaused(true);
                            ele.pause();
                        }
                    }
                }
            }
        } else if (callback.equals(AdEvent.RESUME)) {
            SourceKitLogger.log("InteractCreativeManager",
                    "callback play mPlayerWidget RESUME");
            // Works like PAUSE: an active widget stops the creatives from being resumed.
            if (playerWidget != null
                    && playerWidget.isActive()) {
                SourceKitLogger.log("InteractCreativeManager",
                        "callback play mPlayerWidget PAUSE no process");
            } else {
                if (creatives != null) {
                    Iterator<Creative> iter = creatives.iterator();
                    while (iter.hasNext()) {
                        Creative ele = iter.next();
                        if (ele != null && ele.canResume()) {
                            ele.resume();
                        }
                    }
                }
            }
        }
    }
}
