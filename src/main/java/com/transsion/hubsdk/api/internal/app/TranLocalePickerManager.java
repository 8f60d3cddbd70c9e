/*
 * Routes locale-picker calls to a backend. getService returns the Thub-core manager when
 * TranVersion.isIntegratedThubCore accepts the version passed in, and the AOSP manager otherwise,
 * constructing either one only the first time it is needed. Each public method asks for a
 * different version constant. Listing asset locales, updating one locale and updating a list may
 * therefore land on different backends within the same instance.
 */
package com.transsion.hubsdk.api.internal.app;

import android.os.LocaleList;

import androidx.annotation.NonNull;

import com.transsion.hubsdk.aosp.internal.app.TranAospLocalePickerManager;
import com.transsion.hubsdk.api.internal.app.TranLocaleStore.TranLocaleInfo;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.internal.app.TranThubLocalePickerManager;
import com.transsion.hubsdk.interfaces.internal.app.ITranLocalePickerManagerAdapter;

import java.util.List;
import java.util.Locale;

/**
 * TranLocalePickerManager.java
 * 语言选择manager.
 */
public class TranLocalePickerManager {
    private static final String TAG = TranLocalePickerManager.class.getSimpleName();
    private TranAospLocalePickerManager mAospService;
    private TranThubLocalePickerManager mThubService;

    /**
     * A field is null until its branch is first taken; after that, the stored instance is
     * returned.
     */
    public ITranLocalePickerManagerAdapter getService(String version) {
        if (TranVersion.isIntegratedThubCore(version)) {
            TranThubLocalePickerManager thubService = mThubService;
            if (thubService == null) {
                thubService = new TranThubLocalePickerManager();
                mThubService = thubService;
            }
            return thubService;
        } else {
            TranAospLocalePickerManager aospService = mAospService;
            if (aospService == null) {
                aospService = new TranAospLocalePickerManager();
                mAospService = aospService;
            }
            return aospService;
        }
    }


    @TranLevel(level = 1)
    public List<TranLocaleInfo> getAllAssetLocales(boolean isInDeveloperMode) {
        return getService(TranVersion.Core.VERSION_33121).getAllAssetLocales(isInDeveloperMode);
    }

    public void updateLocale(@NonNull Locale locale) {
        getService(TranVersion.Core.VERSION_33211).updateLocale(locale);
    }

    @TranLevel(level = 1)
    public void updateLocales(@NonNull LocaleList locales) {
        getService(TranVersion.Core.VERSION_33171).updateLocales(locales);
    }
}
