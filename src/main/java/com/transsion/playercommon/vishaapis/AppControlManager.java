/*
 * A singleton Retrofit manager for the app control service. The constructor installs an API
 * factory whose makeApiClient builds a new OkHttp client for each call. That client has the
 * request-parameter interceptor, a body logger in debug builds and a 5-second call timeout. It
 * then builds Retrofit with the chosen base URL, RxJava2 call adapters and the shared Gson
 * converter. In debug builds, createBaseUrl reads a preference through the static context, so
 * setContext must run before any client is built.
 */
package com.transsion.playercommon.vishaapis;

import android.content.Context;


import com.google.gson.Gson;
import com.transsion.retrofit.factory.AbsAPIFactoryImpl;
import com.transsion.retrofit.factory.BaseAPIManager;
import com.transsion.retrofit.interceptor.HttpLoggingInterceptor;
import com.transsion.utils.GsonUtils;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.DebugUtils;
import settings.PrefsUtils;

public class AppControlManager extends BaseAPIManager {
    public static final String TAG = "app_control";
    /**
     * Static context used only for the environment preference read in createBaseUrl.
     */
    private static Context mContext;

    private AppControlManager() {
        super();
        // The factory methods call back into this manager's create methods, so URL and
        // interceptors are worked out again each time a client is made.
        apiFactory = new AbsAPIFactoryImpl() {
            @Override
            public String getBaseUrl() {
                return AppControlManager.this.createBaseUrl();
            }

            @Override
            public Interceptor getInterceptor() {
                return AppControlManager.this.createInterceptor();
            }

            @Override
            public Interceptor getLoggerInterceptor() {
                return AppControlManager.this.createLogInterceptor();
            }

            @Override
            public <T> T makeApiClient(Class<T> clazz) {
                OkHttpClient.Builder builder = new OkHttpClient
                        .Builder();

                // The parameter interceptor is added before the logger, so logged requests already
                // carry the added parameters.
                Interceptor interceptor = getInterceptor();
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }

                Interceptor log = getLoggerInterceptor();
                if (log != null) {
                    builder.addInterceptor(log);
                }

                // callTimeout bounds the whole call, from connecting to reading the body, so any
                // call longer than 5 seconds fails.
                builder.callTimeout(5, TimeUnit.SECONDS);

                Gson gson = GsonUtils.getGson();
                Retrofit retrofit = new Retrofit.Builder()
                        .client(builder.build())
                        .baseUrl(getBaseUrl())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();

                return retrofit.create(clazz);
            }
        };
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and exactly once, on the first getInstance
     * call.
     */
    public static final class InstanceHolder {
        private static final AppControlManager INSTANCE = new AppControlManager();

        private InstanceHolder() {
        }
    }

    public static AppControlManager getInstance() {
        return AppControlManager.InstanceHolder.INSTANCE;
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    @Override
    public String createBaseUrl() {
        // Debug builds use PRE_HOST unless environment_mode is 1, and release builds always use
        // HOST. For example, debug with mode 0 gives PRE_HOST, debug with mode 1 gives HOST, and
        // release with any mode gives HOST.
        if (DebugUtils.isDebug() && PrefsUtils.getInt( mContext,"environment_mode",0) != 1) {
            return AppControlConfig.PRE_HOST;
        }
        return AppControlConfig.HOST;
    }

    @Override
    public Interceptor createInterceptor() {
        return new APIReqParamInterceptor();
    }

    @Override
    public Interceptor createLogInterceptor() {
        if (DebugUtils.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(TAG);
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            return loggingInterceptor;
        }

        // A null return means no logger, because makeApiClient skips null interceptors.
        return null;
    }
}
