package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * <p>Represents the information related to an authorization code from the Palm platform.
 * <p>
 * This class extends {@link VelbeLorInfo} and encapsulates an authorization code received during the
 * authorization flow. It provides mechanisms to serialize and deserialize the object
 * for inter-process communication (IPC) using Android's Parcelable interface.
 * </p>
 */
public class VelbeLorCodeInfo extends VelbeLorInfo implements Parcelable {
    /**
     * The authorization code received from the Palm authorization server.
     */
    public String authCode;
    public String openid;

    /**
     * Reads "auth_code" and "open_id". If authInfo is not valid JSON, the error is printed and
     * both fields stay null.
     */
    public VelbeLorCodeInfo(String authInfo) {
        try {
            JSONObject jObj = new JSONObject(authInfo);
            authCode = jObj.optString("auth_code");
            openid = jObj.optString("open_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Creator<VelbeLorCodeInfo> CREATOR = new Creator<VelbeLorCodeInfo>() {
        @Override
        public VelbeLorCodeInfo createFromParcel(Parcel source) {
            return new VelbeLorCodeInfo(source);
        }

        @Override
        public VelbeLorCodeInfo[] newArray(int size) {
            return new VelbeLorCodeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.authCode);
        out.writeString(this.openid);
    }

    public VelbeLorCodeInfo(Parcel in) {
        authCode = in.readString();
        openid = in.readString();
    }
}
