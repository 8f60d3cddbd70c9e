/*
 * Turns stored key data into Java security keys: a PrivateKey from PrivateKeyData and a PublicKey
 * from KeyData. Either conversion may fail with an IOException.
 */
package keys;

import publickey.KeyData;
import privatekey.PrivateKeyData;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyLoader {
    PrivateKey loadPrivateKey(PrivateKeyData privateKeyData) throws IOException;

    PublicKey loadPublicKey(KeyData keyData) throws IOException;
}
