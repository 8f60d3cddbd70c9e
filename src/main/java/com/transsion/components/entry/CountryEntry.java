package com.transsion.components.entry;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A country of the phone-number picker: its ISO code, calling code and name. The list is the
 * string array {@code sv_signin_countries} ("ISO,code,name" items), read once and kept until
 * {@link #clearCache()}.
 */
public class CountryEntry {
    private static List<CountryEntry> cache;

    private final String iso;
    private final int code;
    private final String name;

    CountryEntry(String iso, int code, String name) {
        this.iso = iso;
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static synchronized List<CountryEntry> loadAll(Context context) {
        if (cache == null) {
            List<CountryEntry> list = new ArrayList<>();
            for (String item : context.getResources().getStringArray(R.array.sv_signin_countries)) {
                String[] parts = item.split(",", 3);
                list.add(new CountryEntry(parts[0], Integer.parseInt(parts[1]), parts[2]));
            }
            cache = list;
        }
        return cache;
    }

    public static synchronized void clearCache() {
        cache = null;
    }

    /** The country of the SIM, else of the network, else of the device's locale; null when none is listed. */
    public static CountryEntry getDefault(Context context) {
        String iso = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) iso = telephony.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) iso = Locale.getDefault().getCountry();
        for (CountryEntry entry : loadAll(context)) {
            if (entry.iso.equalsIgnoreCase(iso)) return entry;
        }
        return null;
    }

    /** The first listed country with this calling code; null when none has it. */
    public static CountryEntry findByCode(Context context, int code) {
        for (CountryEntry entry : loadAll(context)) {
            if (entry.code == code) return entry;
        }
        return null;
    }

    public static CountryEntry fromCode(Context context, int code) {
        return findByCode(context, code);
    }
}
