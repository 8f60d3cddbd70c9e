package com.transsion.hubsdk.common.version;

import android.os.SystemProperties;

/**
 * Tells whether the ROM integrates the Thub core at a given version. The facades route a call to
 * the Thub backend when it does and to the AOSP backend otherwise.
 */
public final class TranVersion {
    /** System property that holds the version of the Thub core the ROM integrates. */
    static final String PROP_THUB_CORE_VERSION = "ro.tran.thub.core.version";

    /** Core versions, as the numbers the property holds. */
    public static final class Core {
        public static final String VERSION_33101 = "33101";
        public static final String VERSION_33111 = "33111";
        public static final String VERSION_33121 = "33121";
        public static final String VERSION_33131 = "33131";
        public static final String VERSION_33141 = "33141";
        public static final String VERSION_33151 = "33151";
        public static final String VERSION_33161 = "33161";
        public static final String VERSION_33171 = "33171";
        public static final String VERSION_33181 = "33181";
        public static final String VERSION_33201 = "33201";
        public static final String VERSION_33211 = "33211";
        public static final String VERSION_33241 = "33241";
        public static final String VERSION_33251 = "33251";
        public static final String VERSION_33261 = "33261";
        public static final String VERSION_33271 = "33271";
        public static final String VERSION_33281 = "33281";
        public static final String VERSION_33311 = "33311";

        private Core() {
        }
    }

    private TranVersion() {
    }

    /** True when the integrated core is at least the given version; false on other ROMs. */
    public static boolean isIntegratedThubCore(String version) {
        String core = SystemProperties.get(PROP_THUB_CORE_VERSION, "");
        try {
            return !core.isEmpty() && Long.parseLong(core.trim()) >= Long.parseLong(version);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
