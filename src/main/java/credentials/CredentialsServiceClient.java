/*
 * Binds to the credentials service through GmsServiceClient. It supplies the service's descriptor,
 * start action and minimum APK version, and turns the returned binder into a
 * CredentialsServiceProxy. The constructor copies the caller's options, or the default options
 * when none are given, and stamps the copy with a fresh random session id.
 * getServiceRequestExtraArgs then sends those options as a Bundle with the service request.
 */
package credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import auth.AuthConfig;

import gmsclient.ClientSettings;
import gmsclient.GmsServiceClient;

public final class CredentialsServiceClient extends GmsServiceClient{

    /**
     * This is the caller's options plus this instance's session id. It is fixed once the
     * constructor finishes.
     */
    public final AuthConfig.CredentialsOptions clientSettings;
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        CredentialsServiceProxy service;
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
            // queryLocalInterface returns the local object when the service runs in the same
            // process, so calls skip the Binder transaction. Otherwise the binder is wrapped in a
            // proxy that transacts remotely.
            if (queryLocalInterface instanceof CredentialsServiceProxy) {
                service = (CredentialsServiceProxy) queryLocalInterface;
            } else {
                service = new CredentialsServiceProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    public final String getServiceDescriptor() {
            return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";

    }

    @Override
    public final String getStartServiceAction() {
            return "com.google.android.gms.auth.api.credentials.service.START";

    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        // The session id set in the constructor travels in this Bundle.
        return this.clientSettings.toBundle();
    }

    public CredentialsServiceClient(Context context, Looper looper, ClientSettings clientSettings, AuthConfig.CredentialsOptions credentialsOptionsVar, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // A null options argument falls back to DEFAULT, so the builder below always has something
        // to copy.
        if (credentialsOptionsVar == null) {
            credentialsOptionsVar = AuthConfig.CredentialsOptions.DEFAULT;
        }
        AuthConfig.CredentialsOptions.Builder builder = new AuthConfig.CredentialsOptions.Builder(credentialsOptionsVar);
        // Each client gets its own token from RandomTokens, so two clients built from the same
        // options still carry different session ids.
        builder.setSessionId(RandomTokens.generateToken());
        this.clientSettings = new AuthConfig.CredentialsOptions(builder);
    }
}
