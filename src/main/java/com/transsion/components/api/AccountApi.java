package com.transsion.components.api;

import android.content.Context;

import com.transsion.components.callback.ApiCallback;

/**
 * The account requests of the app's backend (same transport and envelope as {@link ApiClient}):
 * sign-in by phone and password, by a stored token or by a Facebook or Google account, the image
 * captcha and the SMS code. Errors come back as code 1004 with the numeric reason in "errMsg".
 */
public final class AccountApi {
    private AccountApi() {
    }

    /** Signs in again with a token the backend issued before. */
    public static void login(Context context, String token, ApiCallback callback) {
        ApiClient.call(context, "account/login", ApiClient.params("token", token), callback);
    }

    /** Signs in with country code, phone and password. */
    public static void login(Context context, int cc, String phone, String password, ApiCallback callback) {
        ApiClient.call(context, "account/login", ApiClient.params("cc", cc, "phone", phone, "password", password), callback);
    }

    /** Signs in with a Facebook (4) or Google (6) account: its id, name and picture. */
    public static void thirdLogin(Context context, int loginType, String thirdId, String name, String avatar,
                                  ApiCallback callback) {
        ApiClient.call(context, "account/third", ApiClient.params("type", loginType, "thirdId", thirdId, "name", name,
                "avatar", avatar), callback);
    }

    /** A new image captcha: data {imageId, imageContent (a base64 PNG)}. */
    public static void requestCaptcha(Context context, ApiCallback callback) {
        ApiClient.call(context, "account/captcha", ApiClient.params(), callback);
    }

    /** Sends an SMS code to the phone once the captcha is answered; mode 1 signs up, 3 resets the password. */
    public static void sendVerifyCode(Context context, int mode, String cc, String phone, String captchaId,
                                      String captchaContent, ApiCallback callback) {
        ApiClient.call(context, "account/sms", ApiClient.params("mode", mode, "cc", cc, "phone", phone,
                "captchaId", captchaId, "captchaContent", captchaContent), callback);
    }
}
