/*
 * Encrypts data with an RSA public key supplied as a string, passed through the inherited decode,
 * and parsed as an X.509-encoded key. The key is parsed and the cipher is built on the first
 * encrypt call, and that cipher is then reused.
 */
package app.crypto2;

import android.annotation.SuppressLint;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor extends crypto.CipherBase {

    public final byte[] keyBytes;
    public Cipher cipher;

    public RsaEncryptor(String base64Key) {
        keyBytes = decode(base64Key);
    }

    public byte[] encrypt(byte[] raw) throws Exception {
        initCipher();
        return cipher.doFinal(raw);
    }

    @SuppressLint("TrulyRandom")
    public final void initCipher() throws Exception {
        // A bad key encoding is found only here, on the first encrypt call, and not in the
        // constructor; a failed build leaves cipher null, so the next call tries again.
        if (cipher != null) return;
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
        Cipher cip = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cip.init(Cipher.ENCRYPT_MODE, publicKey);
        cipher = cip;
    }

    public byte[] encryptString(String data) throws Exception {
        return encrypt(data.getBytes(Charset.forName("UTF-8")));
    }
}
