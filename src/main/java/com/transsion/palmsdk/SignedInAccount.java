package com.transsion.palmsdk;

import android.text.TextUtils;

import com.transsion.palmsdk.account.XNManager;

import org.json.JSONObject;

/**
 * The signed-in account's open id and avatar, from the stored account; empty when none.
 */
public class SignedInAccount {
    static String field(String name) {
        try {
            String account = PalmID.getAppContext() == null ? null : XNManager.getInstance().getAccount(PalmID.getAppContext());
            return TextUtils.isEmpty(account) ? "" : new JSONObject(account).optString(name);
        } catch (Exception e) {
            return "";
        }
    }

    public static String openId() {
        return field("openId");
    }

    public static String avatarUrl() {
        return field("avatarUrl");
    }
}
