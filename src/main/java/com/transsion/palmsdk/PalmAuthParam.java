/*
 * Carries a sign-in request between processes as eight immutable values, four strings and four
 * flags, and turns the client id and scopes into the authorize query through toMap. The Parcel is
 * read by position, so writeToParcel and the Parcel constructor must keep the same field order.
 * CREATOR is the entry the platform uses to rebuild the object on the other side.
 */
package com.transsion.palmsdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * What a calling app asks for: its client id, signature and package, the scopes, and how the
 * sign-in should look. It crosses the binder in the request bundle under "auth_param".
 */
public class PalmAuthParam implements Parcelable {
    private final String appid;
    private final String appSign;
    private final String pkgName;
    private final String scopes;
    private final boolean reqToken;
    private final boolean showPrevLogin;
    private final boolean showTPLogin;
    private final boolean onlyPhoneNum;

    public PalmAuthParam(String appid, String appSign, String pkgName, String scopes, boolean reqToken,
                         boolean showPrevLogin, boolean showTPLogin, boolean onlyPhoneNum) {
        this.appid = appid;
        this.appSign = appSign;
        this.pkgName = pkgName;
        this.scopes = scopes;
        this.reqToken = reqToken;
        this.showPrevLogin = showPrevLogin;
        this.showTPLogin = showTPLogin;
        this.onlyPhoneNum = onlyPhoneNum;
    }

    public PalmAuthParam(Parcel in) {
        // Reads in the exact order that writeToParcel writes: four strings, then four ints, where
        // only 1 means true. Reordering either side would shift every later field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() == 1,
                in.readInt() == 1, in.readInt() == 1, in.readInt() == 1);
    }

    public String getAppid() {
        return appid;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getScopes() {
        return scopes;
    }

    public boolean isReqToken() {
        return reqToken;
    }

    public boolean isShowPrevLogin() {
        return showPrevLogin;
    }

    public boolean isShowTPLogin() {
        return showTPLogin;
    }

    public boolean isOnlyPhoneNum() {
        return onlyPhoneNum;
    }

    /**
     * The query of the OAuth authorize call.
     */
    public Map<String, String> toMap() {
        // Only client_id and scope go into this map; the signature, package and display flags are
        // not part of it. A null appid or scopes is stored as a null value, which HashMap allows.
        Map<String, String> map = new HashMap<>();
        map.put("client_id", appid);
        map.put("scope", scopes);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appid);
        out.writeString(appSign);
        out.writeString(pkgName);
        out.writeString(scopes);
        // Booleans travel as ints, 1 for true and 0 for false, to match the == 1 test in the
        // Parcel constructor.
        out.writeInt(reqToken ? 1 : 0);
        out.writeInt(showPrevLogin ? 1 : 0);
        out.writeInt(showTPLogin ? 1 : 0);
        out.writeInt(onlyPhoneNum ? 1 : 0);
    }

    public static final Creator<PalmAuthParam> CREATOR = new Creator<PalmAuthParam>() {
        @Override
        public PalmAuthParam createFromParcel(Parcel source) {
            return new PalmAuthParam(source);
        }

        @Override
        public PalmAuthParam[] newArray(int size) {
            return new PalmAuthParam[size];
        }
    };
}
