package com.transsion.palmsdk.data;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>Authorization Response Container
 * <p>
 * <ul>
 * <li> Encapsulates authentication results and user profile information </li>
 * <li> Provides structured access to authentication tokens </li>
 * <li> Contains user profile data obtained during authentication </li>
 * <li> Supports serialization via Java Serializable interface </li>
 * <li> Acts as data holder for authorization flow results </li>
 * </ul>
 *
 **/
public class VelbeLorResult implements Serializable {

    private PalmUserInfo userInfo;

    private VelbeLorInfo authInfo;

    /**
     * The concrete types are chosen by a plain substring check on the raw JSON text. A value that
     * merely contains "phone", "email" or "auth_code" anywhere also selects PalmAccountInfo or
     * VelbeLorCodeInfo. A missing or empty entry leaves the field null.
     */
    public VelbeLorResult(Bundle bundle) {
        String userInfoJson = bundle.getString("user_info");
        if (!TextUtils.isEmpty(userInfoJson)) {
            // PalmAccountInfo reads lowercase "nickname" and "username", while PalmUserInfo reads
            // camelCase keys, so this choice decides which key spelling is used.
            if (userInfoJson.contains("phone") || userInfoJson.contains("email")) {
                userInfo = new PalmAccountInfo(userInfoJson);
            } else {
                userInfo = new PalmUserInfo(userInfoJson);
            }
        }

        String tokenInfoJson = bundle.getString("token_info");
        if (!TextUtils.isEmpty(tokenInfoJson)) {
            if (tokenInfoJson.contains("auth_code")) {
                authInfo = new VelbeLorCodeInfo(tokenInfoJson);
            } else {
                authInfo = new PalmTokenInfo(tokenInfoJson);
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userInfo != null) {
            builder.append("userName")
                    .append(" = ")
                    .append(userInfo.userName)
                    .append(";");
            builder.append("nickName")
                    .append(" = ")
                    .append(userInfo.nickName)
                    .append(";");
        }
        if (authInfo != null) {
            if (authInfo instanceof VelbeLorCodeInfo) {
                VelbeLorCodeInfo authCodeInfo = (VelbeLorCodeInfo) authInfo;
                builder.append("auth_code")
                        .append(" = ")
                        .append(authCodeInfo.authCode)
                        .append(";");
            } else {
                PalmTokenInfo tokenInfo = (PalmTokenInfo) authInfo;
                builder.append("access_token")
                        .append(" = ")
                        .append(tokenInfo.access_token)
                        .append(";");
            }
        }
        return builder.toString();
    }

    public String getUserName() {
        return userInfo != null ? userInfo.userName : null;
    }
    /**
     * Returns null when there is no token info or it is of neither known type.
     */
    public String getOpenid() {
        if (authInfo instanceof VelbeLorCodeInfo) {
            return ((VelbeLorCodeInfo) authInfo).openid;
        } else if(authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) authInfo).openid;
        }
        return null;
    }

    public String getNickName() {
        return userInfo != null ? userInfo.nickName : null;
    }

    public String getAvatarUrl() {
        return userInfo != null ? userInfo.avatarUrl : null;
    }

    public String getAuthCode() {
        if (authInfo instanceof VelbeLorCodeInfo) {
            return ((VelbeLorCodeInfo) authInfo).authCode;
        } else {
            return null;
        }
    }

    public String getAccessToken() {
        if (authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) authInfo).access_token;
        } else {
            return null;
        }
    }

    public String getRefreshToken() {
        if (authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) authInfo).refresh_token;
        } else {
            return null;
        }
    }

    /**
     * Returns 0 for an auth-code result or when no token info exists.
     */
    public int getExpiresIn() {
        if (authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) authInfo).expires_in;
        } else {
            return 0;
        }
    }

    /**
     * Builds token info from a bare access token. openid comes from the account JSON's "openId";
     * with empty palmInfo it stays null.
     */
    public VelbeLorResult(String accessToken, String palmInfo) {
        String openid = null;
        if (!TextUtils.isEmpty(palmInfo)) {
            PalmAccountInfo userInfo = new PalmAccountInfo(palmInfo);
            openid = userInfo.openId;
            this.userInfo = userInfo;
        }
        try {
            // JSONObject.put with a null value removes the key, so a null token or openid reads
            // back as "" in PalmTokenInfo. Because no "token" key is written, expires_in takes its
            // default of 7199.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", accessToken);
            jsonObject.put("open_id", openid);
            this.authInfo = new PalmTokenInfo(jsonObject.toString());
        } catch (Exception e) {}
    }

}
