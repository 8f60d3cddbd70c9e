/*
 * Turns FCM data messages into system notifications when pushes are enabled. onMessageReceived
 * builds a tracking key from the message title and UTC send time, then hands the data map to
 * handleMessage. That method applies the close-count gate and the language and country filters,
 * then branches on the type field. "other" opens TRMainActivity, "video" fetches video details
 * first, "appupdate" goes through TRNotificationClickReceiver, and "campaign" opens a tag screen
 * or the in-app browser. Each branch passes through showNotificationWithIcon, which fetches any
 * icon, to postNotification, which builds the PendingIntent and optional custom layout and posts
 * under a per-type id.
 */
package com.transsion.magicmovie.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.TRHashTagEntry;
import com.transsion.components.entry.VideoEntry;
import com.transsion.components.image.ImageBlurUtils;
import com.transsion.components.net.ActivityStack;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.activity.TRBrowserActivity;
import com.transsion.magicmovie.activity.TRMainActivity;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.activity.TRVideoTagsActivity;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.notification.TRNotificationClickReceiver;
import com.transsion.magicmovie.utils.UrlParser;
import com.transsion.magicmovie.view.TRRemoteVies;
import com.transsion.magicshow.R;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TRFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        super.onMessageReceived(msg);

        // With pushes disabled the message is dropped and nothing is tracked.
        if (PrefUtils.isPushEnabled()) {
            String titleDate = "";
            try {
                // Without a title key, get returns null and the concatenation below yields
                // "null_...". Example: title "Hi" with send time 0 ms gives
                // "Hi_1970-01-01_00-00-00_000".
                if (msg.getData() != null) {
                    titleDate = msg.getData().get("title");
                }
                Date date = new Date(msg.getSentTime());
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS", Locale.CHINA);
                sf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String formatDate = sf.format(date);
                titleDate = titleDate + "_" + formatDate;
            } catch (Exception e) {
                e.printStackTrace();
            }
            handleMessage(titleDate, msg.getData());
        }
    }

    private void handleMessage(String titleDate, Map<String, String> map) {
        // Messages without a type key are ignored entirely, with no tracking.
        if (map != null && map.containsKey("type")) {
            // A push shows while fewer than two closes are recorded, or when closeUserShow equals
            // "true" in any case. Example: a count of 2 with no closeUserShow drops the message.
            if (PrefUtils.getPushCloseCount() < 2
                    || (map.containsKey("closeUserShow") && (Boolean.TRUE + "").equalsIgnoreCase(map.get("closeUserShow")))) {
                // skip devices whose language is filtered out
                if (map.containsKey("filterLanguage")) {
                    String langs = map.get("filterLanguage");
                    if (!StringUtils2.isEmpty(langs)) {
                        // Example: filterLanguage "en;fr" on a device whose language is "fr"
                        // returns early. Case is ignored, but entries are not trimmed, so "en; fr"
                        // yields " fr", which does not match.
                        String[] langArray = langs.split(";");
                        String locale = Locale.getDefault().getLanguage();
                        locale = TRFirebaseInstanceIDService.sanitize(locale);
                        for (int i = 0; i < langArray.length; i++) {
                            // An empty device language never matches, so it is never filtered out.
                            if (!StringUtils2.isEmpty(locale) && locale.equalsIgnoreCase(langArray[i])) {
                                return;
                            }
                        }
                    }
                }

                // skip devices whose country is filtered out
                if (map.containsKey("filterCountry")) {
                    String countries = map.get("filterCountry");
                    if (!StringUtils2.isEmpty(countries)) {
                        String[] countryArray = countries.split(";");
                        String country = "";
                        try {
                            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                            if (tm != null) {
                                country = tm.getSimCountryIso();
                            }
                        } catch (Exception e) {
                        }

                        country = TRFirebaseInstanceIDService.sanitize(StringUtils2.isEmpty(country) ? Locale.getDefault().getCountry() : country);
                        for (int i = 0; i < countryArray.length; i++) {
                            // equalsIgnoreCase lets a lowercase SIM code such as "ng" match an
                            // entry written "NG".
                            if (!StringUtils2.isEmpty(country) && country.equalsIgnoreCase(countryArray[i])) {
                                return;
                            }
                        }
                    }
                }

                String type = map.get("type");
                String title = map.get("title");
                String imageUrl = map.get("icon");
                String content = map.get("content");
                // The type match ignores case. Any type other than these four returns without
                // showing or tracking anything.
                if ("other".equalsIgnoreCase(type)) {
                    Intent intent = new Intent(TRApplication.getInstance(), TRMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("fromFCM", true);
                    intent.putExtra("fcm_type", type);
                    intent.putExtra("fcm_title", title);
                    // A plain notification under id 14 that opens TRMainActivity directly.
                    showNotificationWithIcon(false, false, 14, intent, title, imageUrl,content);
                } else if ("video".equalsIgnoreCase(type)) {
                    showVideoNotification(map, type, title, imageUrl,content);
                } else if ("appupdate".equalsIgnoreCase(type)) {
                    String url = map.get("url");
                    // The click receiver needs a url to open. Without one, nothing is shown or
                    // tracked.
                    if (StringUtils2.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("action_click");
                    intent.setClass(getApplicationContext(), TRNotificationClickReceiver.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", type);
                    intent.putExtra("title", title);
                    // isBroadcast is true because this intent targets a receiver, not an activity.
                    // It posts under id 13 without the custom layout.
                    showNotificationWithIcon(true, false, 13, intent, title, imageUrl,content);
                } else if ("campaign".equalsIgnoreCase(type)) {
                    showCampaignNotification(map, type, title, imageUrl,content);
                } else {
                    return;
                }

                // Receipt is tracked as soon as a known type is dispatched. Video lookups and icon
                // downloads finish later, so a tracked push need not end up shown.
                Map<String, String> params = new HashMap<>();
                params.put("title_date", titleDate);
                params.put("fcm_type", type);
                EventTracker.getInstance().trackPushReceived(params);
            }
        }
    }

    /**
     * A url whose type parameter is "tag" opens TRVideoTagsActivity for that tag. Any other url
     * opens in TRBrowserActivity. Either way it posts under id 12 with the custom layout.
     */
    private void showCampaignNotification(Map<String, String> map, String type, String title, String imageUrl,String content) {
        String url = map.get("url");
        UrlParser.UrlParams params = new UrlParser.UrlParams(url);

        Intent intent = null;
        if ("tag".equalsIgnoreCase(params.getParam("type"))) {
            TRHashTagEntry tag = new TRHashTagEntry();
            try {
                intent = new Intent();
                // A missing or non-numeric tagid makes parseInt throw. The partly built intent is
                // then discarded and the browser fallback is taken.
                tag.setTagId(Integer.parseInt(params.getParam("tagid")));
                tag.setTagName(params.getParam("tagname"));
                tag.setH5Url(url);
                // Redirect is fixed to 2, so the check below always adds the h5url extra.
                tag.setRedirect(2);
                tag.setDescription(params.getParam("tagdesc"));
                if (tag.getRedirect() == 2) {
                    intent.putExtra("h5url", tag.getH5Url());
                }

                intent.putExtra("tagName", tag.getTagName());
                intent.putExtra("tagId", tag.getTagId());
                intent.putExtra("tagDes", tag.getDescription());
                intent.setClass(getApplicationContext(), TRVideoTagsActivity.class);
            } catch (Exception e) {
                e.printStackTrace();
                intent = null;
            }
        }
        // fall back to opening the url in the in-app browser
        if (intent == null) {
            intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("showtitle", false);
            if (title != null) {
                intent.putExtra("title", title);
            }
            intent.setClass(getApplicationContext(), TRBrowserActivity.class);
        }

        // These tracking extras are added to whichever intent was chosen, matching what the click
        // receiver and activities read.
        intent.putExtra("fromFCM", true);
        intent.putExtra("fcm_type", type);
        intent.putExtra("fcm_title", title);

        showNotificationWithIcon(false, true, 12, intent, title, imageUrl,content);
    }

    private void showVideoNotification(Map<String, String> map, String type, String title, String imageUrl, String desc) {
        try {
            // A missing or non-numeric videoId throws here, and the outer catch drops the push
            // with no notification. handleMessage still tracks it as received.
            final long videoId = Long.parseLong(map.get("videoId"));
            ApiClient.getVideoInfo(getApplicationContext(), UserManager.getUserId(),
                    UserManager.getToken(), videoId, new ApiCallback() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            super.onSuccess(response);
                            if (response != null && response.getJson() != null) {
                                // Only code 1000 with a non-zero video id posts a notification.
                                // Other codes, or a null response or JSON, post nothing, whereas
                                // onFailure still posts with just the id.
                                if (response.getCode() == 1000) {
                                    try {
                                        JSONObject data = response.getJson().optJSONObject("data");
                                        VideoEntry videoEntry = new VideoEntry(data);
                                        if (videoEntry.id != 0) {
                                            Intent intent = videoEntry.toIntent();

                                            intent.putExtra("fromHomePage", true);
                                            intent.putExtra("homeFlag", 2);
                                            intent.putExtra("fromFCM", true);
                                            intent.putExtra("fcm_type", type);
                                            intent.putExtra("fcm_title", title);
                                            // setClass overrides whatever component toIntent set,
                                            // so the notification always opens TRPlayerActivity.
                                            intent.setClass(TRApplication.getInstance(), TRPlayerActivity.class);
                                            showNotificationWithIcon(false, true, 11, intent, title, imageUrl,desc);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                            super.onFailure(response);

                            // without video details, let the player load the video by id
                            Intent intent = new Intent();

                            intent.putExtra("homeFlag", 2);
                            intent.putExtra("videoId", videoId);
                            intent.putExtra("fromFCM", true);
                            intent.putExtra("fcm_type", type);
                            intent.putExtra("fcm_title", title);
                            intent.setClass(TRApplication.getInstance(), TRPlayerActivity.class);
                            showNotificationWithIcon(false, true, 11, intent, title, imageUrl,desc);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both paths call postNotification with the same arguments and differ only in the bitmap. It
     * is null when there is no imageUrl or the download fails.
     */
    private void showNotificationWithIcon(final boolean isBroadcast, final boolean useCustomLayout, final int nId,
                                          final Intent intent, final String title, final String imageUrl,final String content) {
        if (StringUtils2.isEmpty(imageUrl)) {
            postNotification(isBroadcast, useCustomLayout, nId, intent, title, null,content);
        } else {
            ActivityStack activityStack = new ActivityStack();
            activityStack.loadBitmap(TRApplication.getInstance(), imageUrl, new ApiCallback() {
                @Override
                public void onSuccess(ApiResponse response, int notUse1, int notUse2) {
                    super.onSuccess(response);
                    // A null response posts nothing. Undecodable bytes make decodeStream return
                    // null, so the notification is still posted, just without an icon.
                    if (response != null) {
                        InputStream is = null;
                        try {
                            is = new ByteArrayInputStream(response.getBytes());
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            postNotification(isBroadcast, useCustomLayout, nId, intent, title, bitmap,content);
                            is.close();
                            is = null;

                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(ApiResponse response, int notUse1, int notUse2) {
                    super.onFailure(response);
                    postNotification(isBroadcast, useCustomLayout, nId, intent, title, null,content);
                }
            });
        }
    }

    /**
     * isBroadcast chooses a broadcast or activity PendingIntent, and useCustomLayout swaps the
     * standard title and text for the TRRemoteVies layout with a close button.
     */
    private void postNotification(boolean isBroadcast, boolean useCustomLayout, int nId, Intent intent, String title, Bitmap bitmap,String desc) {
        NotificationManager nm = (NotificationManager) TRApplication.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent pi = null;
        if (isBroadcast) {
            // Every type uses request code 1 with FLAG_UPDATE_CURRENT. An existing PendingIntent
            // for an equal intent (same action and target, ignoring extras) therefore takes the
            // newer extras, and an earlier notification of that kind then opens the newer push's
            // content.
            pi = PendingIntent.getBroadcast(TRApplication.getInstance(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = PendingIntent.getActivities(TRApplication.getInstance(), 1, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        TRRemoteVies rv = null;
        if (useCustomLayout) {
            rv = new TRRemoteVies(TRApplication.getInstance().getPackageName(), R.layout.tr_notification_fcm);

            rv.setTextViewText(R.id.tvTitle, title);
            rv.setTextViewText(R.id.tvContent, desc);
            try {
                // The icon is blurred with radius 16 for the custom layout. If blurring throws,
                // the unblurred bitmap is kept.
                bitmap = ImageBlurUtils.blur(bitmap, 16f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rv.setImageViewBitmap(R.id.mIcon, bitmap);

            Intent closeIntent = new Intent("action_close");
            closeIntent.setClass(getApplicationContext(), TRNotificationClickReceiver.class);
            // Request code 2 keeps the close PendingIntent separate from the content one.
            PendingIntent piClose = PendingIntent.getBroadcast(TRApplication.getInstance(), 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.endIcon, piClose);
        }

        // From Android O a channel is required. Creating it on every post is harmless, because
        // re-creating an existing channel keeps its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "mg_1";
            String channalName = "Visha";
            NotificationChannel mChannel = new NotificationChannel(channelId, channalName, NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(mChannel);

            // The fixed content title is replaced by the real title in the plain branch. With a
            // custom layout it stays as set here.
            Notification.Builder builder = new Notification.Builder(TRApplication.getInstance(), channelId)
                    .setContentTitle("Title")
                    .setSmallIcon(R.drawable.tr_notif_26)
                    .setAutoCancel(true)
                    .setContentIntent(pi);
            if (rv != null) {
                builder.setCustomContentView(rv)
                        .setCustomBigContentView(rv);
            } else {
                builder.setLargeIcon(bitmap)
                        .setContentTitle(title)
                        .setContentText(desc);
            }
            // Posting under an id already shown replaces that notification, so each type has at
            // most one visible notification.
            nm.notify(nId, builder.build());
        } else {
            // Before O there are no channels, so the sound default and high priority are set on
            // the notification itself. The small icon differs below N.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(TRApplication.getInstance())
                    .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? R.drawable.tr_notif_26 : R.drawable.tr_app)
                    .setContentIntent(pi)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);

            builder.setPriority(Notification.PRIORITY_HIGH);
            if (rv != null) {
                builder.setContent(rv)
                        .setCustomBigContentView(rv);
            } else {
                builder.setLargeIcon(bitmap)
                        .setContentTitle(title)
                        .setContentText(desc);
            }

            nm.notify(nId, builder.build());
        }
    }
}
