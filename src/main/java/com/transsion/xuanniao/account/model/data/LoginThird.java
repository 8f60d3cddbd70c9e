/*
 * Holds a third-party login request, made of a numeric provider type meant to match the constants
 * below and the token issued for it. It also has two static checks that decide on the device
 * whether two of the provider options should be offered.
 */
package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;

import res.CountryFlagRes;

public class LoginThird implements Serializable {
    public static final int FACEBOOK_TYPE = 1;
    public static final int GOOGLE_TYPE = 2;
    public static final int TWITTER_TYPE = 3;
    public static final int TECNO_TYPE = 4;
    public static final int INFINIX_TYPE = 5;
    public static final int ITEL_TYPE = 6;
    public static final int LINE_TYPE = 7;
    public static final int VK_TYPE = 8;

    private String thirdToken;
    public String authTicket;
    private int thirdType;
    public String clientId;

    /**
     * The token is stored in both authTicket and thirdToken; setThirdToken later changes only
     * thirdToken.
     */
    public LoginThird(int thirdType, String token) {
        this.thirdType = thirdType;
        this.authTicket = token;
        this.thirdToken = token;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    /**
     * Returns false when the device declares this system feature; otherwise it returns true, and
     * also returns true when the query throws.
     */
    public static boolean isFbSupport(Context context) {
        try {
            boolean isGooglePlay = context.getPackageManager()
                    .hasSystemFeature("com.google.android.feature.RU");
            return !isGooglePlay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The xn_language string resolves from the current resource configuration, so this returns
     * true only when it is "ru", "kk-rKZ" or "uk-rUA", ignoring case. When resources are null it
     * returns false.
     */
    public static boolean isVKSupport(Context context) {
        Resources resource = context.getResources();
        String language = "";
        if (resource != null) {
            language = resource.getString(CountryFlagRes.xn_language);
        }

        return "ru".equalsIgnoreCase(language) || "kk-rKZ".equalsIgnoreCase(language) || "uk-rUA".equalsIgnoreCase(language);
    }
}
