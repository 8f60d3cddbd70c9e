/*
 * Holds the state of one ad container: the ad info, the parent view, the load callback, a slot id
 * and a listener. It also has empty show, hide and event hooks. The constructor stores only the
 * parent view, callback and ad info. slotId and listener are filled in later through their
 * setters, and this class never assigns containerLayout itself.
 */
package ad.container;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renvivel.viewgroup.dynamicview.ContainerLayout;
import com.teltenix.ads.api.AdBase;
import com.teltenix.ads.api.AdEvent;

import request.AdRequestParams;

import listener.AdContainerListener;

import callback.AdLoadCallback;

public class AdContainerView {

    public AdBase adInfo;
    public String slotId;
    public AdContainerListener listener;
    public AdLoadCallback adData;
    public ContainerLayout containerLayout;
    public ViewGroup parentView;


    /**
     * Context and requestParams are accepted but not stored, and slotId and listener stay null
     * until their setters run.
     */
    public AdContainerView(Context context, @Nullable AdLoadCallback adLoadCallback, AdRequestParams requestParams,
                           AdBase mAdInfo, ViewGroup mAdRootView){
        this.parentView = mAdRootView;
        adData = adLoadCallback;
        adInfo = mAdInfo;
    }

    public void setContainerInteractTouch(boolean touch) {
        // containerLayout is not set by this class, so the touch flag is skipped while nobody has
        // assigned it.
        if (containerLayout != null) {
            containerLayout.setInteractTouch(touch);
        }
    }

    public AdContainerListener getListener() {
        return listener;
    }

    /**
     * Empty hook here, as are onHide and handleEvent.
     */
    public void onShow() {
    }

    public void onHide() {
    }

    public void handleEvent(AdEvent event, String data) {

    }

    public void setSlotId(String slotId){
        this.slotId = slotId;
    }

    public void setListener(AdContainerListener listener) {
        this.listener = listener;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdBase getAdInfo() {
        return adInfo;
    }

    public ViewGroup getParentView() {
        return parentView;
    }
}
