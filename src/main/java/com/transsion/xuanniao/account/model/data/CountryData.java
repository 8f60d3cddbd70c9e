/*
 * Holds a list of country entries (ISO code, English name, local name, dial code, MCC, name string
 * resource) and static helpers that map between localized display names, English names and dial
 * codes. makeCountryData builds an instance from CountryList.countries with resId cleared to 0 and
 * displayName resolved up front, and getEnName then falls back on that displayName. getCountryCode
 * picks a default dial code from a chain of sources: a saved preference, then the SIM's MCC, then
 * a system property holding an ISO code, and finally the default locale's English country name
 * through getCode.
 */
package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import res.CountryFlagRes;

public class CountryData implements Serializable {

    /**
     * Set to 0 by makeCountryData; nothing else in this class reads or writes validity or
     * baseTime.
     */
    public long validity;
    public long baseTime;

    public ArrayList<Country> countries;

    public static class Country implements Serializable {
        public String iso;
        public String country;
        public String code;
        public String mcc;
        /**
         * String resource id of the country's name; entries built by makeCountryData carry 0,
         * which makes getEnName use displayName instead.
         */
        public int resId;
        public boolean isSelected;
        public String localName;
        public String language;
        /**
         * Filled only by makeCountryData, with the name resolved in the locale active at that
         * moment.
         */
        public String displayName;

        public Country(String iso, String localName, String country, String code, String mcc, int resId, boolean isSelected) {
            this.iso = iso;
            this.country = country;
            this.code = code;
            this.mcc = mcc;
            this.resId = resId;
            this.isSelected = isSelected;
            this.localName = localName;
        }

        public Country(String iso, String localName, String country, String code, String mcc, int resId) {
            this(iso, localName, country, code, mcc, resId, false);
        }
    }

    /**
     * Two-step lookup: the localized name is turned into the English name via getEnName, then
     * getCode finds that name's dial code, giving an empty string when either step finds nothing.
     */
    public static String getCode(Context context, String localName, ArrayList<Country> countries) {
        return getCode(getEnName(context, localName, countries), countries);
    }

    public static String getCode(String country, ArrayList<Country> countries) {
        // A bare "Taiwan" is looked up under the combined name "Taiwan/China".
        if ("Taiwan".equals(country)) {
            country = "Taiwan/China";
        }
        if (countries != null) {
            for (int i = 0; i < countries.size(); i++) {
                // Matches on either the English name or the local name; the first matching entry
                // wins.
                if (TextUtils.equals(countries.get(i).country, country) || TextUtils.equals(countries.get(i).localName, country)) {
                    return countries.get(i).code;
                }
            }
        }

        return "";
    }


