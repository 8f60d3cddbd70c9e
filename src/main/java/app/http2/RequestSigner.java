/*
 * Builds a request signature from an OkHttp request. sign collects selected headers, URL query
 * parameters and, for POST requests, body fields into a TreeMap keyed by name. It joins them in
 * sorted key order as key=value pairs separated by '&', then Base64-encodes and hashes that string
 * and drops three characters chosen by the timestamp. Body fields come from multipart parts
 * without a content type, from JSON bodies parsed by ParamParser, or from form bodies.
 */
package app.http2;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import app.util4.HashUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class RequestSigner {
    public static final String TAG = "f";

    /**
     * Only these header names are signed, matched by case-sensitive equality against the names as
     * they appear on the request.
     */
    public static final List<String> SIGNED_HEADERS = Arrays.asList(new String[]{"X-Trassnet-Client", "X-Trassnet-RequestId", "X-Trassnet-Timestamp"});
    public static RequestSigner instance = null;

    /**
     * Created lazily, with the class lock taken only while the instance is unset.
     */
    public static RequestSigner getInstance() {
        if (instance == null) {
            synchronized (RequestSigner.class) {
                if (instance == null) {
                    instance = new RequestSigner();
                }
            }
        }
        return instance;
    }

    public final boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.toString().toLowerCase(Locale.ENGLISH).contains("application/json");
    }

    public final boolean isMultipart(MediaType mediaType) {
        return mediaType != null && mediaType.toString().toLowerCase(Locale.ENGLISH).contains("multipart/form-data");
    }

    public final boolean isFormBody(RequestBody requestBody) {
        return requestBody instanceof FormBody;
    }

    /**
     * The index must lie within the string or substring throws; for example, ("abcd", 1) gives
     * "acd".
     */
    public final String removeCharAt(String text, int index) {
        return text.substring(0, index) + text.substring(index + 1);
    }

    /**
     * Writes the body into an in-memory buffer and decodes it with the charset from its content
     * type, falling back to UTF-8; an IOException yields an empty string.
     */
    public final String readBody(RequestBody requestBody) {
        if (requestBody == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        String str = "";
        try {
            Charset charset = StandardCharsets.UTF_8;
            requestBody.writeTo(buffer);
            MediaType mediaType = requestBody.contentType();
            return buffer.readString(mediaType != null ? mediaType.charset(charset) : charset);
        } catch (IOException e) {
            e.printStackTrace();
            return str;
        }
    }

    public final void addHeaders(SortedMap<String, List<String>> sortedMap, Headers headerList) {
        if (headerList == null) {
            return;
        }
        int size = headerList.size();
        for (int i = 0; i < size; i++) {
            String name = headerList.name(i);
            if (SIGNED_HEADERS.contains(name)) {
                putParam(sortedMap, name, headerList.value(i));
            }
        }
    }

    public final void addQueryParams(SortedMap<String, List<String>> sortedMap, HttpUrl httpUrl) {
        if (httpUrl == null) {
            return;
        }
        // A parameter repeated in the URL, such as id=1&id=2, is stored once as the JSON array
        // text ["1","2"].
        for (String name : httpUrl.queryParameterNames()) {
            List<String> values = httpUrl.queryParameterValues(name);
            if (!values.isEmpty()) {
                if (values.size() > 1) {
                    putParam(sortedMap, name, JSON.toJSONString(values));
                } else {
                    putParam(sortedMap, name, values.get(0));
                }
            }
        }
    }

    public final void addBody(SortedMap<String, List<String>> sortedMap, RequestBody requestBody) {
        if (requestBody == null) {
            return;
        }
        // Multipart is checked first because its parts are read one by one rather than as one text
        // body. JSON and form bodies are signed, and any other body type adds nothing.
        if (isMultipart(requestBody.contentType())) {
            addMultipartParts(sortedMap, requestBody);
            return;
        }
        String readBody = readBody(requestBody);
        if (isJson(requestBody.contentType())) {
            addParsedParams(sortedMap, readBody);
        } else if (isFormBody(requestBody)) {
            addFormFields(sortedMap, requestBody);
        }
    }

    public final void addMultipartParts(SortedMap<String, List<String>> sortedMap, RequestBody requestBody) {
        for (MultipartBody.Part part : ((MultipartBody) requestBody).parts()) {
            MediaType contentType = part.body().contentType();
            // Parts that carry their own content type are not signed
            if (contentType != null) {
                contentType.type();
            } else {
                addPart(sortedMap, part);
            }
        }
    }

    // Returns the quoted name from the part's first header value
    public final String extractFieldName(Headers headerList) {
        // Takes the text between the first and last double quote, so form-data; name="title" gives
        // title; the part must have at least one header.
        String headerValue = headerList.value(0);
        return headerValue.substring(headerValue.indexOf('\"') + 1, headerValue.lastIndexOf('\"'));
    }

    public final void addPart(SortedMap<String, List<String>> sortedMap, MultipartBody.Part part) {
        if (part == null) {
            return;
        }
        putParam(sortedMap, extractFieldName(part.headers()), readBody(part.body()));
    }

    /**
     * Null passes through unchanged; '+' becomes a space and %XX sequences are decoded, so a%20b+c
     * gives "a b c".
     */
    public final String urlDecode(String text) {
        if (text == null) {
            return text;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getMessage());
            return text;
        }
    }

    /**
     * Names and values are read in encoded form and decoded here, so the signed text holds decoded
     * field text.
     */
    public final void addFormFields(SortedMap<String, List<String>> sortedMap, RequestBody requestBody) {
        FormBody formBody = (FormBody) requestBody;
        int n = formBody.size();
        for (int i = 0; i < n; i++) {
            putParam(sortedMap, urlDecode(formBody.encodedName(i)), urlDecode(formBody.encodedValue(i)));
        }
    }

    public final void addParsedParams(SortedMap<String, List<String>> sortedMap, String json) {
        for (Map.Entry<String, String> entry : ParamParser.getInstance().parseQuery(json).entrySet()) {
            putParam(sortedMap, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Appends rather than replaces, so a key that appears both as a header and as a body field
     * ends up with two values.
     */
    public final void putParam(SortedMap<String, List<String>> sortedMap, String key, String value) {
        List<String> list = sortedMap.get(key);
        if (list == null) {
            list = new ArrayList<>(2);
            sortedMap.put(key, list);
        }
        list.add(value);
    }

    /**
     * Values are appended without URL encoding. A key with one value gives key=value, several give
     * key=["v1","v2"] as JSON, and an empty list gives the bare key. TreeMap order is
     * case-sensitive, so uppercase names such as X-Trassnet-Client sort before lowercase ones.
     */
    public final String joinQuery(SortedMap<String, List<String>> sortedMap) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : sortedMap.entrySet()) {
            String key = entry.getKey();
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key);
            List<String> value = entry.getValue();
            if (value != null && !value.isEmpty()) {
                sb.append('=');
                if (value.size() > 1) {
                    sb.append(JSON.toJSONString(value));
                } else {
                    sb.append(value.get(0));
                }
            }
        }
        return sb.toString();
    }

    public final String buildQueryString(Request request) {
        TreeMap<String, List<String>> treeMap = new TreeMap<>();
        addHeaders(treeMap, request.headers());
        addQueryParams(treeMap, request.url());
        // Only POST bodies are signed; the method name is upper-cased first, so any casing
        // matches.
        if ("POST".equals(request.method().toUpperCase())) {
            addBody(treeMap, request.body());
        }
        return joinQuery(treeMap);
    }

    // Hashes the query (twice for odd timestamps), then drops the characters at the
    // positions given by the last three decimal digits of the timestamp
    public final String signQuery(long timestamp, String query) {
        // The query is Base64-encoded before hashing. As a second example, timestamp 1000 is even,
        // so it is hashed once, and its last three digits are all 0, so index 0 is removed three
        // times and the first three characters are dropped.
        String hash = HashUtils.sha256(Base64.encodeToString(query));
        if ((1 & timestamp) == 1) {
            hash = HashUtils.sha256(hash);
        }
        // Hundreds, tens and units digits of the timestamp. For example, timestamp=1234567 gives
        // 5, 6 and 7. Because it is odd, the result is hashed twice; then characters at 5, 6 and 7
        // are removed. Each index applies to the already shortened string, so the hash needs at
        // least 12 characters.
        int hundreds = ((int) (timestamp % 1000)) / 100;
        int tens = (((int) (timestamp % 100)) % 100) / 10;
        // timestamp is reused to hold its units digit.
        timestamp %= 10;
        String shortened = removeCharAt(hash, hundreds);
        return removeCharAt(removeCharAt(shortened, tens), (int) timestamp);
    }

    /**
     * The caller supplies the timestamp, which sets both the number of hash passes and the removed
     * positions.
     */
    public String sign(long timestamp, Request request) {
        return signQuery(timestamp, buildQueryString(request));
    }
}
