/*
 * Builds the encrypted envelope sent with a request. The business object is serialized to JSON
 * with a signTime field added. That JSON is encrypted with AES/CBC under the caller's key and iv
 * and stored in data. The key and iv are joined and encrypted with the server's RSA public key
 * into requestKey. keyId comes from the token store, and requestSign is a signature over the AES
 * ciphertext.
 */
package com.transsion.xuanniao.account.model.data;

import config.EnvConfig;
import android.content.Context;
import android.util.Base64;

import app.json.JsonEncoder;
import app.token.Signer;
import app.token.SymmetricKeyParams;
import app.token.TokenStore;

import com.transsion.security.api.hap.TranCryptoManagerLite;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CommReq implements Serializable {
    public String data;
    public String requestKey;
    public String requestSign;
    public String keyId;
    /**
     * Milliseconds from the device clock, shifted by the offset stored as "key_time_diff".
     */
    public long signTime;

    /**
     * 处理请求参数
     */
    public static Object generateReq(Context context, SymmetricKeyParams symmetricKeyParams, Object object) throws Exception {
        JsonEncoder jsonEncoder = new JsonEncoder();
        CommReq commReq = new CommReq();
        // Without a stored offset the difference defaults to 0, and the raw device time is used.
        commReq.signTime = System.currentTimeMillis() + context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_time_diff", 0);
        String source = jsonEncoder.toJson(object);
        // The JSON round trip turns any object into a map, so signTime can be added as a string
        // field. The object must therefore serialize to a JSON object.
        HashMap map = jsonEncoder.fromJson(source, HashMap.class);
        map.put("signTime", String.valueOf(commReq.signTime));
        String bizReqData = jsonEncoder.toJson(map);
        byte[] data = bizReqData.getBytes();
        // AES/CBC encryption of the request body with the session key and iv
        byte[] result;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(symmetricKeyParams.key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(symmetricKeyParams.iv);
            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aesCipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            result = aesCipher.doFinal(data);
        } catch (Exception e) {
            // Cipher failures here surface as a RuntimeException that carries only the original
            // message. Failures in the RSA part below propagate as the declared checked Exception.
            throw new RuntimeException(e.getMessage());
        }
        // DEFAULT Base64 output may contain line breaks, unlike the NO_WRAP encoding used for
        // requestKey and requestSign.
        commReq.data = result != null ? Base64.encodeToString(result, Base64.DEFAULT) : null;

        //merge
        byte[] keyAndIvData = new byte[symmetricKeyParams.key.length + symmetricKeyParams.iv.length];
        // Key bytes come first, then iv bytes. A 16-byte key and a 16-byte iv give a 32-byte
        // buffer with the iv at offset 16.
        System.arraycopy(symmetricKeyParams.key, 0, keyAndIvData, 0, symmetricKeyParams.key.length);
        System.arraycopy(symmetricKeyParams.iv, 0, keyAndIvData, symmetricKeyParams.key.length, symmetricKeyParams.iv.length);

        String keyHex = EnvConfig.serverPublicKey;
        // The configured server key is Base64 text of an X.509-encoded public key.
        byte[] keyHexB = Base64.decode(keyHex.getBytes(), Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyHexB));
        RSAPublicKey publicKeyA = (RSAPublicKey) publicKey;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyA);
        byte[] resultRsa = cipher.doFinal(keyAndIvData);
        resultRsa = Base64.encode(resultRsa, Base64.NO_WRAP);
        String accessCheck = new String(resultRsa);
        commReq.requestKey = accessCheck;

        commReq.keyId = TokenStore.SingletonHolder.instance.getSignatureKeyHash(context);
        String sign = "";
        Signer signature = TokenStore.SingletonHolder.instance.holder;
        // Signing is attempted only when the token store holds a signer. Otherwise, or when
        // signing returns null, requestSign stays the empty string.
        if (signature != null) {
            // The signature covers the raw AES ciphertext, not its Base64 text.
            byte[] signBytes = TranCryptoManagerLite.b.a(context.getApplicationContext()).sign("signatureAlias", result);
            if (signBytes != null) {
                sign = Base64.encodeToString(signBytes, Base64.NO_WRAP);
            }
        }
        commReq.requestSign = sign;
        return commReq;
    }
}
