/*
 * Builds the label text for an ad and shows or hides a TextView with it; applyAdLabel reads the
 * ad's show flag and calls getAdLabelText only when the label is to be shown.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltenix.model.VASTAd;

public class AdLabelHelper {

    /**
     * Returns the fixed label alone when the ad is null or its origin is empty, otherwise the
     * label joined to the origin by a middle dot.
     */
    public static String getAdLabelText(VASTAd ad) {
        String text = "广告";
        if (ad != null) {
            String adOrigin = ad.getAdOrigin();
            if (!TextUtils.isEmpty(adOrigin)) {
                text = "广告·" + adOrigin;
            }
        }
        return text;
    }

    public static void applyAdLabel(VASTAd vastAd, TextView tv) {
        // A null ad or view leaves the view untouched.
        if (vastAd == null || tv == null) return;
        if (vastAd.isShowAdLog()) {
            tv.setText(getAdLabelText(vastAd));
            ViewUtils.setVisibility(tv, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(tv, View.GONE);
        }
    }
}
