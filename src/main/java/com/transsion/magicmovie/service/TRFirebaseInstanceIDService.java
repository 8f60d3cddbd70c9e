/*
 * When the Firebase token refreshes, collects a device profile and reports it to the backend. A
 * new TokenReporter puts the token and device id into its params map. It then subscribes to five
 * FCM topics built from version, country, language, brand and model. Each completion marks its
 * slot in sentFlags and, if successful, adds that field to params. Once all five slots are set,
 * params is posted as JSON, and the shared responseCallback stores the reported flag on server
 * code 200. sanitize is also used by TRFirebaseMessagingService to normalise locale and country
 * before filtering.
 */
package com.transsion.magicmovie.service;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.AppInfo;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.application.TRApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class TRFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * The whole trimmed value must consist of 1 to 900 characters from this set, the rule FCM
     * applies to topic names.
     */
    public static final Pattern SAFE_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    @Override
    public void onTokenRefresh() {
        TokenReporter reporter = new TokenReporter();
        reporter.report();
    }

    // Trims the value and replaces characters outside the allowed set with '-'.
    public static String sanitize(String string) {
        // A null value becomes an empty string, so a missing model gives the topic "model_".
        if (string == null) {
            return "";
        }
        if (SAFE_PATTERN.matcher(string.trim()).matches()) {
            return string.trim();
        }
        // Example: " Galaxy S8 " trims to "Galaxy S8", fails the pattern because of the space, and
        // becomes "Galaxy-S8". An empty or over-900-character value also fails the pattern but has
        // nothing to replace, so it comes back trimmed and unchanged.
        return string.trim().replaceAll("[^a-zA-Z0-9-_.~%]", "-");
    }

    public static class TokenReporter {
        private int successCount = 0;
        /**
         * There is one slot per topic index 0 to 4. A slot is set when its subscription completes,
         * whether or not it succeeded.
         */
        private boolean[] sentFlags = new boolean[5];
        private HashMap<String, String> params = new HashMap<>();
        private String payload = "";

        public TokenReporter() {
            successCount = 0;
        }

        public void report() {
            Context context = TRApplication.getInstance();

            String token = FirebaseInstanceId.getInstance().getToken();
            String androidId = Settings.System.getString(
                    TRApplication.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // A null token becomes an empty string, so the fcmToken entry is never null.
            token = token == null ? "" : token.trim();
            androidId = sanitize(androidId);

            String version = AppInfo.getVersionName(context);
            version = sanitize(version);
            String country = "";
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    country = tm.getSimCountryIso();
                }
            } catch (Exception e) {
            }

            // The SIM country is used when present. If it is empty, or the lookup throws (the
            // exception is swallowed and country stays empty), the default locale's country is
            // used instead.
            country = sanitize(StringUtils2.isEmpty(country) ? Locale.getDefault().getCountry() : country);
            String language = Locale.getDefault().getLanguage();
            language = sanitize(language);

            String brand = Build.BRAND;
            brand = sanitize(brand);
            String model = Build.MODEL;
            model = sanitize(model);

            // Only deviceId and fcmToken are present from the start. The five profile fields are
            // added only by successful subscriptions, so a failed topic leaves its field out of
            // the upload.
            params.put("deviceId", androidId);
            params.put("fcmToken", token);

            // Each call needs a distinct index inside sentFlags. If an index were reused, its
            // partner slot would never be set and the upload would never happen.
            subscribeTopic("version", "version_" + version, 0);
            subscribeTopic("country", "country_" + country, 1);
            subscribeTopic("language", "language_" + language, 2);
            subscribeTopic("brand", "brand_" + brand, 3);
            subscribeTopic("model", "model_" + model, 4);
        }

        /**
         * Recomputes each value instead of reusing the topic string, so the uploaded field has no
         * prefix, for example "NG" rather than "country_NG". An unknown key adds nothing.
         */
        private void updateField(String key) {
            if ("version".equals(key)) {
                String version = AppInfo.getVersionName(TRApplication.getInstance());
                params.put("version", sanitize(version));
            } else if ("country".equals(key)) {
                String country = "";
                try {
                    TelephonyManager tm = (TelephonyManager) TRApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        country = tm.getSimCountryIso();
                    }
                } catch (Exception e) {
                }

                country = sanitize(StringUtils2.isEmpty(country) ? Locale.getDefault().getCountry() : country);
                params.put("country", country);
            } else if ("language".equals(key)) {
                String language = Locale.getDefault().getLanguage();
                // Applying sanitize twice gives the same result as once, since its output is
                // already trimmed and limited to the allowed set.
                language = sanitize(sanitize(language));
                params.put("language", language);
            } else if ("brand".equals(key)) {
                String brand = Build.BRAND;
                brand = sanitize(brand);
                params.put("brand", brand);
            } else if ("model".equals(key)) {
                String model = Build.MODEL;
                model = sanitize(model);
                params.put("model", model);
            }
        }

        private void subscribeTopic(final String key, String topic, final int index) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // A failed subscription still sets its flag, so one failure does not block the
                    // upload of the others.
                    sentFlags[index] = true;
                    if (task.isSuccessful()) {
                        successCount++;
                        updateField(key);
                    }

                    // upload the collected fields once every subscription has completed
                    boolean allSent = true;
                    for (int i = 0; i < sentFlags.length; i++) {
                        allSent = allSent && sentFlags[i];
                    }

                    // Every completion rechecks all five flags, and the upload is sent by the
                    // completion that finds them all set.
                    if (allSent) {
                        JSONObject jsonObject = new JSONObject(params);
                        payload = jsonObject.toString();
                        ApiClient.post(TRApplication.getInstance(), payload, responseCallback);
                    }
                }
            });
        }
    }

    /**
     * One static instance serves every TokenReporter. A response without a code reads as 0, and
     * any code other than 200 leaves the reported flag unchanged.
     */
    private static ApiCallback responseCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
            super.onSuccess(response);
            if (response != null && response.getJson() != null) {
                Log.e("devtag", "onSuccess " + response.getJson());
                int code = response.getJson().optInt("code", 0);
                if (code == 200) {
                    PrefUtils.setTokenReported(true);
                }
            }
        }

        @Override
        public void onFailure(ApiResponse response) {
            super.onFailure(response);
        }
    };
}
