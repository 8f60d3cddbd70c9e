/*
 * Makes random session tokens: 16 random bytes encoded as Base64 text.
 */
package credentials;

import android.util.Base64;

import java.util.Random;

public final class RandomTokens {
    public static final Random RANDOM = new Random();

    public static String generateToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING, so 16 bytes (128 bits) always
        // encode to 22 characters with no '=' and no newline.
        return Base64.encodeToString(bytes, 11);
    }
}
