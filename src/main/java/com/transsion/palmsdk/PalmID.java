/*
 * Keeps one process-wide instance, built from an application context, together with a fixed auth
 * request. That request holds the client id from ClientConfig, an empty signature, this app's
 * package and the profile scope, with only the third-party login flag set.
 */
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

    /**
     * One instance per application context.
     */
    public static PalmID getInstance(Context context) {
        // The instance is rebuilt whenever the caller's application context is a different object
        // from the stored one. The check runs again inside the lock, so two threads that both saw
        // a mismatch build only one instance.
        if (instance == null || appContext != context.getApplicationContext()) {
            synchronized (PalmID.class) {
                if (instance == null || appContext != context.getApplicationContext()) {
                    instance = new PalmID(context);
                }
            }
        }
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public PalmAuthParam getAuthParam() {
        return authParam;
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(int errorCode, String errorMessage);
    }
}
