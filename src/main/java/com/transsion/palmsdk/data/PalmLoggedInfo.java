/*
 * Carries the logged-in user's name, nickname, avatar, logged id and target app across processes
 * as a Parcelable, filled through setters. Whether a user counts as logged in depends only on
 * loggedId. The Parcel order is nickName, userName, avatarUrl, loggedId, targetApp, which differs
 * from the field declaration order, so writer and reader must be kept aligned.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * <p>Represents the logged-in user's information from the SeltaLio platform.
 * <p>
 * Contains the user's name, nickname, avatar, the logged id and the target app.
 * </p>
 */
public class PalmLoggedInfo implements Parcelable{
    private String userName;
    private String nickName;
    private String avatarUrl;
    private String targetApp;
    private String loggedId;

    /**
     * True only for a non-null, non-empty loggedId; with userName set but loggedId empty this
     * returns false.
     */
    public boolean isLogged() {
        return !TextUtils.isEmpty(loggedId);
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLoggedId() {
        return loggedId;
    }

    public String getTargetApp() {
        return targetApp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setLoggedId(String loggedId) {
        this.loggedId = loggedId;
    }

    public void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public static final Parcelable.Creator<PalmLoggedInfo> CREATOR = new Parcelable.Creator<PalmLoggedInfo>() {
        @Override
        public PalmLoggedInfo createFromParcel(Parcel source) {
            return new PalmLoggedInfo(source);
        }

        @Override
        public PalmLoggedInfo[] newArray(int size) {
            return new PalmLoggedInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // nickName is written before userName, the reverse of the declaration order; the Parcel
        // constructor reads in this same order.
        out.writeString(this.nickName);
        out.writeString(this.userName);
        out.writeString(this.avatarUrl);
        out.writeString(this.loggedId);
        out.writeString(this.targetApp);
    }

    /**
     * All fields start null, so isLogged is false until setLoggedId receives a non-empty value.
     */
    public PalmLoggedInfo() {
    }

    public PalmLoggedInfo(Parcel in) {
        this.nickName = in.readString();
        this.userName = in.readString();
        this.avatarUrl = in.readString();
        this.loggedId = in.readString();
        this.targetApp = in.readString();
    }
}
