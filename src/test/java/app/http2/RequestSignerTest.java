/*
 * Fixes how RequestSigner turns an OkHttp request into a canonical query string and signs it.
 * buildQueryString joins the listed header, the URL parameters and the JSON body's fields as
 * sorted key=value pairs. sign hashes the Base64 of that string with SHA-256, then removes
 * characters at places set by the timestamp.
 */
package app.http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.util4.HashUtils;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;

public class RequestSignerTest {
    @Test
    public void signsSortedHeadersQueryAndJsonBodyThenDropsTheTimestampDigits() {
        Request request = new Request.Builder()
                .url("https://api.example.org/v1/list?b=2&a=1&a=3")
                .header("X-Trassnet-Client", "c1")
                .header("User-Agent", "ua")
                .post(RequestBody.create(MediaType.get("application/json"),
                        "[{\"z\":\"9\",\"n\":5},{\"z\":\"8\"}]"))
                .build();
        RequestSigner signer = RequestSigner.getInstance();
        // The header key sorts first because uppercase letters come before lowercase ones in
        // ASCII. Both body objects feed z in array order, and the number 5 appears quoted.
        String query = signer.buildQueryString(request);
        // Only the listed header; repeated names and array bodies become JSON lists.
        assertEquals("X-Trassnet-Client=c1&a=[\"1\",\"3\"]&b=2&n=[\"5\"]&z=[\"9\",\"8\"]", query);

        StringBuilder expected = new StringBuilder(HashUtils.sha256(Base64.encodeToString(query)));
        // 1234566: even, hashed once; then the characters at 5, 6 and 6 go, one after another.
        expected.deleteCharAt(5).deleteCharAt(6).deleteCharAt(6);
        assertEquals(expected.toString(), signer.sign(1234566L, request));
        // Timestamps one apart must give different signatures.
        assertNotEquals(signer.sign(1234566L, request), signer.sign(1234567L, request));
    }

    @Test
    public void aPostBodyWithoutAMediaTypeIsSignedWithoutItsBody() {
        Request request = new Request.Builder()
                .url("https://api.example.org/v1/ping?a=1")
                .header("X-Trassnet-Client", "c1")
                .post(RequestBody.create((MediaType) null, "raw"))
                .build();
        // The body without a media type adds no keys, so only the header and the URL parameter
        // remain.
        assertEquals("X-Trassnet-Client=c1&a=1", RequestSigner.getInstance().buildQueryString(request));
    }
}
