/*
 * Stand-in for the vendor Retrofit wrapper's manager base (com.transsion.retrofit), which no
 * registry serves: a subclass gives the base URL and interceptors and sets the factory that makes
 * its Retrofit clients.
 */
package com.transsion.retrofit.factory;

import okhttp3.Interceptor;

public abstract class BaseAPIManager {
    public AbsAPIFactoryImpl apiFactory;

    public abstract String createBaseUrl();

    public abstract Interceptor createInterceptor();

    public abstract Interceptor createLogInterceptor();
}
