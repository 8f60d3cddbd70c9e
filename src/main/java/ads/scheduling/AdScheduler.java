/*
 * Decides, on each playback position update, which ad items in a break should be shown, preloaded,
 * finished or expired, and reports each decision to a listener as a numbered event. selectNextAd
 * does most of the work. It walks the break's items in order, branches on each item's type and
 * changes per-item flags (shown, expired, preload started, prepared) that stop several actions
 * from repeating. It returns the first item that is ready to show. notifyAdReady wraps it to push
 * that item out, and triggerTimedAd and shouldStartAd handle the exact-time and countdown cases.
 * Every event goes through the listener field, and after release clears it, later calls send no
 * events.
 */
package ads.scheduling;

import adbreak.AdBreak;

import adcore.AdPlaybackChecker;

import admodel.AdItem;

import android.os.Build;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.ads.api.patch.PatchOnlineVideoAdManager;
import com.teltenix.model.VASTAd;

import java.util.List;

public class AdScheduler {
    public int preloadLeadTime = 0;
    public AdEventListener listener;

    public AdScheduler(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    /**
     * Returns the seconds left before the item's time when that is inside the VAST countdown, and
     * the full countdown otherwise. For example, with a countdown of 5 and an item time of 30,
     * position 27 gives 3, while position 20 or 31 gives 5. A null vastAd gives 0.
     */
    public static int remainingDaoTime(VASTAd vastAd, AdItem adItem, long positionSec) {
        if (vastAd != null) {
            int daoTime = vastAd.getDaoTime();
            float remaining = adItem.getTime() - ((float) positionSec);
            return (daoTime > 0 && remaining >= 0.0f && remaining < ((float) daoTime)) ? (int) remaining : daoTime;
        }
        return 0;
    }

    public void notifyAdReady(long positionMs, AdBreak adBreak) {
        // selectNextAd may already have sent event 1 for type 1 or 13 items, so those are reported
        // separately from the item returned here.
        AdItem selectNextAd = selectNextAd(positionMs, adBreak);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null && selectNextAd != null) {
            adEventListener.onEvent(1, selectNextAd);
        }
    }

    public void triggerTimedAd(AdBreak adBreak, long positionMs) {
        AdEventListener adEventListener;
        List<AdItem> adItems = adBreak.getAdItems();
        int size = adItems.size();
        for (int i = 0; i < size; i++) {
            AdItem adItem = adItems.get(i);
            // Item time is truncated to whole seconds before the exact millisecond comparison, so
            // an item at 12.7 matches only positionMs 12000. Only the first match fires, and with
            // no listener nothing fires.
            if (adItem.getType() == 100 && ((long) adItem.getTime()) * 1000 == positionMs && (adEventListener = this.listener) != null) {
                adEventListener.onEvent(7, adItem);
                return;
            }
        }
    }

    public void finishAd(AdItem adItem, long positionMs) {
        if (this.listener != null) {
            // Setting prepared stops selectNextAd from finishing the same item again. With no
            // listener the item stays unprepared and can be retried.
            adItem.setPrepared(true);
            this.listener.onEvent(6, Long.valueOf(positionMs));
        }
    }

    public final boolean isBelowThreshold(int threshold) {
        AdEventListener adEventListener = this.listener;
        // The instance check is made on the listener, but the cast is applied to its controller.
        // Elapsed seconds times 100 over 1000 is compared, so 250 elapsed seconds gives 25, which
        // is below a threshold of 30.
        return (adEventListener instanceof PatchOnlineVideoAdManager) && (((PatchOnlineVideoAdManager) adEventListener.getController()).getElapsedSeconds() * 100) / 1000 < threshold;
    }

    public final boolean isTerminalAd(AdItem adItem) {
        if (adItem != null) {
            // This complements needsPreload: position type 3 at time 0 counts as terminal here,
            // while type 3 with a positive time needs preload.
            return (adItem.getPositionType() == 3 && adItem.getTime() == 0.0f) || adItem.getPositionType() == 2;
        }
        return false;
    }

