/*
 * Builds a JSON array of launcher-visible apps and returns its text only when it differs from a
 * cached value. getLauncherAppsJson queries activities matching MAIN/LAUNCHER and skips any whose
 * application carries the system flag. For each remaining entry it records a label under "name"
 * and the package under "packet", then passes the array to getChangedAppListJson. That method
 * compares the SHA-256 of the array text with the PrefsStore value under "mgmi_app_store_cache".
 * Neither method writes that cache.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

import app.util4.HashUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListUtil {

    /**
     * 获取启动界面的非系统app列表，并与本地缓存的哈希比较，如果相等则返回null
     */
    public static String getLauncherAppsJson(Context context) {
        try {
            JSONArray appInfo = new JSONArray();

            // ACTION_MAIN with CATEGORY_LAUNCHER matches activities shown in the launcher, so an
            // app with several launcher activities can appear more than once.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

            int size = resolveInfos.size();
            for (int i = 0; i < size; i++) {
                ResolveInfo resolveInfo = resolveInfos.get(i);
                ActivityInfo activityInfo = resolveInfo.activityInfo;

                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                // When applicationInfo is missing, the entry falls back to the activity's own
                // package name and label, and the system-app filter is not applied.
                if (applicationInfo != null) {
                    //判断是否是系统程序
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }

                    String packageName = applicationInfo.packageName;
                    CharSequence applicationLabel = pm.getApplicationLabel(applicationInfo);

                    JSONObject appJson = new JSONObject();
                    // The "name" key is omitted when no label is found, so consumers must treat it
                    // as optional.
                    if (applicationLabel != null)
                        appJson.put("name", applicationLabel.toString());
                    appJson.put("packet", packageName);
                    appInfo.put(appJson);
                } else {
                    String packetName = activityInfo.packageName;
                    CharSequence loadLabel = activityInfo.loadLabel(pm);
                    JSONObject appJson = new JSONObject();
                    if (loadLabel != null)
                        appJson.put("name", loadLabel.toString());
                    appJson.put("packet", packetName);
                    appInfo.put(appJson);
                }
            }

            return getChangedAppListJson(context, appInfo);
        } catch (Throwable e) {
        }
        // Any failure while querying or building JSON is swallowed and reported as null, the same
        // value that means "unchanged".
        return null;
    }

    /**
     * 和本地缓存的App列表进行比较，如果不同，则返回，如果相同，就不需要触发更新App列表的功能
     */
    public static String getChangedAppListJson(Context context, JSONArray appInfo) {
        String appListCache = PrefsStore.getString(context, "mgmi_app_store_cache", "");
        // With no cached hash the list is always returned, and the hash computed here is
        // discarded.
        if (TextUtils.isEmpty(appListCache)) {
            String infoJson = appInfo.toString();
            HashUtils.sha256(infoJson);
            return infoJson;
        } else {
            String infoJson = appInfo.toString();
            String jsonStr = HashUtils.sha256(infoJson);
            // A match means the list is unchanged and null is returned. The same apps returned in
            // a different order produce different text and so a different hash.
            if (!jsonStr.equals(appListCache)) {
                return infoJson;
            }
            return null;
        }
    }


}
