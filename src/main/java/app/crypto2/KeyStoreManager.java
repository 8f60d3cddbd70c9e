/*
 * Creates and checks an RSA key pair stored under the alias "crypto" in the Android Keystore.
 * generateKey first calls hasKey and only builds a new pair when no private-key entry exists. Both
 * instance methods synchronize on the same object, so one caller's check and generation finish
 * before another caller's check runs. A single shared instance is reached through getInstance and
 * the holder class.
 */
package app.crypto2;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

public class KeyStoreManager {

    public synchronized boolean generateKey(Context context) {
        // When the alias already holds a private key, the method returns true without building a
        // new pair, so repeated calls keep the same keys.
        if (hasKey()) return true;
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        // The certificate is valid from now until 100 years from now.
        end.add(Calendar.YEAR, 100);

        KeyGenParameterSpec.Builder builderSpec = new KeyGenParameterSpec.Builder("crypto", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // Only PKCS#1 v1.5 encryption padding is allowed for this key, so a cipher asking for
            // any other padding cannot use it.
            builderSpec.setCertificateSubject(new X500Principal("CN=crypto"))
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setCertificateSerialNumber(BigInteger.valueOf(1337))   // set a serial
                    .setCertificateNotBefore(start.getTime())   // set start date
                    .setCertificateNotAfter(end.getTime());
            generator.initialize(builderSpec.build());
            // The generated pair is saved in the keystore under the alias, so the returned pair
            // itself is not needed.
            generator.generateKeyPair();
            return true;
        } catch (Exception e) {
            // Any failure, such as a missing provider or a rejected spec, becomes false and the
            // exception is dropped.
            return false;
        }
    }

    public final synchronized boolean hasKey() {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            KeyStore.Entry entry = ks.getEntry("crypto", null);
            // A missing alias gives a null entry, which fails this instanceof check, so only an
            // existing private-key entry counts.
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }


    public static synchronized KeyStoreManager getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        public static final KeyStoreManager INSTANCE = new KeyStoreManager();

        public static KeyStoreManager get() {
            return INSTANCE;
        }
    }
}
