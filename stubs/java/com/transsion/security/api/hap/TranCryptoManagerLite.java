package com.transsion.security.api.hap;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import app.security.SingletonProvider;
import hyperion.hap.ICryptoManager;

/**
 * Stand-in for the vendor's device crypto service (not public): RSA key pairs made with the
 * platform's KeyPairGenerator and kept in the private SharedPreferences file "crypto_store";
 * sign() is SHA256withRSA. The key type argument is ignored.
 */
public class TranCryptoManagerLite implements ICryptoManager {
    public static final Provider b = new Provider();
    private final SharedPreferences prefs;

    TranCryptoManagerLite(Context context) {
        prefs = context.getSharedPreferences("crypto_store", Context.MODE_PRIVATE);
    }

    @Override
    public byte[] exportKey(String alias) {
        String pub = prefs.getString(alias + ".pub", null);
        return pub != null ? Base64.decode(pub, Base64.NO_WRAP) : null;
    }

    @Override
    public List<String> aliases() {
        List<String> aliases = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.endsWith(".pub")) aliases.add(key.substring(0, key.length() - 4));
        }
        return aliases;
    }

    @Override
    public void generateKey(String alias, int type) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            prefs.edit().putString(alias + ".pub", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP))
                    .putString(alias + ".key", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] sign(String alias, byte[] data) {
        String key = prefs.getString(alias + ".key", null);
        if (key == null) return null;
        try {
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(privateKey);
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            return null;
        }
    }

    public static class Provider extends SingletonProvider<TranCryptoManagerLite> {
        @Override
        protected TranCryptoManagerLite create(Context context) {
            return new TranCryptoManagerLite(context);
        }

        public TranCryptoManagerLite a(Context context) {
            return getInstance(context);
        }
    }
}
