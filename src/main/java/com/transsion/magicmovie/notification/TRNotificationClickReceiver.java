/*
 * Handles the two broadcasts that push notifications carry, a click and a close. A click records
 * the push's type and title with EventTracker. It then opens the url extra in any app that can
 * view it, falling back to TRBrowserActivity when none resolves. A close records the dismissal,
 * cancels notification id 11 and raises the stored close count, capping it at 2.
 * TRFirebaseMessagingService reads that count and stops showing pushes at 2 unless a message sets
 * closeUserShow.
 */
package com.transsion.magicmovie.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.activity.TRBrowserActivity;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;

import java.util.HashMap;
import java.util.Map;

public class TRNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The click branch needs a non-null context to start activities. The close branch checks
        // only the intent because it works through the application instance instead.
        if (context != null && intent != null && "action_click".equals(intent.getAction())) {
            String type = intent.getStringExtra("type");
            String title = intent.getStringExtra("title");
            Map<String, String> params = new HashMap<>();
            // A missing extra gives a null value, which HashMap accepts, so the click is tracked
            // even without type or title.
            params.put("fcm_type", type);
            params.put("fcm_title", title);
            EventTracker.getInstance().trackPush(params);

            String url = intent.getStringExtra("url");
            // With no url the click is only tracked and nothing is opened.
            if (!StringUtils2.isEmpty(url)) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse(url));
                // resolveActivity returns null when no installed activity handles the uri.
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // activity.
                if (context.getPackageManager() != null && viewIntent.resolveActivity(context.getPackageManager()) != null) {
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(viewIntent);
                } else {
                    // no app handles the link, open it in the in-app browser
                    Intent browserIntent = new Intent();
                    browserIntent.putExtra("url", url);
                    browserIntent.putExtra("showtitle", false);
                    browserIntent.setClass(context, TRBrowserActivity.class);
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(browserIntent);
                }

            }
        } else if (intent != null && "action_close".equals(intent.getAction())) {
            EventTracker.getInstance().trackNotificationClosed();
            NotificationManager nm = (NotificationManager) TRApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // Only id 11 is cancelled, the id under which video pushes are posted. Campaign
                // notifications (id 12) also carry the close button but are not removed here.
                nm.cancel(11);
            }
            int closeCount = PrefUtils.getPushCloseCount();
            // Example: starting from 0, two closes store 1 and then 2. Any later close leaves it
            // at 2, the value at which the messaging service stops showing pushes that lack
            // closeUserShow.
            if (closeCount < 2) {
                closeCount += 1;
                PrefUtils.setPushCloseCount(closeCount);
            }
        }

    }
}
