/*
 * Checks the app's Base64 encoder against the JDK encoder on inputs of length zero to six, which
 * covers each padding case, and on bytes above 127.
 */
package app.http2;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Base64Test {
    @Test
    public void encodesEveryPaddingCaseLikeTheStandard() {
        for (String s : new String[] {"", "f", "fo", "foo", "foob", "fooba", "foobar", "\u00ff\u00fe?>"}) {
            byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
            assertEquals(s, java.util.Base64.getEncoder().encodeToString(bytes), new String(Base64.encode(bytes)));
        }
    }
}
