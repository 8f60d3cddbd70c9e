package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.palm.PalmUtils;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * <p>Basic Palm User Information
 * <p>
 * <ul>
 * <li> Contains fundamental user identity information </li>
 * <li> Implements Parcelable for efficient IPC data transfer </li>
 * <li> Serves as base class for extended user information </li>
 * </ul>
 *
 **/
public class PalmUserInfo implements Parcelable, Serializable {

    public String nickName;

    public String userName;

    public String avatarUrl;

    /**
     * Reads camelCase "nickName" and "userName". Missing keys give "". On a parse error, the
     * fields not yet read stay null.
     */
    public PalmUserInfo(String callResult) {
        try {
            JSONObject jObj = new JSONObject(callResult);
            nickName = jObj.optString("nickName");
            userName = jObj.optString("userName");
            avatarUrl = jObj.optString("avatarUrl");
        } catch (Exception e) {
            PalmUtils.logger.i(Log.getStackTraceString(e));
        }
    }

    public PalmUserInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses declare their own CREATOR, so this one always yields a plain PalmUserInfo.
     */
    public static final Creator<PalmUserInfo> CREATOR = new Creator<PalmUserInfo>() {
        @Override
        public PalmUserInfo createFromParcel(Parcel source) {
            return new PalmUserInfo(source);
        }

        @Override
        public PalmUserInfo[] newArray(int size) {
            return new PalmUserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.nickName);
        out.writeString(this.userName);
        out.writeString(this.avatarUrl);
    }

    public PalmUserInfo(Parcel in) {
        nickName = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
    }
}
