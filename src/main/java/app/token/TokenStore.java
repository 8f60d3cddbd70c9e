/*
 * Keeps the account, its tokens and a key-upload flag as text in a key-value store reached through
 * the holder's context, and supplies AES request parameters and a signature key. Many methods call
 * ensureInitialized first, which builds the holder once from the first non-null context; every
 * store read or write is guarded by a non-null holder. Config and account objects are stored as
 * JSON under "config" and "account", and an empty or unparsable entry reads back as null.
 */
package app.token;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.transsion.security.api.hap.TranCryptoManagerLite;
import com.transsion.security.api.hap.TranStoreManagerLite;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.Config;

import hyperion.hap.ICryptoManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.json.JsonEncoder;
import app.security.SingletonProvider;

public class TokenStore {
    /**
     * Set once by ensureInitialized and null until a non-null context arrives; every store access
     * goes through its context.
     */
    public StoreHolder holder;
    /**
     * Cached AES parameters reused by getCipherParams; createCryptKey leaves this value untouched.
     */
    public SymmetricKeyParams cipherParams;
    public static class SingletonHolder {
        public static TokenStore instance = new TokenStore();
    }

    public static class Holder {
        public static final TokenStore instance = SingletonHolder.instance;
        public static final TokenStore INSTANCE = SingletonHolder.instance;
    }

    public void init(Context context) {
        ensureInitialized(context);
    }

    public AccountRes getAccount(Context context) {
        return getAccountInfo(context);
    }

    public void clear(Context context) {
        clearAccount(context);
    }

    public boolean hasConfig(Context context) {
        ensureInitialized(context);
        return getConfig() != null;
    }

    /**
     * A new AES key and IV for one request envelope.
     */
    public SymmetricKeyParams createCryptKey() {
        // cipherParams is cleared so getCipherParams builds new parameters, then restored: with P
        // cached, the call returns a new Q and cipherParams is still P; if it was null, it stays
        // null.
        SymmetricKeyParams cached = cipherParams;
        cipherParams = null;
        SymmetricKeyParams fresh = getCipherParams();
        cipherParams = cached;
        return fresh;
    }

