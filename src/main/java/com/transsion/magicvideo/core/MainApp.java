/*
 * Application subclass that stores itself in a static field. In onCreate it runs startup in a
 * fixed order: early init, the RxJava purge setting, SDK setup, module init, network monitoring,
 * and activity lifecycle tracking. Static fields hold app-wide state: network listeners keyed by
 * id, the last connection type, and download and playback settings loaded from SettingPrefs on a
 * background thread. The network callback fans each connect or disconnect out to every registered
 * listener. Privacy agree and disagree results go through handleActivityVisibility, which pauses
 * the player, notifies an optional callback and re-requests pending permissions.
 */
package com.transsion.magicvideo.core;

import prefs.PlayerPrefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.playercommon.receiver.PushBroadcastReceiver;
import com.transsion.playercommon.activities.BasePermissionActivity;
import com.transsion.privacy.MarkPointUtil;
import com.transsion.push.PushManager;
import com.transsion.retrofit.cache.CacheManager;
import com.transsion.utils.net.NetStatusReceiver;

import java.util.concurrent.ConcurrentHashMap;

import app.ApplicationHost;
import app.context.AppContextHolder;
import app.resources4.StringResourceIds;

import build.ChannelConfig;

import cloud.CloudMonitor;
import cloud.RemoteConfig;

import common.SettingPrefs;
import common.SortConfig;
import common.StartupServices;

import executor.BackgroundExecutor;

import lifecycle.ActivityLifecycleTracker;

import modules.ModuleInitializer;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;

import netstate.DefaultNetworkCallback;
import netstate.NetworkListener;

import privacy.PrivacyCallback;

import io.reactivex.plugins.RxJavaPlugins;

import startup.EarlyInitializer;

public class MainApp extends Application implements ApplicationHost {

    // Network state callback listeners
    public static ConcurrentHashMap<String, NetworkListener> callbacks = new ConcurrentHashMap<>();

    // Download mode
    public static volatile int simultaneousDownloadMode = 3;
    /**
     * These are volatile because loadDownloadSettings writes them from a BackgroundExecutor task
     * while other threads may read them; the defaults shown apply until that task finishes.
     */
    public static volatile boolean allowMobileData = false;
    public static volatile boolean allowMobileDataPlay = false;

    // Default preferences
    public static volatile boolean breakPointMode = true;
    public static volatile boolean allowShowHistory = true;
    public static boolean initialized = false;
    public static Application application;
    /**
     * Holds the last type passed to onConnect and is reset to 0 on disconnect.
     */
    public static int connectType = 0;
    public static ActivityCallback activityCallback;
    public static int launchCount = 0;

    public interface ActivityCallback {
        /**
         * Called with the activity passed to handleActivityVisibility.
         *
         * @param activity the Activity instance
         */
        void onActivity(Activity activity);
    }

    public static void handleActivity(Activity activity, boolean isCreated){
        handleActivityVisibility(activity, isCreated);
    }

    /**
     * The same id replaces its earlier listener, since put overwrites. ConcurrentHashMap rejects a
     * null id or listener with NullPointerException.
     */
    public static void addCallback(String id, NetworkListener callback) {
        callbacks.put(id, callback);
    }

    public static void removeCallback(String id) {
        callbacks.remove(id);
    }

    /**
     * Iterating a ConcurrentHashMap's values is weakly consistent, so listeners can be added or
     * removed during a broadcast without a ConcurrentModificationException.
     */
    public final NetworkListener networkCallback = new NetworkListener() {
        @Override
        public void onConnect(int type) {
            Log.i(MainApp.class.getSimpleName(), "onConnect:" + type);
            connectType = type;
            for (NetworkListener callback : callbacks.values()) {
                if (callback != null) {
                    callback.onConnect(type);
                }
            }
        }

        @Override
        public void onDisconnect() {
            Log.i(MainApp.class.getSimpleName(), "onDisconnect");
            connectType = 0;
            for (NetworkListener callback : callbacks.values()) {
                if (callback != null) {
                    callback.onDisconnect();
                }
            }
        }
    };

