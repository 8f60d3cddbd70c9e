/*
 * Wraps a uevent observer. The caller registers a callback with one of the createObserver
 * overloads, then calls startObserving with a match string and later stopObserving.
 * mObserverVersion holds the version constant set by the last createObserver call, and
 * startObserving and stopObserving reuse it, so all three reach the same cached adapter. Adapters
 * are created lazily per instance, one per branch.
 */
package com.transsion.hubsdk.api.os;

import com.transsion.hubsdk.aosp.os.TranAospUEventObserver;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.TranThubUEventObserver;
import com.transsion.hubsdk.interfaces.os.ITranUEventObserverAdapter;

public class TranUEventObserverManager {
    private final static String TAG = TranUEventObserverManager.class.getSimpleName();
    private TranThubUEventObserver mThubService;
    private TranAospUEventObserver mAospService;
    /**
     * Starts at VERSION_33181, so startObserving called before any createObserver uses the same
     * gate as the no-argument callback overload.
     */
    private String mObserverVersion = TranVersion.Core.VERSION_33181;

    private static final String EXCEPTION_STATE = "Parameters cannot be null";

    /**
     * @hide
     * @systemapi
     */
    public ITranUEventObserverAdapter getService(String version) {
        ITranUEventObserverAdapter sService = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubUEventObserver");
            if (mThubService == null) {
                mThubService = new TranThubUEventObserver();
            }
            sService = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospUEventObserver");
            if (mAospService == null) {
                mAospService = new TranAospUEventObserver();
            }
            sService = mAospService;
        }
        return sService;
    }

    /**
     * @hide
     * @systemapi
     */
    public void startObserving(String eventMatch) {
        // A null match string is rejected before any adapter lookup; an empty string is let
        // through.
        if (eventMatch == null) {
            throw new IllegalArgumentException(EXCEPTION_STATE);
        }
        getService(mObserverVersion).startObserving(eventMatch);
    }

    /**
     * @hide
     * @systemapi
     */
    public void stopObserving() {
        // This uses the same gate as startObserving, so both reach the same adapter of this
        // manager.
        getService(mObserverVersion).stopObserving();
    }

    /**
     * @hide
     * @systemapi
     */
    public interface ITranUEventObserver {
        void onUEvent();
    }

    /**
     * This resets mObserverVersion, so after the event-carrying overload has been used, calling
     * this one switches start and stop back to the VERSION_33181 adapter.
     */
    public void createObserver(ITranUEventObserver r) {
        if (r == null) {
            throw new IllegalArgumentException(EXCEPTION_STATE);
        }
        mObserverVersion = TranVersion.Core.VERSION_33181;
        // The adapter receives a no-argument lambda that calls r.onUEvent(). r stays reachable for
        // as long as the adapter holds the lambda.
        getService(mObserverVersion).createObserver(() -> {
            if (r != null) {
                r.onUEvent();
            }
        });
    }

    /**
     * @hide
     * @systemapi
     */
    public interface ITranUEventObserverContainUEvent {
        void onUEvent(TranUEvent event);
    }

    public void createObserver(ITranUEventObserverContainUEvent r) {
        if (r == null) {
            throw new IllegalArgumentException(EXCEPTION_STATE);
        }
        // This uses the 33271 gate, not the 33181 gate used by the other overload. The gate is
        // remembered so that startObserving and stopObserving reach the same adapter.
        mObserverVersion = TranVersion.Core.VERSION_33271;
        // The lambda hands each event object from the adapter to r unchanged.
        getService(mObserverVersion).createObserver(event -> r.onUEvent(event));
    }
}