    public SymmetricKeyParams getCipherParams() {
        if (cipherParams == null) {
            // 16 bytes matches the AES block size, which CBC requires for its IV.
            byte[] ivBytes = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(ivBytes);
            byte[] keyBytes = null;
            try {
                KeyGenerator salsa20 = KeyGenerator.getInstance("AES");
                SecretKey key = salsa20.generateKey();
                // If AES is unavailable the stack trace is printed and the parameters are still
                // built, with a null key.
                keyBytes = key.getEncoded();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            cipherParams = new SymmetricKeyParams("AES/CBC/PKCS5Padding", keyBytes, ivBytes);
        }
        return cipherParams;
    }

    public void setKeyUploaded(Context context, boolean isUploaded) {
        ensureInitialized(context);
        if (holder == null) {
            return ;
        }
        // Stored as text; isKeyUploaded only accepts the exact string "true".
        String status = isUploaded ? "true" : "false";
        Context storeContext = ((ContextStoreHolder) holder).context;
        TranStoreManagerLite.b.a(storeContext.getApplicationContext()).saveString("isKeyUploaded", status);
    }

    public void clearAccount(Context context) {
        ensureInitialized(context);
        if (holder == null) {
            return ;
        }
        Context storeContext = ((ContextStoreHolder) holder).context;
        // An empty string reads back as no account, since getAccountInfo skips empty values and
        // returns null.
        TranStoreManagerLite.b.a(storeContext.getApplicationContext()).saveString("account", "");
    }

    public void saveToken(Context context, String token, String refreshToken) {
        ensureInitialized(context);
        // Loading the existing config first keeps its other fields, such as the uploaded flag,
        // when only the tokens change.
        Config config = getConfig();
        if (config == null) {
            config = new Config();
        }
        config.token = token;
        config.refreshToken = refreshToken;
        // Without a holder the updated config is built but never stored.
        if (holder != null) {
            JsonEncoder jsonUtils = new JsonEncoder();
            String json = jsonUtils.toJson(config);
            Context storeContext = ((ContextStoreHolder) holder).context;
            TranStoreManagerLite.b.a(storeContext.getApplicationContext()).saveString("config", json);
        }
    }

    public void saveAccount(Context context, AccountRes accountRes) {
        // A null account returns before any initialization, so nothing stored is overwritten.
        if (accountRes == null) {
            return ;
        }
        ensureInitialized(context);
        if (holder == null) {
            return ;
        }
        JsonEncoder jsonUtils = new JsonEncoder();
        String json = jsonUtils.toJson(accountRes);
        Context storeContext = ((ContextStoreHolder) holder).context;
        TranStoreManagerLite.b.a(storeContext.getApplicationContext()).saveString("account", json);
    }

    public AccountRes getAccountInfo(Context context) {
        ensureInitialized(context);
        if (holder != null) {
            Context storeContext = ((ContextStoreHolder) holder).context;
            String value = TranStoreManagerLite.b.a(storeContext.getApplicationContext()).loadString("account");
            // Empty covers null and the empty string written by clearAccount.
            if (!TextUtils.isEmpty(value)) {
                try {
                    JsonEncoder json = new JsonEncoder();
                    AccountRes cfg = json.fromJson(value, AccountRes.class);
                    return cfg;
                } catch (Exception e) {
                    Log.d("com.example.account.log", "getAccountInfo error:"+value);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Does not initialize the holder itself, so it returns null until some caller has run
     * ensureInitialized with a non-null context.
     */
    public Config getConfig() {
        if (holder != null) {
            Context storeContext = ((ContextStoreHolder) holder).context;
            String value = TranStoreManagerLite.b.a(storeContext.getApplicationContext()).loadString("config");
            if (!TextUtils.isEmpty(value)) {
                try {
                    JsonEncoder json = new JsonEncoder();
                    Config cfg = json.fromJson(value, Config.class);
                    return cfg;
                } catch (Exception e) {
                    // the stored config holds tokens, so it is not logged
                    Log.d("com.example.account.log", "getConfig error");
                    return null;
                }
            }
        }
        return null;
    }

    public boolean isKeyUploaded(Context context) {
        ensureInitialized(context);
        Config config = getConfig();
        if (config != null) {
            // A non-null config implies holder is set, since getConfig returns null without it;
            // either the config flag or the separately stored string can mark the key as uploaded.
            return config.isKeyUploaded || "true".equals(TranStoreManagerLite.b.a(((ContextStoreHolder) holder).context.getApplicationContext()).loadString("isKeyUploaded"));
        }
        // With no config only the stored string counts; with no holder the answer is false.
        if (holder != null) {
            Context storeContext = ((ContextStoreHolder) holder).context;
            return "true".equals(TranStoreManagerLite.b.a(storeContext.getApplicationContext()).loadString("isKeyUploaded"));
        }
        return false;
    }

    public String getToken(Context context) {
        ensureInitialized(context);
        Config config = getConfig();
        if (config != null) {
            // Returns config.token as stored; the empty string is returned only when no config
            // exists.
            return config.token;
        }
        return "";
    }

    public String getRefreshToken(Context context) {
        ensureInitialized(context);
        Config config = getConfig();
        if (config != null) {
            return config.refreshToken;
        }
        return "";
    }

    public String getSignatureKeyBase64(Context context) {
        // Returns null when the holder was never set, and the empty string when no key bytes can
        // be exported.
        if (holder != null) {
            SingletonProvider cryptoProvider = TranCryptoManagerLite.b;
            // The key is exported before the alias check, and exported again after generation when
            // the alias was missing.
            byte[] keyBytes = ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).exportKey("signatureAlias");
            List<String> aliases = ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).aliases();
            // A null alias list is treated like one without the alias, so a key is generated under
            // "signatureAlias".
            boolean needGenerate = aliases == null || !aliases.contains("signatureAlias");
            if (needGenerate) {
                ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).generateKey("signatureAlias", 1061);
                Log.d("com.example.account.log", "generateSignatureKey");
                keyBytes = ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).exportKey("signatureAlias");
            }
            return keyBytes != null ? Base64.encodeToString(keyBytes, Base64.NO_WRAP) : "";
        }
        return null;
    }

    /**
     * Uses the same export-or-generate steps as getSignatureKeyBase64, then returns the SHA-256 of
     * the key bytes as 64 lowercase hex characters, or the empty string without a holder or key
     * bytes.
     */
    public String getSignatureKeyHash(Context context) {
        String signatureKeyHash = "";
        if (holder != null) {
            SingletonProvider cryptoProvider = TranCryptoManagerLite.b;
            byte[] keyBytes = ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).exportKey("signatureAlias");
            List<String> aliases = ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).aliases();
            boolean needGenerate = aliases == null || !aliases.contains("signatureAlias");
            if (needGenerate) {
                ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).generateKey("signatureAlias", 1061);
                Log.d("com.example.account.log", "generateSignatureKey");
                keyBytes = ((ICryptoManager) cryptoProvider.getInstance(context.getApplicationContext())).exportKey("signatureAlias");
            }
            if (keyBytes != null) {
                try {
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    sha.update(keyBytes);
                    keyBytes = sha.digest();
                    StringBuffer hexString = new StringBuffer();
                    for (int i = 0; i < keyBytes.length; i++) {
                        // Masking with 0xFF turns a signed byte into 0 to 255: byte -1 becomes
                        // 255, "ff"; byte 10 gives "a", padded below to "0a".
                        String hex = Integer.toHexString(0xFF & keyBytes[i]);
                        if (hex.length() == 1) {
                            hexString.append("0");
                        }
                        hexString.append(hex);
                    }
                    signatureKeyHash = hexString.toString();
                } catch (NoSuchAlgorithmException e) {
                    // If SHA-256 is unavailable the stack trace is printed and the empty string is
                    // returned.
                    e.printStackTrace();
                }
            }
        }
        return signatureKeyHash;
    }

    public String getLinkedBd() {
        if (holder != null) {
            Context storeContext = ((ContextStoreHolder) holder).context;
            return TranStoreManagerLite.b.a(storeContext.getApplicationContext()).loadString("linked_bd");
        }
        return null;
    }
    /**
     * A null context is ignored, leaving holder as it was; once a holder is built, later calls
     * never replace it.
     */
    public void ensureInitialized(Context context) {
        if (context == null) {
            return;
        }
        if (holder == null) {
            // Double-checked locking: the second null check stops two threads that both saw null
            // from each building a holder.
            synchronized (this) {
                if (holder == null) {
                    holder = new ContextStoreHolder(context);
                }
            }
        }
    }
}