    // Seconds ahead of an ad's time at which it is picked up; computed once per instance.
    public final int getPreloadLeadTime() {
        // Zero doubles as the not-yet-computed marker, since every branch below stores a nonzero
        // value.
        if (this.preloadLeadTime == 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                this.preloadLeadTime = 22;
            } else if (Build.VERSION.SDK_INT >= 26) {
                this.preloadLeadTime = 50;
            } else {
                this.preloadLeadTime = 70;
            }
        }
        return this.preloadLeadTime;
    }

    // Walks the break's ads for the given playback position and returns the ad to show now, or null.
    public final AdItem selectNextAd(long positionMs, AdBreak adBreak) {
        if (this.listener == null) {
            return null;
        }
        PatchOnlineVideoAdManager patchOnlineVideoAdManager = (PatchOnlineVideoAdManager) this.listener.getController();
        List<AdItem> adItems = adBreak.getAdItems();
        try {
            // Integer division drops the milliseconds, so 29999 ms counts as second 29 in every
            // window test below.
            long positionSec = positionMs / 1000;
            for (int i = 0; i < adItems.size(); i++) {
                AdItem adItem = adItems.get(i);
                // Types 1 and 13 never end the walk. Each one the controller accepts is marked
                // shown and reported with event 1, and the loop goes on.
                if ((adItem.getType() == 1 || adItem.getType() == 13) && patchOnlineVideoAdManager != null && patchOnlineVideoAdManager.shouldPlay(positionSec, adItem)) {
                    adItem.markShown();
                    AdEventListener adEventListener = this.listener;
                    if (adEventListener != null && adItems.get(i) != null) {
                        adEventListener.onEvent(1, adItems.get(i));
                    }
                } else if (adItems.get(i).getType() == 100) {
                    if (isInStartWindow(positionSec, adItems.get(i))) {
                        adItems.get(i).markShown();
                        return adItems.get(i);
                    }
                    // The preload window is [time-14, time-1). For an item at 60 it covers seconds
                    // 46 to 58. Setting preloadStarted keeps event 2 from firing on every later
                    // tick in that window.
                    if (needsPreload(adItems.get(i)) && ((float) positionSec) >= adItems.get(i).getTime() - 14.0f && ((float) positionSec) < adItems.get(i).getTime() - 1.0f && adItems.get(i).isPreloadable() && !adItems.get(i).isPreloadStarted() && adItems.get(i).isPreloadAllowed()) {
                        SourceKitLogger.log("jdoe", "mid load AD_HEAD_FOCUS0002");
                        adItems.get(i).setPreloadStarted(true);
                        AdEventListener adEventListener2 = this.listener;
                        if (adEventListener2 != null) {
                            adEventListener2.onEvent(2, new Object[0]);
                        }
                    }
                    // Within the 3 seconds before its time, an item already shown and not yet
                    // prepared is finished once, with its time converted to milliseconds.
                    if (!isTerminalAd(adItems.get(i)) && !isBelowThreshold(adItems.get(i).getMinProgress()) && adItems.get(i).isShown() && ((float) positionSec) >= adItems.get(i).getTime() - 3.0f && ((float) positionSec) < adItems.get(i).getTime() && !adItems.get(i).isPrepared() && adItems.get(i).canPrepare(5000)) {
                        finishAd(adItems.get(i), (long) (adItems.get(i).getTime() * 1000.0f));
                    }
                    // Only items with a repeat count above 1 are expired here, once the position
                    // is more than a second past their time.
                    if (positionSec > adItems.get(i).getTime() + 1.0f && adItems.get(i).getRepeatCount() > 1 && adItems.get(i).isShown()) {
                        adItems.get(i).markExpired();
                    }
                    // The result is ignored. The call matters only for the countdown event 3 it
                    // may send.
                    shouldStartAd(patchOnlineVideoAdManager.getVastAd(adItems.get(i).getPositionType()), adItems.get(i), positionSec);
                } else if (adItems.get(i).getType() == 3 && !adItems.get(i).isShown()) {
                    // Type 3 items are returned the first time they are seen, whatever the
                    // position.
                    adItems.get(i).markShown();
                    return adItems.get(i);
                } else if (adItems.get(i).getType() == 5) {
                    if (patchOnlineVideoAdManager.isActive()) {
                        // This window is strictly before the item time: an item at 40 is returned
                        // at seconds 36 to 39, if not yet shown.
                        if (((float) positionSec) > adItems.get(i).getTime() - 5.0f && ((float) positionSec) < adItems.get(i).getTime() && !adItems.get(i).isShown()) {
                            adItems.get(i).markShown();
                            return adItems.get(i);
                        } else if (((long) adItems.get(i).getTime()) == positionSec || ((long) adItems.get(i).getTime()) == positionSec - 1 || ((long) adItems.get(i).getTime()) == positionSec + 1) {
                            AdEventListener adEventListener3 = this.listener;
                            if (adEventListener3 != null) {
                                adEventListener3.onEvent(4, Long.valueOf(positionSec));
                            }
                        } else if (((float) positionSec) > adItems.get(i).getTime()) {
                            adItems.get(i).markExpired();
                        }
                    }
                } else if (adItems.get(i).getType() == 6) {
                    // The lead window depends on the platform level. On SDK 28 or later, an item
                    // at 100 is returned at seconds 79 to 99, unless it is disabled or already
                    // shown.
                    if (((float) positionSec) > adItems.get(i).getTime() - ((float) getPreloadLeadTime()) && ((float) positionSec) < adItems.get(i).getTime() && !adItems.get(i).isShown() && !adItems.get(i).isDisabled()) {
                        adItems.get(i).markShown();
                        return adItems.get(i);
                    } else if (((float) positionSec) <= adItems.get(i).getTime() || adItems.get(i).isDisabled()) {
                    } else {
                        adItems.get(i).markExpired();
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final boolean shouldStartAd(VASTAd vastAd, AdItem adItem, long positionSec) {
        long effectiveDaoTime;
        if (vastAd != null) {
            int daoTime = vastAd.getDaoTime();
            long adTime = (long) adItem.getTime();
            // A positive delta means the ad is still ahead of the position. Deltas of -1 or -2
            // (one or two seconds late) return true at once without sending an event.
            long delta = adTime - positionSec;
            if (delta < 0 || delta > daoTime) {
                if (delta < 0 && delta >= -2) {
                    return true;
                }
                return false;
            }
            // The countdown shrinks to the seconds actually left. With a countdown of 5 and a
            // delta of 3, the effective value is 3.
            if (daoTime > 0 && delta >= 0 && delta < ((long) daoTime)) {
                effectiveDaoTime = delta;
            } else {
                effectiveDaoTime = daoTime;
            }
            // Given delta is at least 0 on this path, a countdown of 2 or less passes only when
            // the position equals the ad time. For example, delta 2 is rejected.
            if (effectiveDaoTime <= 2 && (positionSec < adTime || positionSec >= 2 + adTime)) {
                return false;
            }
            if (vastAd.getVastAid() != adItem.getVastAid()) {
                return false;
            }
            if (needsPreload(adItem) && !adItem.isPreloadReady()) {
                return false;
            }
            AdEventListener adEventListener = this.listener;
            if (adEventListener == null) {
                return false;
            }
            if (!((PatchOnlineVideoAdManager) adEventListener.getController()).canShowAd()) {
                return false;
            }
            AdEventListener adEventListener2 = this.listener;
            if (adEventListener2 != null && effectiveDaoTime > 0) {
                // Event 3 carries the countdown seconds and the item. With an effective value of
                // 0, true is returned without any event.
                adEventListener2.onEvent(3, Integer.valueOf((int) effectiveDaoTime), adItem);
            }
            return true;
        }
        return false;
    }

    public void release() {
        // Once this is null, isBelowThreshold is false and selectNextAd returns null immediately.
        this.listener = null;
    }

    public final boolean isInStartWindow(long positionSec, AdItem adItem) {
        // The start window is the 15 seconds before the item time, also gated by the item's
        // canStart check.
        return isInWindow(positionSec, adItem, 15) && adItem.canStart(5000);
    }

    public final boolean isInWindow(long positionSec, AdItem adItem, int windowSeconds) {
        // The window is [time-windowSeconds, time). It also requires the item to be unshown and
        // the progress threshold to be met.
        return !isBelowThreshold(adItem.getMinProgress()) && !adItem.isShown() && ((float) positionSec) >= adItem.getTime() - ((float) windowSeconds) && ((float) positionSec) < adItem.getTime();
    }

    public final boolean needsPreload(AdItem adItem) {
        // This needs both the global playback check and either position type 3 with a positive
        // time or position type 4.
        return AdPlaybackChecker.isEnabled() && ((adItem.getPositionType() == 3 && adItem.getTime() > 0.0f) || adItem.getPositionType() == 4);
    }
}
