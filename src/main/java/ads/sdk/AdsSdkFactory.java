/*
 * Process-wide singleton that boots the ad SDK. initialize registers activity tracking and boot
 * timing in every process. In the main process only, it also sets up caching, loaders, the API
 * cache, screen metrics, image loading and components, then hands the remaining setup to a
 * background executor. The initialized flag is set without waiting for that background work, and
 * createAdsLoader refuses to build loaders until the flag is set, logging why it returned null.
 * The remaining accessors return stored settings or delegate to shared managers.
 */
package ads.sdk;

import adcore.AdCacheManager;

import adsapi.AdsLoader;
import adsapi.AdsType;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import apicache.ApiCache;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.player.PlayerSdk;

import common.AppContextHolder;

import component.ComponentRegistry;

import config.AdConfig;

import dao.DaoProvider;

import app.core.DeviceInfo;

import download.DownloadService;

import app.imageload.ImageLoaderProvider;

import loader.ActivityTracker;
import loader.AdLoaderFactory;

import boot.report.BootAdReporter;

import tracking.TrackingManager;

import transfer.DownloadManager;

import app.util.DeviceUtils;
import app.util.ExecutorManager;
import app.util.ScreenSize;

public class AdsSdkFactory {
    /**
     * Volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile AdsSdkFactory instance;
    public int sdkType;
    /**
     * Set only when initialize runs with isMainProcess true, and never cleared here.
     */
    public boolean initialized;
    public String preInstallChannel;
    public String appKey;
    public int initCount = 0;
    public boolean enabled = true;

    public static AdsSdkFactory getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AdsSdkFactory.class) {
                if (instance == null) {
                    instance = new AdsSdkFactory();
                }
            }
        }
        return instance;
    }

    @Nullable
    public AdsLoader createAdsLoader(@NonNull Context context, AdsType adsType) {
        // @NonNull is not enforced at runtime, so a null context is still handled and logged.
        if (context != null) {
            if (this.initialized) {
                return AdLoaderFactory.getInstance().createAdsLoader(context, adsType);
            }
            SourceKitLogger.log("mgmiad", "MGMISDKFactory.createAdsLoader==null:mInitFlag is false，AdsType：" + (adsType != null ? adsType.getName() : "null"));
            return null;
        }
        SourceKitLogger.log("mgmiad", "MGMISDKFactory.createAdsLoader==null:context is null，AdsType：" + (adsType != null ? adsType.getName() : "null"));
        return null;
    }

    public void initializeDefault(Application application, boolean isMainProcess, String options) {
        // Uses an empty pre-install channel and zero init cost time.
        initialize(application, isMainProcess, "", 0L, options);
    }

    public void initialize(Application application, boolean isMainProcess, String preInstallChannel, long initCostTime, String options) {
        // Runs in every process. Only the block below is limited to the main process.
        ActivityTracker.register(application);
        BootAdReporter.getInstance().onAppStart(initCostTime);
        this.preInstallChannel = preInstallChannel;
        if (isMainProcess) {
            SourceKitLogger.log("zp", "mgmi initialize process = " + Process.myPid());
            AdCacheManager.init(application);
            AdLoaderFactory.getInstance().init(application);
            initApiCache(application);
            ScreenSize.measure(application);
            // Queued before the synchronous steps that follow, so the background task may run
            // alongside them. AppContextHolder.init is called both here and inside that task.
            initDeferred(application, options);
            AppContextHolder.init(application);
            ImageLoaderProvider.getInstance().init(application);
            ComponentRegistry.getInstance();
            // Set as soon as the synchronous steps return, possibly while the deferred task is
            // still running.
            this.initialized = true;
        }
        // Marks the end of boot timing in every process, whether or not the main-process setup
        // ran.
        BootAdReporter.getInstance().markInitEnd();
        SourceKitLogger.log("mgmiad", "MGMISDKFactory.initialize，isMainProcess：" + isMainProcess + "，preInstallChannel：" + preInstallChannel + "，initCostTime：" + initCostTime);
    }

    public final void initMonitor(Context context) {
        try {
            // DaoProvider is given the application context, and any failure is only printed.
            DaoProvider.init(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initPlayerSdk(Application application) {
        if (application != null) {
            PlayerSdk.init(application);
        }
    }

    // Remaining setup runs off the calling thread; failures in the guarded part are ignored.
    public final void initDeferred(@NonNull final Application application, final String options) {
        ExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdsSdkFactory.this.initPlayerSdk(application);
                // This sits outside the try below, so an exception here ends the task before any
                // later step.
                AdCacheManager.getInstance().setup(application, options);
                try {
                    AdsSdkFactory.this.initMonitor(application);
                    DownloadService.getInstance().init(application);
                    TrackingManager.getInstance().init(application);
                } catch (Exception e) {
                }
                DeviceUtils.init(application);
                DownloadManager.getInstance(application).start();
                AppContextHolder.init(application);
            }
        });
    }

    public final void initApiCache(Context context) {
        ApiCache.getInstance().init(context, "mgmiapicache");
    }

    public String getVersion() {
        return "MGADSDK_3.5.7_230719";
    }

    public int getAdsVersionCode() {
        return DeviceInfo.getAdCount();
    }

    public String getPreInstallChannel() {
        return this.preInstallChannel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSdkType() {
        return this.sdkType;
    }

    public int getCacheLimit() {
        return AdCacheManager.getInstance().getCacheLimit();
    }

    public String getAppKey() {
        return this.appKey;
    }

    public AdConfig getAdConfig() {
        return null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
