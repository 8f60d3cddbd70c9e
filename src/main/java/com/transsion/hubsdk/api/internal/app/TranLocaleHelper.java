/*
 * Produces a display name for a Locale by validating the argument, then forwarding it with the
 * sentence-case flag to a Thub-core or AOSP locale helper that getService picks by version and
 * creates on first use.
 */
package com.transsion.hubsdk.api.internal.app;

import androidx.annotation.NonNull;

import com.transsion.hubsdk.aosp.internal.app.TranAospLocaleHelper;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.internal.app.TranThubLocaleHelper;
import com.transsion.hubsdk.interfaces.app.ITranLocaleHelper;

import java.util.Locale;
import java.util.Objects;

public class TranLocaleHelper {
    private TranAospLocaleHelper mAospService;
    private TranThubLocaleHelper mThubService;

    public String getDisplayName(@NonNull Locale locale, boolean sentenceCase) {
        // Fails fast with a NullPointerException carrying this message before getService runs, so
        // a null locale never causes a helper to be built.
        Objects.requireNonNull(locale, "locale cannot be null");
        return getService(TranVersion.Core.VERSION_33211).getDisplayName(locale, sentenceCase);
    }

    public ITranLocaleHelper getService(String version) {
        // Each branch keeps at most one helper; its field is filled on first use and then returned
        // unchanged.
        if (TranVersion.isIntegratedThubCore(version)) {
            TranThubLocaleHelper thubLocaleHelper = mThubService;
            if (thubLocaleHelper == null) {
                thubLocaleHelper = new TranThubLocaleHelper();
                mThubService = thubLocaleHelper;
            }
            return thubLocaleHelper;
        } else {
            TranAospLocaleHelper aospLocaleHelper = mAospService;
            if (aospLocaleHelper == null) {
                aospLocaleHelper = new TranAospLocaleHelper();
                mAospService = aospLocaleHelper;
            }
            return aospLocaleHelper;
        }
    }
}