    /**
     * From API 24 (N) this uses registerDefaultNetworkCallback; older versions fall back to the
     * CONNECTIVITY_CHANGE broadcast. Both paths feed networkCallback, and neither registration is
     * undone here.
     */
    public final void registerNetworkCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this, networkCallback));
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            IntentFilter finalIntentFilter = intentFilter;
            NetStatusReceiver netStatusReceiver = new NetStatusReceiver(networkCallback);
            registerReceiver(netStatusReceiver, finalIntentFilter);
        }
    }

    /**
     * Resets the last-played media and position to 0 on each call. It then copies the saved video
     * and audio sort choices into SortConfig, defaulting to false and 0.
     */
    public static void loadSortPreferences(Context context) {
        SettingPrefs.setLastPlayedMedia(context, 0L);
        SettingPrefs.setLastPlayedMediaItemPosition(context, 0);

        boolean videoSortBy = SettingPrefs.getBoolean(context, "video_pref_sort_by", false);
        int videoSortName = SettingPrefs.getInt(context, "video_pref_sort_name", 0);
        SortConfig.setVideoSortBy(videoSortBy);
        SortConfig.setVideoSortName(videoSortName);

        boolean audioSortBy = SettingPrefs.getBoolean(context, "audio_pref_sort_by", false);
        int audioSortName = SettingPrefs.getInt(context, "audio_pref_sort_name", 0);
        SortConfig.setAudioSortBy(audioSortBy);
        SortConfig.setAudioSortName(audioSortName);

        // Write-once: a stored 0 means never set, so on the first call it becomes the current
        // millis; later calls see a non-zero value and keep it.
        if(SettingPrefs.getLong(context, "start_record_launch_review_time", 0L) == 0L) {
            SettingPrefs.putLong(context, "start_record_launch_review_time", System.currentTimeMillis());
        }
    }

    /**
     * Loads the download settings from SettingPrefs.
     */
    public static void loadDownloadSettings(Context context){
        // The defaults (3, false, false, true, true) match the field initializers, so a missing
        // key leaves each value as it was before loading.
        simultaneousDownloadMode = SettingPrefs.getInt(context, "simultaneous_download_mode", 3);
        allowMobileData = SettingPrefs.getBoolean(context, "allow_mobile_data", false);
        allowMobileDataPlay = SettingPrefs.getBoolean(context, "allow_mobile_data_play", false);
        breakPointMode = SettingPrefs.getBoolean(context, "break_point_mode_switch", true);
        allowShowHistory = SettingPrefs.getBoolean(context, "allow_show_history", true);
    }

    /**
     *
     * Init PushManager
     */
    public static void initPush(Application application) {
        PushManager.getInstance().init(application);
        PushBroadcastReceiver pushBroadcastReceiver = new PushBroadcastReceiver();
        PushManager.getInstance().registerReceiver(application, pushBroadcastReceiver);
    }

    /**
     * For a VideoPlayerActivity it sets the shared pausedExternally flag and calls
     * updatePlayState(false) before notifying activityCallback. Any BasePermissionActivity then
     * re-requests its pending permissions. The two instanceof checks are independent, so one
     * activity can match both, and isCreated does not change which steps run.
     */
    public static void handleActivityVisibility(Activity activity, boolean isCreated) {
        if(activity instanceof VideoPlayerActivity) {
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) activity;
            VideoPlayerActivity.pausedExternally= true;
            videoPlayerActivity.updatePlayState(false);
        }

        if (activityCallback != null) {
            activityCallback.onActivity(activity);
        }

        if(activity instanceof BasePermissionActivity) {
            ((BasePermissionActivity )activity).requestPendingPermissions();
        }
    }

    /**
     * Everything runs on the calling thread except the two BackgroundExecutor tasks, whose timing
     * relative to the rest is not fixed. Until initBackgroundServices finishes, the settings
     * statics keep their defaults.
     */
    public static void initSdks(Application application, boolean isDebug) {
        BackgroundExecutor.execute(() -> {
            // Set up music tab exclusion for countries
            initMusicTabConfig(application);
        });
        // Global rxjava error handler
        RxJavaPlugins.setErrorHandler(throwable -> {
            onRxJavaError(throwable);
        });
        // The channel label comes from ChannelConfig.isGp, and the debug argument passed is
        // isDebuggable(application), read from the debuggable flag.
        MarkPointUtil.init(application, ChannelConfig.isGp ? "channel_gp" : "channel_preload", 9324, 2, isDebuggable(application), true);
        MarkPointUtil.attachContext(application.getApplicationContext());
        // The privacy callback gets both link resource ids and is enabled before MarkPointUtil
        // receives it.
        PrivacyCallback lifecycle = new LifecycleCallback();
        lifecycle.enable();
        lifecycle.setUserAgreementLink(StringResourceIds.visha_gdpr_user_agreement_link);
        lifecycle.setPrivacyPolicyLink(StringResourceIds.visha_gdpr_default_privacy_link);
        MarkPointUtil.setPrivacyCallback(lifecycle);
        // push service
        initPush(application);
        StartupServices.init(application);
        BackgroundExecutor.execute(() -> {
            // Initialize services
            initBackgroundServices(application);
        });
    }

    /**
     * Loads the remote config listing countries where the music tab is excluded.
     */
    public static void initMusicTabConfig(Application application) {
        // The URI's last path segment is the same string as the key passed alongside it.
        RemoteConfig.load(application
                ,Uri.parse("content://com.hoffnung.cloudControl.RemoteConfigProvider/config/com_transsion_ralleto_musictab_exclude_country")
                ,"com_transsion_ralleto_musictab_exclude_country");
    }

    /**
     * Only logs the message. Once installed with RxJavaPlugins.setErrorHandler, it takes the place
     * of RxJava's default handling of undeliverable errors.
     */
    public static void onRxJavaError(Throwable throwable) throws Exception {
        Log.e(MainApp.class.getSimpleName(), "onRxJavaErrorHandler "+throwable.getMessage());
    }

    /**
     * 初始化杂项服务
     */
    public static void initBackgroundServices(Application application){
        // Runs on a BackgroundExecutor thread, in this order: context, player prefs, sort prefs,
        // download settings, then disk cache.
        AppContextHolder.setAppContext(application);
        PlayerPrefs.init(application);
        // Load sort preferences
        loadSortPreferences(application);
        // Load download settings
        loadDownloadSettings(application);
        CacheManager.getInstance().createDiskLruCache(application);
    }


    public static void fixRxJavaCpuLoad() {
        // RxJava 2 reads rx2.purge-enabled when SchedulerPoolFactory is first initialized, so it
        // must be set before any scheduler is used; onCreate calls this ahead of initSdks. The log
        // line reports the value RxJava actually picked up.
        System.getProperties().setProperty("rx2.purge-enabled","false");
        Log.d(MainApp.class.getSimpleName(), "fixedRxJavaBackgroundCpuLoad-PURGE_ENABLED::" + SchedulerPoolFactory.PURGE_ENABLED);
    }

    public static Application getApplication() {
        return application;
    }

    public static void setDownloadMode(int mode) {
        simultaneousDownloadMode = mode;
    }

    /**
     * Initializes the network monitoring system for the application.
     */
    public final void initNetworkMonitor() {
        registerNetworkCallback();
        CloudMonitor.init(this);
    }

    @Override
    public void onCreate() {
        // EarlyInitializer runs before the static application field is set and before
        // super.onCreate; getApplication returns null until the next line.
        EarlyInitializer.init(this);
        application = this;
        super.onCreate();
        fixRxJavaCpuLoad();
        initSdks(this, false);
        ModuleInitializer.init(this);
        initNetworkMonitor();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

    }

    public static boolean isDebuggable(Context context) {
        // Returns false when getApplicationInfo is null, and true only when FLAG_DEBUGGABLE is
        // set.
        return context.getApplicationInfo() != null && ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static void setActivityCallback(ActivityCallback callback) {
        activityCallback = callback;
    }

    /**
     * onAgree passes true and onDisagree passes false, and both go through handleActivity to
     * handleActivityVisibility.
     */
    public static class LifecycleCallback extends PrivacyCallback {
        @Override
        public void onAgree(Activity activity) {
            MainApp.handleActivity(activity, true);
        }

        @Override
        public void onDisagree(Activity activity) {
            MainApp.handleActivity(activity, false);
        }
    }
}
