/*
 * Adds per-slot show limits on top of BaseAdController, using a list of float ads. canShow counts
 * the listed ads whose AdItem slot id matches the group, ignoring case, and refuses once that
 * count reaches the item's max count. onResume empties the list, so counting starts over.
 */
package ads;

import android.text.TextUtils;

import com.teltenix.model.VASTFloatAd;

import java.util.ArrayList;
import java.util.List;

import callbacks.AdLoadCallback;
import entry.AdItem;
import player.PlayerState;

public abstract class FloatAdController extends BaseAdController {

    public List<VASTFloatAd> floatAds = new ArrayList<>();

    public FloatAdController(PlayerState host, AdLoadCallback callback) {
        super(host, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (floatAds != null && floatAds.size() > 0) {
            floatAds.clear();
        }
    }

    public boolean canShow(String group) {
        boolean canShow = true;
        if (floatAds != null && floatAds.size() > 0 && !TextUtils.isEmpty(group)) {
            int shown = 0;
            AdItem config = null;
            for (VASTFloatAd floatAd : floatAds) {
                AdItem entry = floatAd.getEntry();
                if (entry != null && group.equalsIgnoreCase(entry.getSlotId())) {
                    config = entry;
                    shown++;
                }
            }
            if (config != null) {
                // The limit comes from the last matching entry. With a max count of 3, three
                // matches give false and two give true. An empty list or empty group always allows
                // showing.
                if (shown >= config.getMaxCount()) {
                    canShow = false;
                }
            }
        }
        return canShow;
    }

    /**
     * True only for a non-null item with a timeout above 0.
     */
    public static boolean isValid(AdItem item) {
        return item != null && item.getTimeout() > 0;
    }
}
