/*
 * Base GoogleApi client for the SMS retriever. The static API pairs the client builder and key
 * under the name "SmsRetriever.API". Each instance binds an activity with no options and default
 * settings, and subclasses supply start, which returns a Task.
 */
package smsretriever;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import smsinternal.SmsRetrieverServiceClient;

import tasks.Task;

public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api.ClientKey<SmsRetrieverServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SmsRetrieverServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new SmsRetrieverClientBuilder();

    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        // CLIENT_KEY and CLIENT_BUILDER are declared above this block, so they are already set
        // when the Api is built.
        Api<Api.ApiOptions.NoOptions> api = new Api<>(
                "SmsRetriever.API", 
                CLIENT_BUILDER, 
                CLIENT_KEY);
        API = api;
    }

    public SmsRetrieverClient(@NonNull Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public abstract Task<Void> start();
}
