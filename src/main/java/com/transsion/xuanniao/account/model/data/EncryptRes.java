/*
 * Wraps a server response whose payload is Base64 text with a signature alongside it. checkSign
 * hashes the decoded payload bytes with SHA-256 and verifies responseSign over that digest against
 * EnvConfig.serverPublicKey. dataJson decrypts the same decoded bytes with AES/CBC/PKCS5Padding
 * using the caller's key and IV, and isSafe checks the verifyId field of the decrypted JSON. None
 * of the three calls another; each works from the fields on its own.
 */
package com.transsion.xuanniao.account.model.data;

import config.EnvConfig;
import android.text.TextUtils;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.account.AccountUtils;

import app.json.JsonEncoder;

import app.token.SymmetricKeyParams;

public class EncryptRes implements Serializable {

    public String responseData;
    public String responseSign;

    /**
     * Returns false when either field is empty or any step throws.
     */
    public boolean checkSign() {
        if (!TextUtils.isEmpty(responseData) && !TextUtils.isEmpty(responseSign)) {
            try {
                byte[] data = AccountUtils.decodeBase64Bytes(responseData);
                byte[] sha256DigestBytes = null;
                try {
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    sha256.update(data);
                    sha256DigestBytes = sha256.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                return AccountUtils.verifySignature(sha256DigestBytes, responseSign,
                        EnvConfig.serverPublicKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns an empty string when symmetricKeyParams is null or decryption fails; the inner
     * RuntimeException is caught by the outer catch and only logged, so callers never see it.
     */
    public String dataJson(SymmetricKeyParams symmetricKeyParams) {
        if (symmetricKeyParams != null) {
            try {
                byte[] content = AccountUtils.decodeBase64Bytes(responseData);
                try {
                    SecretKeySpec key = new SecretKeySpec(symmetricKeyParams.key, "AES");
                    IvParameterSpec iv = new IvParameterSpec(symmetricKeyParams.iv);
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, key, iv);

                    byte[] result = cipher.doFinal(content);
                    // Decodes the plaintext bytes with the platform default charset.
                    return new String(result);
                } catch (Exception e) {
                    throw new RuntimeException(e.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Empty JSON, or JSON with no verifyId, counts as passing; only a non-empty verifyId that
     * differs fails, so "a" against "b" gives false.
     */
    public boolean isSafe(String json, String verifyId) {
        if (TextUtils.isEmpty(json))
            return true;

        BaseEncryptRes res = new JsonEncoder().fromJson(json, BaseEncryptRes.class);

        if (TextUtils.isEmpty(res.verifyId))
            return true;

        return TextUtils.equals(res.verifyId, verifyId);
    }
}
