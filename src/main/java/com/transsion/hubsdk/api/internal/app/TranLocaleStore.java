/*
 * Supplies sets of TranLocaleInfo records from a locale-store backend chosen by getService. It
 * returns a Thub-core store, created on first use, when TranVersion.isIntegratedThubCore accepts
 * the version, and an AOSP store otherwise. getLevelLocales and getLevelLocalesExt take the same
 * four nullable arguments but ask for different version constants, so different backends may serve
 * them. TranLocaleInfo is the returned record: its id and locale are fixed at construction, while
 * its parent locale is set afterwards.
 */
package com.transsion.hubsdk.api.internal.app;

import android.content.Context;

import androidx.annotation.Nullable;

import com.transsion.hubsdk.aosp.internal.app.TranAospLocaleStore;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.internal.app.TranThubLocaleStore;
import com.transsion.hubsdk.interfaces.internal.app.ITranLocaleStoreAdapter;

import java.util.Locale;
import java.util.Set;

/**
 * TranLocaleStore.java
 * 获取支持的语言集合.
 */
public class TranLocaleStore {
    private TranAospLocaleStore mAospService;
    private TranThubLocaleStore mThubService;

    /**
     * Caches one store per branch; the first call down a branch builds it, and later calls reuse
     * it.
     */
    public ITranLocaleStoreAdapter getService(String version) {
        if (TranVersion.isIntegratedThubCore(version)) {
            TranThubLocaleStore thubService = mThubService;
            if (thubService == null) {
                thubService = new TranThubLocaleStore();
                mThubService = thubService;
            }
            return thubService;
        } else {
            TranAospLocaleStore aospService = mAospService;
            if (aospService == null) {
                aospService = new TranAospLocaleStore();
                mAospService = aospService;
            }
            return aospService;
        }
    }

    /**
     * All four arguments may be null and are forwarded untouched; how null is handled is up to the
     * backend.
     */
    public Set<TranLocaleInfo> getLevelLocales(@Nullable Context context, @Nullable Set<String> localeFilter,
                                               @Nullable TranLocaleInfo parent, boolean translate) {
        return getService(TranVersion.Core.VERSION_33181).getLevelLocales(context, localeFilter, parent, translate);
    }

    public Set<TranLocaleInfo> getLevelLocalesExt(@Nullable Context context, @Nullable Set<String> localeFilter,
                                                  @Nullable TranLocaleInfo parent, boolean translate) {
        return getService(TranVersion.Core.VERSION_33311).getLevelLocalesExt(context, localeFilter, parent, translate);
    }

    /**
     * TranLocaleInfo
     * 语言参数信息
     */
    public static class TranLocaleInfo {
        /**
         * mId and mLocale are final and set once in the constructor; mFullNameNative has no
         * setter, so it also keeps its constructor value.
         */
        private final String mId;
        private final Locale mLocale;
        private String mFullNameNative;
        /**
         * Stays null until setParent is called, so getParent returns null for a freshly built
         * record.
         */
        private Locale mParent;

        public TranLocaleInfo(Locale locale, String id, String fullNameNative) {
            mLocale = locale;
            mId = id;
            mFullNameNative = fullNameNative;
        }

        public String getFullNameNative() {
            return mFullNameNative;
        }

        public String getId() {
            return mId;
        }

        public Locale getLocale() {
            return mLocale;
        }

        public Locale getParent() {
            return mParent;
        }

        public void setParent(Locale parent) {
            mParent = parent;
        }

        /**
         * Returns only the id, so printing a record, or a set of them, shows ids rather than
         * native names.
         */
        @Override
        public String toString() {
            return mId;
        }
    }
}
