package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.palm.PalmUtils;

import org.json.JSONObject;

/**
 * <p>Represents the authentication information for SeltaLio platform integration.
 * <p>
 * This class encapsulates the access and refresh tokens received during the
 * authentication flow with the SeltaLio platform. It provides methods to manage token
 * lifetime and serialization for inter-process communication (IPC).
 * </p>
 */
public class PalmTokenInfo extends VelbeLorInfo implements Parcelable {

    private long update_time;

    /**
     * The access token used for authenticating API requests.
     */
    public String access_token;

    /**
     * The validity period of the access token in seconds.
     */
    public int expires_in;

    /**
     * The refresh token used to obtain a new access token when it expires.
     */
    public String refresh_token;

    /**
     * open id
     */
    public String openid;

    /**
     * Two JSON shapes are accepted. With a "token" key, only token and refreshToken are read, so
     * expires_in stays 0 and openid stays null. Otherwise the snake_case keys are read, and
     * expires_in defaults to 7199 when absent.
     */
    public PalmTokenInfo(String callResult) {

        try {
            JSONObject jObj = new JSONObject(callResult);
            if (jObj.has("token")) {
                access_token = jObj.optString("token");
                refresh_token = jObj.optString("refreshToken");
            } else {
                access_token = jObj.optString("access_token");
                refresh_token = jObj.optString("refresh_token");
                expires_in = jObj.optInt("expires_in", 7199);
                openid = jObj.optString("open_id");
                update_time = jObj.optLong("update_time");
            }
        } catch (Exception e) {
            PalmUtils.logger.i(Log.getStackTraceString(e));
        }
    }

    public PalmTokenInfo(PalmTokenInfo tokenInfo) {
        this.access_token = tokenInfo.access_token;
        this.expires_in = tokenInfo.expires_in;
        this.refresh_token = tokenInfo.refresh_token;
        this.openid = tokenInfo.openid;
        this.update_time = tokenInfo.update_time;
    }

    /**
     * Carries only access_token, refresh_token and open_id. Returns null if building the JSON
     * fails.
     */
    public String toJson() {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("access_token", access_token);
            jObj.put("refresh_token", refresh_token);
            jObj.put("open_id", openid);
            return jObj.toString();
        } catch (Exception exception) {
            PalmUtils.logger.i(Log.getStackTraceString(exception));
        }
        return null;
    }

    /**
     * Returns the expiration time of the access token in milliseconds.
     *
     * @return The expiration time of the access token in milliseconds.
     */
    public long getExpireTime() {
        // Converts seconds to milliseconds in long arithmetic to avoid int overflow; e.g. 7199
        // gives 7,199,000.
        return expires_in * 1000L;
    }

    public long getLastUpdateTime() {
        return update_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PalmTokenInfo> CREATOR = new Creator<PalmTokenInfo>() {
        @Override
        public PalmTokenInfo createFromParcel(Parcel source) {
            return new PalmTokenInfo(source);
        }

        @Override
        public PalmTokenInfo[] newArray(int size) {
            return new PalmTokenInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.access_token);
        out.writeString(this.refresh_token);
        out.writeString(this.openid);
    }

    public PalmTokenInfo(Parcel in) {
        this.access_token = in.readString();
        this.refresh_token = in.readString();
        this.openid = in.readString();
    }
}
