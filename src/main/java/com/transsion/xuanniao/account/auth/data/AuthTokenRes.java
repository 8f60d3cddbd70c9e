package com.transsion.xuanniao.account.auth.data;

import com.transsion.xuanniao.account.model.data.BaseEncryptRes;

/**
 * The token issued to a calling app for the signed-in user.
 */
public class AuthTokenRes extends BaseEncryptRes {
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
    public String openId;
}
