package crypto;

import android.util.Base64;

/**
 * Base of the RSA helpers: keys arrive Base64 encoded.
 */
public abstract class CipherBase {
    public byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
