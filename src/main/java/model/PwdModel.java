package model;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenStore;
import net.HttpCallback;
import net.HttpRequester;

/**
 * Password requests of the signed-in user.
 */
public class PwdModel {
    /**
     * Checks the current password (RSA-encrypted) in the request envelope.
     */
    public void checkPassword(Context context, String encryptedPassword, HttpCallback callback) throws Exception {
        Map<String, String> body = new HashMap<>();
        body.put("password", encryptedPassword);
        new HttpRequester(context).send("/sdk/password/check-crypt", CommReq.generateReq(context, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
    }
}
