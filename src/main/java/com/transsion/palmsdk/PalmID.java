package com.transsion.palmsdk;

import android.content.Context;

import config.ClientConfig;

/**
 * The SDK's entry: the application context and this app's own auth parameters.
 */
public class PalmID {
    private static volatile PalmID instance;
    private static Context appContext;
    private final PalmAuthParam authParam;

    private PalmID(Context context) {
        appContext = context.getApplicationContext();
        authParam = new PalmAuthParam(ClientConfig.SingletonHolder.instance.clientId, "",
                appContext.getPackageName(), "profile", false, false, true, false);
    }

    public static PalmID l(Context context) {
        if (instance == null) {
            synchronized (PalmID.class) {
                if (instance == null) {
                    instance = new PalmID(context);
                }
            }
        }
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public PalmAuthParam g() {
        return authParam;
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(int errorCode, String errorMessage);
    }
}
