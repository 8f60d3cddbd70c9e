/*
 * Stand-in for the vendor Retrofit wrapper's API factory (com.transsion.retrofit), which no
 * registry serves: a manager fills in its base URL, its interceptors and how a client is made.
 */
package com.transsion.retrofit.factory;

import okhttp3.Interceptor;

public abstract class AbsAPIFactoryImpl {
    public abstract String getBaseUrl();

    public abstract Interceptor getInterceptor();

    public abstract Interceptor getLoggerInterceptor();

    public abstract <T> T makeApiClient(Class<T> clazz);
}
