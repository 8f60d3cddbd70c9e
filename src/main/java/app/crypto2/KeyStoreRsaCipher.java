/*
 * Encrypts and decrypts bytes with the keystore pair stored under "crypto", using
 * RSA/ECB/PKCS1Padding. The keys are loaded on first use and kept in fields. Each cipher is built
 * once and then reused, since doFinal returns a cipher to the state it had after init. The pair
 * must already exist, because loadKeys rethrows any lookup failure to the caller.
 */
package app.crypto2;

import android.annotation.SuppressLint;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;

public class KeyStoreRsaCipher extends crypto.CipherBase {

    public Cipher decryptCipher;
    public Cipher encryptCipher;

    public byte[] decrypt(byte[] raw) throws Exception {
        initDecryptCipher();
        // PKCS#1 padding limits the input to the modulus size minus 11 bytes; for a 2048-bit key
        // that is 256 − 11 = 245 bytes.
        return decryptCipher.doFinal(raw);
    }

    public byte[] encrypt(byte[] raw) throws Exception {
        initEncryptCipher();
        return encryptCipher.doFinal(raw);
    }

    public byte[] encryptString(String data) throws Exception {
        return encrypt(data.getBytes(StandardCharsets.UTF_8));
    }

    public Key privateKey;
    public Key publicKey;

    public final void initDecryptCipher() throws Exception {
        try {
            loadKeys();
            // loadKeys runs on every call, but it returns at once when both keys are already set,
            // so only the first call does keystore work.
            if (decryptCipher != null) return;
            Cipher cip = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cip.init(Cipher.DECRYPT_MODE, privateKey);
            decryptCipher = cip;
        } catch (NoClassDefFoundError error) {
            // The error is turned into a checked Exception so that callers catching Exception also
            // handle it.
            throw new Exception("NoClassDefFound...");
        }
    }

    @SuppressLint("TrulyRandom")
    public final void initEncryptCipher() throws Exception {
        loadKeys();
        if (encryptCipher != null) return;
        Cipher cip = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cip.init(Cipher.ENCRYPT_MODE, publicKey);
        encryptCipher = cip;
    }

    public final void loadKeys() throws Exception {
        // Both keys must be set to skip loading; if only one is set, both are read again.
        if (privateKey != null && publicKey != null) return;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // On API 28 and above the key and certificate are read separately; older versions read
            // them from one private-key entry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                privateKey = ks.getKey("crypto", null);
                publicKey = ks.getCertificate("crypto").getPublicKey();
            } else {
                // If the alias is missing, the entry is null and the next line throws, and the
                // catch below passes that on.
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) ks.getEntry("crypto", null);
                privateKey = entry.getPrivateKey();
                publicKey = entry.getCertificate().getPublicKey();
            }
        } catch (Exception e) {
            throw e;
        }
    }


}
