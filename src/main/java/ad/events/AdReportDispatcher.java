/*
 * Reports user actions on an ad by looking up the tracking URLs stored under an event key on
 * AdData, or the URL of an AdLink. The URLs are handed to the SDK's shared callback forwarder.
 */
package ad.events;

import android.content.Context;
import android.text.TextUtils;

import ad.data.AdData;
import ad.data.AdLink;
import ad.sdk.AdSdk;

/**
 * 动作上报
 */
public class AdReportDispatcher {

    public AdCallbackForwarder dispatcher;

    public AdReportDispatcher(Context context) {
        // The forwarder is fetched once from the AdSdk singleton, so the SDK must supply it before
        // this object is built.
        dispatcher = AdSdk.getInstance().getCallbackForwarder();
    }

    public void reportClick(AdData data) {
        // Null data or a null URL list means no report; getTrackingUrls is called a second time to
        // get the list that is sent.
        if (data != null && data.getTrackingUrls("click") != null) {
            dispatcher.onUrls(data.getTrackingUrls("click"));
        }
    }

    public void reportLink(AdLink link) {
        // A null link is not guarded here, unlike null AdData; an empty or null URL is skipped.
        if (!TextUtils.isEmpty(link.getUrl())) {
            dispatcher.onUrl(link.getUrl());
        }
    }

    public void reportFavor(AdData data) {
        if (data != null && data.getTrackingUrls("favor") != null) {
            dispatcher.onUrls(data.getTrackingUrls("favor"));
        }
    }

    public void reportStart(AdData data) {
        if (data != null && data.getTrackingUrls("start") != null) {
            dispatcher.onUrls(data.getTrackingUrls("start"));
        }
    }

    public void reportClose(AdData data) {
        if (data != null && data.getTrackingUrls("close") != null) {
            dispatcher.onUrls(data.getTrackingUrls("close"));
        }
    }
}
