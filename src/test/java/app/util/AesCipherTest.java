/*
 * Checks AesCipher's round trip and its failure results: a wrong key or an unusable key gives an
 * empty string instead of an exception.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesCipherTest {
    @Test
    public void roundTripsUnderItsKeyAndFailsEmptyUnderAnother() {
        // Sixteen ASCII characters make a 16-byte key.
        String key = "0123456789abcdef";
        String sealed = AesCipher.encrypt("https://example.org/v?id=7", key);
        assertNotEquals("", sealed);
        assertEquals("https://example.org/v?id=7", AesCipher.decrypt(sealed, key));
        // Decrypting under another key of the same length also yields the empty string.
        assertEquals("", AesCipher.decrypt(sealed, "fedcba9876543210"));
        // A key AES can't take (not 16, 24 or 32 bytes) gives "" rather than an exception.
        assertEquals("", AesCipher.encrypt("x", "short"));
    }
}
