/*
 * Holds a fuller account profile on top of the PalmUserInfo name and avatar fields, built either
 * from a JSON string or from a Parcel. The JSON constructor and the Parcel constructor fill the
 * same fields, and writeToParcel writes them, including the three inherited ones, itself rather
 * than through the base class. Parcel data carries no keys, so writeToParcel and the Parcel
 * constructor must list fields in one identical order; a new field has to go at the same position
 * in both.
 */
package com.transsion.palmsdk.data;

import android.os.Parcel;
import android.util.Log;

import app.palm.PalmUtils;

import org.json.JSONObject;

/**
 * <p>Palm Account Information
 * <p>
 * <ul>
 * <li> Inherits from PalmUserInfo, adding detailed profile information. </li>
 * <li> Contains fields specific to palm account information (e.g., email, phone). </li>
 * <li> Parcelable implementation for efficient passing via Binder. </li>
 * </ul>
 *
 **/
public class PalmAccountInfo extends PalmUserInfo {
    public String fullName;
    public String signature;
    public String state;
    public String city;
    public String country;
    public String profession;
    public boolean states;
    public int usernameModifyRemainTimes;
    public String xuanniaoId;
    public int gender;
    public boolean haveAddress;
    public boolean existPassword;
    public String email;
    public String phone;
    public String birthday;
    public String openId;

    /**
     * A missing key yields optString's empty string or a 0 or false default, not null. The keys
     * "nickname" and "username" are lowercase here, unlike the base class's JSON constructor. On
     * invalid JSON the error is logged and every field keeps its Java default, null, 0 or false,
     * so a usable but empty object is still returned.
     */
    public PalmAccountInfo(String userInfo) {
        try {
            JSONObject jObj = new JSONObject(userInfo);
            nickName = jObj.optString("nickname");
            userName = jObj.optString("username");
            avatarUrl = jObj.optString("avatarUrl");
            phone = jObj.optString("phone");
            birthday = jObj.optString("birthday");
            gender = jObj.optInt("gender");
            state = jObj.optString("state");
            city = jObj.optString("city");
            country = jObj.optString("country");
            profession = jObj.optString("profession");
            email = jObj.optString("email");
            states = jObj.optBoolean("states");
            existPassword = jObj.optBoolean("existPassword");
            fullName = jObj.optString("fullName");
            signature = jObj.optString("signature");
            usernameModifyRemainTimes = jObj.optInt("usernameModifyRemainTimes");
            xuanniaoId = jObj.optString("xuanniaoId");
            haveAddress = jObj.optBoolean("haveAddress");
            openId = jObj.optString("openId");
        } catch (Exception e) {
            PalmUtils.logger.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Declared on this class so that unparceling by this class name builds a PalmAccountInfo
     * rather than the base PalmUserInfo, which declares its own creator.
     */
    public static final Creator<PalmAccountInfo> CREATOR = new Creator<PalmAccountInfo>() {
        @Override
        public PalmAccountInfo createFromParcel(Parcel source) {
            return new PalmAccountInfo(source);
        }

        @Override
        public PalmAccountInfo[] newArray(int size) {
            return new PalmAccountInfo[size];
        }
    };

    /**
     * Leaves every field at its Java default; used when fields are set directly.
     */
    public PalmAccountInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The three inherited fields go first, then the profile fields, in the order the Parcel
        // constructor reads them.
        out.writeString(this.nickName);
        out.writeString(this.userName);
        out.writeString(this.avatarUrl);
        out.writeString(this.phone);
        out.writeString(this.birthday);
        out.writeInt(this.gender);
        out.writeString(this.state);
        out.writeString(this.city);
        out.writeString(this.country);
        out.writeString(this.profession);
        out.writeString(this.email);
        // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        out.writeByte((byte) (this.states ? 1 : 0));
        out.writeByte((byte) (this.existPassword ? 1 : 0));
        out.writeString(this.fullName);
        out.writeString(this.signature);
        out.writeInt(this.usernameModifyRemainTimes);
        out.writeString(this.xuanniaoId);
        out.writeByte((byte) (this.haveAddress ? 1 : 0));
        out.writeString(this.openId);
    }

    /**
     * Must mirror writeToParcel exactly: phone is read fourth because it is written fourth, and
     * reading one field out of place would shift every later field into the wrong slot.
     */
    public PalmAccountInfo(Parcel in) {
        nickName = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        phone = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        state = in.readString();
        city = in.readString();
        country = in.readString();
        profession = in.readString();
        email = in.readString();
        // Reads the byte written for states; any nonzero value counts as true.
        states = in.readByte() != 0;
        existPassword = in.readByte() != 0;
        fullName = in.readString();
        signature = in.readString();
        usernameModifyRemainTimes = in.readInt();
        xuanniaoId = in.readString();
        haveAddress = in.readByte() != 0;
        openId = in.readString();
    }
}
