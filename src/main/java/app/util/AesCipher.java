/*
 * Symmetric AES string encryption with Base64 text output; encrypt and decrypt both turn strings
 * into bytes and pass them to crypt, and map any failure to an empty string instead of throwing.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static String CHARSET = "UTF-8";

    /**
     * Encrypts the UTF-8 bytes of value with the UTF-8 bytes of key and Base64-encodes the result;
     * a null argument or a key the cipher rejects ends in "".
     */
    public static String encrypt(String value, String key) {
        try {
            byte[] bytes = crypt(value.getBytes(CHARSET), key.getBytes(CHARSET), Cipher.ENCRYPT_MODE);
            if (bytes == null)
                return "";
            else {
                return Base64Codec.encode(bytes);
            }
        } catch (Throwable throwable) {
            return "";
        }
    }

    /**
     * Reverses encrypt: Base64-decodes value, decrypts it and reads the bytes back as UTF-8, so it
     * needs the same key that encrypt used.
     */
    public static String decrypt(String value, String key) {
        try {
            byte[] bytes = crypt(Base64Codec.decode(value), key.getBytes(CHARSET), Cipher.DECRYPT_MODE);

            if (bytes == null) return "";
            else {
                return new String(bytes, CHARSET);
            }
        } catch (Throwable throwable) {
            return "";
        }
    }

    /**
     * Runs one whole AES/ECB/PKCS5Padding operation in the given Cipher mode; the raw key bytes
     * must be a valid AES key length (16, 24 or 32 bytes), and any exception yields null.
     */
    public static byte[] crypt(byte[] data, byte[] secretKey, int mode) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, skeySpec);
            return cipher.doFinal(data);
        } catch (Throwable throwable) {
            return null;
        }
    }

}
