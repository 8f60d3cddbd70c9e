package pagestats;

import android.os.Bundle;

import com.transsion.utils.BaseConstant;

import common.Analytics;

/** Reports a page being shown, with the screen type it is shown on. */
public final class PageReporter {
    private PageReporter() {
    }

    public static void reportScreenType(BaseConstant.SCREEN_TYPE screenType, String event) {
        reportShow(screenType, null, event, 0L);
    }

    public static void reportShow(BaseConstant.SCREEN_TYPE screenType, Bundle bundle, String event, long id) {
        Bundle data = bundle != null ? bundle : new Bundle();
        data.putString("screen_type", String.valueOf(screenType));
        Analytics.logEvent(data, event);
    }
}
