/*
 * A pass-through activity started from a notification tap: onCreate handles the intent once and
 * finishes, swallowing any exception. The click URL extra decides the path. http(s) URLs go to a
 * fixed component in another package as a web action, while other URLs are opened with ACTION_VIEW
 * if some activity resolves them. The click report URLs are sent before either path. Afterwards a
 * feedback broadcast carries the task, message and ad ids with status click or error.
 */
package com.teltenix.notification;

import clickreport.ClickReportManager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import clickreporter.ClickReporter;

public class NotificationTempActivity extends Activity {

    public final void handleClickIntent() {
        final Intent intent = getIntent();
        final String url = intent.getStringExtra("notification_click_url");
        // Without a click URL nothing is reported or broadcast.
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }
        // 发送点击监测
        reportClickUrls(intent);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            final Intent temp = new Intent();
            // Web URLs go to an explicitly named component with the URL in extra_url, and the
            // feedback reports click without checking that the component exists; a failing
            // startActivity is caught in onCreate.
            temp.setComponent(new ComponentName("com.rallerel.imgo.activity", "com.cyvenor.auth.AuthActivity"));
            temp.setData(Uri.parse("action=web"));
            temp.putExtra("extra_url", url);
            startActivity(temp);
            sendFeedbackBroadcast(intent, false);
        } else {
            final Intent temp = new Intent();
            temp.setAction(Intent.ACTION_VIEW);
            temp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            temp.setData(Uri.parse(url));
            // 检查要打开的intent
            final PackageManager pm = getPackageManager();
            // Other schemes are checked with queryIntentActivities first, and an empty result
            // sends status error instead of starting anything.
            final List<ResolveInfo> infos = pm.queryIntentActivities(temp, 0);
            if (infos != null && infos.size() > 0) {
                final Iterator<ResolveInfo> iter = infos.iterator();
                final ResolveInfo ri = iter.next();
                if (ri != null) {
                    startActivity(temp);
                    sendFeedbackBroadcast(intent, false);
                }
            } else {
                sendFeedbackBroadcast(intent, true);
            }
        }
    }

    public final void reportClickUrls(Intent intent) {
        final String clickUrl1 = intent.getStringExtra("notification_click_report_url1");
        final String clickUrl2 = intent.getStringExtra("notification_click_report_url2");
        // Only nonempty report URLs are added, so the list holds 0, 1 or 2 entries and is passed
        // on even when empty.
        List<String> listUrl = new ArrayList<>();
        if (clickUrl1 != null && !TextUtils.isEmpty(clickUrl1)) {
            listUrl.add(clickUrl1);
        }
        if (clickUrl2 != null && !TextUtils.isEmpty(clickUrl2)) {
            listUrl.add(clickUrl2);
        }
        ClickReporter mclickReport = ClickReportManager.getInstance(getApplicationContext()).getClickReporter();
        if (mclickReport != null) {
            mclickReport.reportUrls(listUrl);
        }
    }

    public final void sendFeedbackBroadcast(Intent intent, boolean parseOk) {
        try {
            // The broadcast action comes from the incoming feedbackAction extra; any exception
            // while building or sending is swallowed so it cannot stop the flow.
            final Intent feedbackintent = new Intent(intent.getStringExtra("feedbackAction"));
            feedbackintent.putExtra("action", "feedback");
            feedbackintent.putExtra("taskid", intent.getStringExtra("taskid"));
            feedbackintent.putExtra("messageid", intent.getStringExtra("messageid"));
            feedbackintent.putExtra("adid", intent.getStringExtra("adid"));
            // A true value here means no activity resolved the URL and is reported as error; false
            // is reported as click.
            if (parseOk) {
                feedbackintent.putExtra("status", "error");
            } else {
                feedbackintent.putExtra("status", "click");
            }
            sendBroadcast(feedbackintent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            handleClickIntent();
        } catch (Exception e) {
        }
        // finish runs whether or not handling threw, so the activity closes right after handling
        // the tap.
        finish();
    }
}