    public static String getCountryCode(Context context, ArrayList<Country> countries) {
        String countryCode = "";
        // A non-empty saved "country_code" in "AccountPrefs" takes priority over every other
        // source and is returned as is, without checking it against the list.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String spCountry = sp.getString("country_code", countryCode);
        if (!spCountry.isEmpty()) {
            countryCode = spCountry;
        } else {
            if (countries != null) {
                String simMcc = "";
                try {
                    TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        String simOperator = tm.getSimOperator();
                        // The SIM operator string begins with the three-digit MCC followed by the
                        // MNC, so "12345" yields "123"; shorter or null strings leave simMcc
                        // empty.
                        if (null != simOperator && simOperator.length() >= 3) {
                            simMcc = simOperator.substring(0, 3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(simMcc)) {
                    // No break here, so when several entries share the MCC the last one in the
                    // list wins.
                    for (Country country : countries) {
                        if (country.mcc.equals(simMcc)) {
                            countryCode = country.code;
                        }
                    }
                } else {
                    // Reached only when no SIM MCC was found; android.os.SystemProperties is not
                    // public API, so its get method is called by reflection.
                    String country = "";
                    try {
                        ClassLoader cl = context.getClassLoader();
                        @SuppressWarnings("rawtypes")
                        Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                        //参数类型
                        @SuppressWarnings("rawtypes")
                        Class[] paramTypes = {String.class};
                        Method get = SystemProperties.getMethod("get", paramTypes);
                        //参数
                        Object[] params = {new String("persist.sys.oobe_country")};
                        country = (String) get.invoke(SystemProperties, params);
                    } catch (IllegalArgumentException iae) {
                        // An IllegalArgumentException is rethrown, while every other failure is
                        // swallowed and leaves country empty, skipping this source.
                        throw iae;
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(country)) {
                        // The property value is matched against ISO codes ignoring case; as above,
                        // the last match wins.
                        for (Country candidate : countries) {
                            if (country.equalsIgnoreCase(candidate.iso)) {
                                countryCode = candidate.code;
                            }
                        }
                    }

                }
            }
            // Final fallback, reached when the preference is empty and the earlier sources gave no
            // code, or when countries is null.
            if (TextUtils.isEmpty(countryCode)) {
                String locale = Locale.getDefault().getDisplayCountry(Locale.US);
                // Drops any parenthesized suffix, so "Foo (Bar)" becomes "Foo" before the lookup.
                if (locale.contains("(")) {
                    locale = locale.split("\\(")[0].trim();
                }
                // Renames two locale names to the longer forms used as English names in the list;
                // anything else is passed through unchanged.
                if ("russia".equalsIgnoreCase(locale)) {
                    locale = "Russian Federation";
                } else if ("United States".equalsIgnoreCase(locale)) {
                    locale = "United States of America";
                }

                // Returned directly, so an unmatched locale name yields an empty string.
                return getCode(locale, countries);
            }
        }

        return countryCode;
    }

    /**
     * Inverse of getEnName: English name to localized text, with the HK, TW and MO entries shown
     * as the localized China name, "/", and their own name. Returns the input unchanged when
     * nothing matches; countries must not be null.
     */
    public static String getCountryName(Context context, String country, ArrayList<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            if (TextUtils.equals(country, countries.get(i).country)) {
                int resId = countries.get(i).resId;
                if (resId == CountryFlagRes.HK || resId == CountryFlagRes.TW || resId == CountryFlagRes.MO)
                    return context.getString(CountryFlagRes.xn_china) + "/" + context.getString(resId);
                else
                    return context.getString(resId);
            }
        }
        return country;
    }

    /**
     * Rebuilds each entry's localized text exactly as getCountryName does and compares it with
     * localName. Returns an empty string for empty input, a null list or no match.
     */
    public static String getEnName(Context context, String localName, ArrayList<Country> countries) {
        if (!TextUtils.isEmpty(localName) && countries != null)
            for (int i = 0; i < countries.size(); i++) {
                int resId = countries.get(i).resId;
                String localized;
                if (resId == CountryFlagRes.HK || resId == CountryFlagRes.TW || resId == CountryFlagRes.MO)
                    localized = context.getString(CountryFlagRes.xn_china) + "/" + context.getString(resId);
                else if (resId > 0) {
                    localized = context.getString(resId);
                } else {
                    localized = countries.get(i).displayName;
                }

                if (TextUtils.equals(localName, localized)) {
                    return countries.get(i).country;
                }
            }

        return "";
    }

    public static CountryData makeCountryData(Context context) {
        CountryData countryData = new CountryData();
        countryData.validity = 0;
        countryData.baseTime = 0;
        countryData.countries = new ArrayList<>();
        for (Country country : CountryList.countries) {
            // The copy gets resId 0 and isSelected false, so later lookups on this data rely on
            // displayName alone.
            Country item = new Country(country.iso, country.localName, country.country, country.code, country.mcc, 0);
            int resId = country.resId;
            if (resId == CountryFlagRes.HK || resId == CountryFlagRes.TW || resId == CountryFlagRes.MO)
                item.displayName = context.getString(CountryFlagRes.xn_china) + "/" + context.getString(country.resId);
            else
                item.displayName = context.getResources().getString(country.resId);
            countryData.countries.add(item);
        }
        return countryData;
    }

}
