/*
 * The process-wide Application: it keeps a static reference to itself for context access and
 * initializes the app's SDKs and helpers at startup. instance is set in attachBaseContext, which
 * runs before onCreate, so getInstance and getContext return null only before that point.
 */
package com.transsion.magicmovie.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.transsion.components.net.FeatureHelper;
import com.transsion.components.sdk.SdkInitializer;
import com.transsion.components.utils.ContextUtils;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.manager.GoogleSignInHelper;
import com.transsion.magicmovie.notification.PushRecordManager;
import com.transsion.magicmovie.utils.PrefsManager;

public class TRApplication extends Application {
    private static final String TAG = TRApplication.class.getSimpleName();

    private static TRApplication instance;

    public static TRApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        ContextUtils.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SdkInitializer.init();

        // Devices below Lollipop take the legacy feature setup, and newer ones take the modern
        // one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            FeatureHelper.initLegacy();
        } else {
            FeatureHelper.initModern();
        }

        //Initialize sdk
        SdkInitializer.init(this);

        // EventTracker is initialized only when the stored app mode is 3.
        if(PrefUtils.getAppMode(this) == 3){
            EventTracker.init(this);
        }
        GoogleSignInHelper.init(this);
        PushRecordManager.init();

        // Saved preferences are applied last, after every SDK and helper above is set up.
        PrefsManager.getInstance().apply();
    }
}
