/*
 * Robolectric tests of the encrypted request and response envelope, each against a new
 * AccountTestEnv whose server decrypts and signs on the test's behalf. setUp initialises
 * TokenStore and creates the per-request key and IV. The request test unpacks a CommReq with the
 * server's RSA key and with AES, then checks the device signature. answer() builds an EncryptRes
 * as the server would, so the other tests can check its signature and read it.
 */
package com.transsion.xuanniao.account.model.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import accountserver.AccountServer;
import accountserver.AccountTestEnv;
import app.token.SymmetricKeyParams;
import app.token.TokenStore;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The request and response envelope: the body under a one-request AES key, that key under the
 * server's RSA key, the ciphertext signed by the device key; answers checked against the
 * server's signature before they are read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvelopeTest {
    AccountTestEnv env;
    Context context;
    SymmetricKeyParams key;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
        context = RuntimeEnvironment.getApplication();
        TokenStore.SingletonHolder.instance.init(context);
        // TokenStore is initialised first, then asked for the key used both for the request and
        // for the answers below.
        key = TokenStore.SingletonHolder.instance.createCryptKey();
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    @Test
    public void requestIsEncryptedForTheServerAndSignedByTheDevice() throws Exception {
        Map<String, String> body = new HashMap<>();
        body.put("account", "ann@example.com");
        CommReq req = (CommReq) CommReq.generateReq(context, key, body);

        // requestKey decodes to the AES key followed directly by the IV, so the RSA plaintext is
        // split at the key's length.
        byte[] keyAndIv = env.server.rsa(Cipher.DECRYPT_MODE, Base64.decode(req.requestKey, Base64.NO_WRAP));
        assertArrayEquals(key.key, Arrays.copyOfRange(keyAndIv, 0, key.key.length));
        assertArrayEquals(key.iv, Arrays.copyOfRange(keyAndIv, key.key.length, keyAndIv.length));
        byte[] cipherText = Base64.decode(req.data, Base64.DEFAULT);
        JSONObject plain = new JSONObject(new String(AccountServer.aes(Cipher.DECRYPT_MODE, key.key, key.iv, cipherText), "UTF-8"));
        assertEquals("ann@example.com", plain.getString("account"));
        // The body is sent with a signTime field that matches the request's own signTime.
        assertEquals(String.valueOf(req.signTime), plain.getString("signTime"));

        String deviceKey = TokenStore.SingletonHolder.instance.getSignatureKeyBase64(context);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(deviceKey, Base64.NO_WRAP))));
        // The signature covers the AES ciphertext, not the JSON. It is checked with the device
        // public key that TokenStore exports in X.509 form.
        signature.update(cipherText);
        assertTrue(signature.verify(Base64.decode(req.requestSign, Base64.NO_WRAP)));
        assertEquals(64, req.keyId.length());
    }

    /**
     * Encrypts the JSON under the request's key and IV and signs the ciphertext with the server's
     * key, as an answer to that request.
     */
    EncryptRes answer(String json) throws Exception {
        byte[] cipherText = AccountServer.aes(Cipher.ENCRYPT_MODE, key.key, key.iv, json.getBytes("UTF-8"));
        EncryptRes res = new EncryptRes();
        res.responseData = Base64.encodeToString(cipherText, Base64.NO_WRAP);
        res.responseSign = env.server.sign(cipherText);
        return res;
    }

    @Test
    public void signedAnswerIsVerifiedAndRead() throws Exception {
        EncryptRes res = answer("{\"verifyId\":\"k1\",\"token\":\"t\"}");
        assertTrue(res.checkSign());
        String json = res.dataJson(key);
        assertEquals("t", new JSONObject(json).getString("token"));
        // isSafe compares the answer's verifyId with the given id: k1 matches and k2 does not.
        assertTrue(res.isSafe(json, "k1"));
        assertFalse(res.isSafe(json, "k2"));
    }

    @Test
    public void answerWithABadSignatureIsRejected() throws Exception {
        EncryptRes res = answer("{\"token\":\"t\"}");
        EncryptRes other = answer("{\"token\":\"u\"}");
        // A valid signature taken from another answer must not pass for this one, and neither must
        // an empty signature.
        res.responseSign = other.responseSign;
        assertFalse(res.checkSign());
        res.responseSign = "";
        assertFalse(res.checkSign());
    }
}
