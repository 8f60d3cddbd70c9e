package com.transsion.palmsdk.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.palm.PalmUtils;
import app.velbelor.AuthManager;

import ipc.IPalmAuthCallback;

import com.transsion.palmsdk.PalmAuthParam;

/**
 * <p>Authorization Request Implementation
 * <p>
 * <ul>
 * <li> Encapsulates authorization request parameters and configurations </li>
 * <li> Holds the silent and host mode flags of the request </li>
 * <li> Delivers results, errors and cancellation through the caller's callback </li>
 * </ul>
 *
 **/
public class VelbeLorRequest implements Parcelable {

    /**
     * Client-specified parameters for authentication
     */
    private final PalmAuthParam velbeLorParam;

    /**
     * 8 random alphanumeric characters, used as the key when ending the request at the
     * AuthManager.
     */
    private final String authRequestId;

    private final boolean isFullSDK;

    private boolean isSilentMode = false;

    private boolean isHostMode = false;

    private final IPalmAuthCallback response;

    /**
     * Not parcelled, so a request rebuilt from a Parcel has none until setAuthManager is called.
     */
    private AuthManager authManager;

    public VelbeLorRequest(PalmAuthParam velbeLorParam, boolean isFullSDK, IPalmAuthCallback response) {
        this.velbeLorParam = velbeLorParam;
        this.isFullSDK = isFullSDK;
        this.response = response;
        this.authRequestId = PalmUtils.randomAlphanumeric(8);

    }

    /**
     * No-op until setAuthManager has been called.
     */
    private void finishRequest() {
        if (authManager != null) {
            authManager.endRequest(authRequestId);
        }
    }

    /**
     * The callback is optional. A failure while notifying is logged, and the request is still
     * ended.
     */
    public void onCancel() {
        try {
            if (response != null) {
                response.onCancel();
            }
        } catch (Exception e) {
            PalmUtils.logger.i(Log.getStackTraceString(e));
        }
        finishRequest();
    }

    /**
     * <p>Completes the authorization flow with an error response.
     * <li> Notifies the caller application with the error code and message </li>
     * <li> In host mode the error code is always 49999 </li>
     * <li> Ends the request at the auth manager </li>
     *
     * @param errorCode    Identifier for the specific error condition
     * @param errorMessage Descriptive text explaining the error cause
     */
    public void setException(int errorCode, String errorMessage) {
        try {
            if (isHostMode) {
                // In host mode the caller's code is replaced, so every host-mode error arrives as
                // 49999 while the message is kept.
                errorCode = 49999;
            }
            if (response != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("error_code", errorCode);
                bundle.putString("error_message", errorMessage);
                response.onResult(bundle);
            }
        } catch (RemoteException e) {
            PalmUtils.logger.i(Log.getStackTraceString(e));
        }
        // Runs even when delivering the result failed with a RemoteException, so the request is
        // always ended.
        finishRequest();
    }

    /**
     * <p>Completes the authorization flow with a successful result.
     * <li> Delivers the successfully obtained authentication data to the caller </li>
     * <li> Ends the request at the auth manager </li>
     *
     * @param bundle Data container holding the authentication results
     */
    public void setResult(Bundle bundle) {
        try {
            if (response != null) {
                response.onResult(bundle);
            }
        } catch (Exception e) {
            PalmUtils.logger.i(Log.getStackTraceString(e));
        }
        // Runs after a failed delivery too, because every Exception from onResult is caught above.
        finishRequest();
    }

    public void setAuthManager(AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * <p>Marks the request for silent authentication.
     *
     * @param silentMode - {@code true} if silent authentication should be attempted ,
     *                     {@code false} otherwise.
     */
    public void setSilentMode(boolean silentMode) {
        isSilentMode = silentMode;
    }

    /**
     * Host Mode
     * In this mode, errors reported through {@link #setException(int, String)} use the error code 49999.
     *
     * @param hostMode - {@code true} if running in host mode.
     */
    public void setHostMode(boolean hostMode) {
        isHostMode = hostMode;
    }

    public PalmAuthParam getAuthParam() {
        return velbeLorParam;
    }

    public String getAuthRequestId() {
        return authRequestId;
    }

    public boolean isFullSDK() {
        return isFullSDK;
    }

    public boolean isSilentMode() {
        return isSilentMode;
    }

    public boolean isHostMode() {
        return isHostMode;
    }

    /**
     * <p>Determines whether the authentication flow should show previous login information.
     * <li> Returns false when host mode is enabled </li>
     * <li> Otherwise follows the parameter configuration </li>
     *
     * @return {@code true} if previous login information should be shown,
     * {@code false} otherwise.
     */
    public boolean showPrevLogin() {
        // velbeLorParam is dereferenced here, so this relies on a request having been built with a
        // non-null param, as VelbeLorService ensures.
        return !isHostMode && velbeLorParam.isShowPrevLogin();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.authRequestId);
        out.writeInt(this.isFullSDK ? 1 : 0);
        out.writeInt(this.isSilentMode ? 1 : 0);
        out.writeParcelable(this.velbeLorParam, flags);
        out.writeStrongBinder(this.response != null ? this.response.asBinder() : null);
        out.writeInt(this.isHostMode ? 1 : 0);
    }

    public VelbeLorRequest(Parcel in) {
        this.authRequestId = in.readString();
        this.isFullSDK = in.readInt() == 1;
        this.isSilentMode = in.readInt() == 1;
        this.velbeLorParam = in.readParcelable(PalmAuthParam.class.getClassLoader());
        // Rebuilds a proxy for the caller's callback from the binder written by writeToParcel.
        this.response = IPalmAuthCallback.Stub.asInterface(in.readStrongBinder());
        this.isHostMode = in.readInt() == 1;
    }

    public static final Parcelable.Creator<VelbeLorRequest> CREATOR = new Parcelable.Creator<VelbeLorRequest>() {
        @Override
        public VelbeLorRequest createFromParcel(Parcel source) {
            return new VelbeLorRequest(source);
        }

        @Override
        public VelbeLorRequest[] newArray(int size) {
            return new VelbeLorRequest[size];
        }
    };
}
