/*
 * Opens SDK screens from app code: the feed, as a fragment or an activity, and the full-screen
 * play detail. Each entry point first drops requests with no params or an empty content id, then
 * stores a non-empty type as the player type. The feed openers bundle entrance info, callback and
 * ad count into FeedParams for a helper. Play detail also requires init state 0.
 */
package com.cyvenor.ssp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvenor.ssp.auth.AuthManager;
import com.cyvenor.ssp.auth.EntranceInfo;
import com.cyvenor.ssp.bean.FeedParams;
import com.cyvenor.ssp.callback.MgSspSdkCallback;
import com.cyvenor.ssp.feed.FeedActivityHelper;
import com.cyvenor.ssp.feed.FeedFragmentHelper;
import com.cyvenor.ssp.playdetail.SspPlayDetailActivity;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;

import app.util4.IntentUtils;
import app.util4.ToastUtils;

/**
 * 应用内跳转入口
 *
 */

public class SspEntranceLauncher {

    /**
     * 打开信息流
     *
     * @param context
     * @param params
     */
    public void openFeed(final Context context, int feedAdNum, EntranceInfo params, MgSspSdkCallback callback) {
        // Returns silently, without calling the callback, when params or the content id is
        // missing.
        if (params == null || TextUtils.isEmpty(params.getContentId())) {
            return;
        }
        if (!TextUtils.isEmpty(params.getType())) {
            PlayerUtils.setPlayerType(params.getType());
        }
        // Always uses the fragment helper whatever the type, unlike openFeedInActivity.
        FeedFragmentHelper feedHelper = new FeedFragmentHelper();
        FeedParams bean = new FeedParams();
        bean.entranceInfo = params;
        bean.callback = callback;
        bean.feedAdNum = feedAdNum;
        feedHelper.open(context, bean);
    }

    /**
     * 在Activity中打开信息流，类型为fragment时以fragment方式打开
     *
     * @param activity
     * @param params
     */
    public void openFeedInActivity(final Activity activity, int feedAdNum, EntranceInfo params, MgSspSdkCallback callback) {
        if (params == null || TextUtils.isEmpty(params.getContentId())) {
            return;
        }
        if (!TextUtils.isEmpty(params.getType())) {
            PlayerUtils.setPlayerType(params.getType());
        }

        // Only the type "fragment", in any case, uses the fragment helper; an empty or other type,
        // e.g. "activity", falls through to the activity helper.
        if ("fragment".equalsIgnoreCase(params.getType())) {
            FeedFragmentHelper feedHelper = new FeedFragmentHelper();
            FeedParams bean = new FeedParams();
            bean.entranceInfo = params;
            bean.callback = callback;
            bean.feedAdNum = feedAdNum;
            feedHelper.open(activity, bean);
        } else {
            FeedActivityHelper feedHelper = new FeedActivityHelper();
            FeedParams bean = new FeedParams();
            bean.entranceInfo = params;
            bean.callback = callback;
            bean.feedAdNum = feedAdNum;
            feedHelper.open(activity, bean);
        }
    }


    public void openPlayDetail(Context context, EntranceInfo params) {
        if (params == null || TextUtils.isEmpty(params.getContentId())) {
            return;
        }
        if (!TextUtils.isEmpty(params.getType())) {
            PlayerUtils.setPlayerType(params.getType());
        }
        successOpenFullScreen(context, params);
    }


    private void successOpenFullScreen(Context context, EntranceInfo params) {
        // Any init state other than 0 shows the init_error toast and opens nothing.
        if (AuthManager.getInstance().getInitState() != 0) {
            // 未初始化
            ToastUtils.show(context.getString(R.string.init_error), 1);
            return;
        }
        Intent intent = new Intent(context, SspPlayDetailActivity.class);
        // Extras are keyed "id", "contentId" and "token"; video id and token are passed even when
        // empty, since only the content id is checked.
        intent.putExtra("id", params.getVideoId());
        intent.putExtra("contentId", params.getContentId());
        intent.putExtra("token", params.getToken());
        IntentUtils.startActivity(context, intent);

    }

}
