/*
 * Checks that signParams hashes the sorted non-null pairs placed between two copies of the secret,
 * and upper-cases the SHA-256.
 */
package app.util4;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class HashUtilsTest {
    @Test
    public void signsSortedKeysBetweenTheSecretAndSkipsNullValues() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("c", null);
        // Worked input: s + a1 + b2 + s = sa1b2s, with c left out because its value is null.
        assertEquals(HashUtils.sha256("sa1b2s").toUpperCase(), HashUtils.signParams(params, "s"));
    }
}
