package app.util;

import java.nio.charset.StandardCharsets;

/** Ciphers for identifiers and urls sent to the ad servers. */
public class CryptoUtil {
    /** AES of the data under the key's MD5 (a valid 128-bit key), in Base64; "" on failure. */
    public static String encrypt(String data, String key) {
        try {
            byte[] keyBytes = java.security.MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = AesCipher.crypt(data.getBytes(StandardCharsets.UTF_8), keyBytes,
                    javax.crypto.Cipher.ENCRYPT_MODE);
            return bytes == null ? "" : Base64Codec.encode(bytes);
        } catch (Exception e) {
            return "";
        }
    }

    /** Each UTF-8 byte of the text XOR the key's byte at the same index modulo its length, in Base64. */
    public static String xorWithKey(String text, byte[] key) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        return Base64Codec.encode(bytes);
    }
}
