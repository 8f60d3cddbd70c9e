/*
 * Resolves locale data from a mobile country code by handing the work to one of two backend
 * adapters. getLocaleFromMcc checks its arguments and always goes to the AOSP-side object.
 * defaultLanguageForMcc instead asks getService, which picks the Thub or AOSP adapter from a
 * version check. Both paths share the lazily created mAospService field.
 */
package com.transsion.hubsdk.api.internal.telephony.util;

import android.content.Context;

import com.transsion.hubsdk.aosp.internal.telephony.util.TranAospLocaleUtils;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.internal.telephony.util.TranThubLocaleUtils;
import com.transsion.hubsdk.interfaces.internal.telephony.util.ITranLocaleUtilsAdapter;

import java.util.Locale;

public class TranLocaleUtils {
    private TranAospLocaleUtils mAospService;
    private TranThubLocaleUtils mThubService;
    /**
     * Exclusive upper bound, so valid codes run from 0 through 999: 999 passes, while 1000 and -1
     * both throw.
     */
    private static final int MAX_MCC = 1000;

    public Locale getLocaleFromMcc(Context context, int mcc, String language) {
        // Rejects a null context or an out-of-range code before any adapter is created.
        if (context == null || mcc < 0 || mcc >= MAX_MCC) {
            throw new IllegalArgumentException("arguement is illegal");
        }
        if (mAospService == null) {
            mAospService = new TranAospLocaleUtils();
        }
        return mAospService.getLocaleFromMcc(context, mcc, language);
    }

    public ITranLocaleUtilsAdapter getService(String version) {
        ITranLocaleUtilsAdapter service = null;
        if (TranVersion.isIntegratedThubCore(version)) {
            // Each adapter is built on first use and kept in its field, so later calls on this
            // instance reuse the same object.
            if (mThubService == null) {
                mThubService = new TranThubLocaleUtils();
            }
            service = mThubService;
        } else {
            if (mAospService == null) {
                mAospService = new TranAospLocaleUtils();
            }
            service = mAospService;
        }
        return service;
    }

    /**
     * Get default language from a given MCC.
     *
     * @param mcc mobile country code
     * @return default language.
     * @hide
     */
    public String defaultLanguageForMcc(int mcc) {
        ITranLocaleUtilsAdapter adapter = getService(TranVersion.Core.VERSION_33211);
        return adapter.defaultLanguageForMcc(mcc);
    }
}
