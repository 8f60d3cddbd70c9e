/*
 * Lets GoogleApi create the SmsRetrieverServiceClient for the SMS retriever API from a context, a
 * looper, the client settings and the two connection callbacks.
 */
package smsretriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import connection.ConnectedCallback;
import connection.ConnectionFailedCallback;

import gmsclient.ClientSettings;

import smsinternal.SmsRetrieverServiceClient;

public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object optionsVar, ConnectedCallback connectionCallbacks, ConnectionFailedCallback onConnectionFailedListener) {
        // optionsVar is not passed on, since the API takes no options.
        return new SmsRetrieverServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
