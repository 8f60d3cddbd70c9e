/*
 * Opens SspVipWebActivity for an account, one variant adding the current video details as extras.
 * Each method returns at once on a null context. It then starts a token refresh through
 * UserTokenInitializer whose callback ignores the result, hands the account callback to the
 * activity class and launches it. The refresh is asynchronous, so the activity can start before
 * the new token is stored.
 */
package com.cyvenor.ssp.authbase;

import android.content.Context;
import android.content.Intent;

import app.util4.IntentUtils;

import com.cyvenor.ssp.activity.SspVipWebActivity;

public class VipWebLauncher {

    /**
     * 打开vip 页面
     */
    public static void startVipWeb(Context context, AccountInfo acinfo, MgSspAccountCallback callback) {
        if (context == null) {
            return;
        }
        UserTokenInitializer.fetchUserToken(context, new UserTokenInitializer.InitCallback() {
            @Override
            public void onChanged(boolean dataChanged) {
            }
        });
        Intent intent = new Intent(context, SspVipWebActivity.class);
        intent.putExtra("acinfo", acinfo);
        // The callback goes to a static setter on the activity class, not into the Intent, and is
        // set before the launch.
        SspVipWebActivity.setAccountCallback(callback);
        IntentUtils.startActivity(context, intent);
    }

    /**
     * 打开vip 页面，并带上当前视频信息
     *
     * @param currentVideoId       原始videoid
     * @param currentEncodeVideoId 编码后的videoid
     */
    public static void startVipWebWithParams(Context context, AccountInfo acinfo, String currentVideoId, String currentEncodeVideoId, String from, String collection_id, MgSspAccountCallback callback) {
        if (context == null) {
            return;
        }
        UserTokenInitializer.fetchUserToken(context, new UserTokenInitializer.InitCallback() {
            @Override
            public void onChanged(boolean dataChanged) {
            }
        });
        // Same launch as startVipWeb plus four string extras, which are passed as given, nulls
        // included.
        Intent intent = new Intent(context, SspVipWebActivity.class);
        intent.putExtra("acinfo", acinfo);
        intent.putExtra("currentVideoId", currentVideoId);
        intent.putExtra("currentEncodeVideoId", currentEncodeVideoId);
        intent.putExtra("from", from);
        intent.putExtra("collection_id", collection_id);
        SspVipWebActivity.setAccountCallback(callback);
        IntentUtils.startActivity(context, intent);
    }
}
