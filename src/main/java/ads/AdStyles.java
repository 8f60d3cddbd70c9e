/*
 * Sorts ads by the style string of their current static resource. Each check returns false when
 * the ad, its static resource or the style is null or empty, so callers need no null checks of
 * their own.
 */
package ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.teltenix.model.VASTChannelAd;

import java.util.List;

public class AdStyles {

    public static boolean isStyle17Or12(VASTChannelAd currentAd) {
        return currentAd != null && currentAd.getCurrentStaticResource() != null
                && !TextUtils.isEmpty(currentAd.getCurrentStaticResource().getStyle())
                && ("17".equals(currentAd.getCurrentStaticResource().getStyle())
                || "12".equals(currentAd.getCurrentStaticResource().getStyle()));
    }

    /**
     * Only the first element is examined. A list whose first ad has style "6" passes even if later
     * ads differ, and an empty list returns false.
     */
    public static boolean isListStyle6(@NonNull List<VASTChannelAd> ads) {
        return ads != null && ads.size() > 0 && ads.get(0) != null && ads.get(0).getCurrentStaticResource() != null
                && !TextUtils.isEmpty(ads.get(0).getCurrentStaticResource().getStyle())
                && "6".equals(ads.get(0).getCurrentStaticResource().getStyle());
    }

    /**
     * Style "6" also counts as multi here, so an ad whose style is "6" satisfies this check and,
     * as the first item of a list, isListStyle6 too.
     */
    public static boolean isMultiStyle(VASTChannelAd currentAd) {
        return currentAd != null && currentAd.getCurrentStaticResource() != null
                && !TextUtils.isEmpty(currentAd.getCurrentStaticResource().getStyle())
                && ("7".equals(currentAd.getCurrentStaticResource().getStyle())
                || "9".equals(currentAd.getCurrentStaticResource().getStyle())
                || "6".equals(currentAd.getCurrentStaticResource().getStyle())
                || "20".equals(currentAd.getCurrentStaticResource().getStyle()));
    }
}
