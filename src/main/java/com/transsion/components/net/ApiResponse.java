package com.transsion.components.net;

import org.json.JSONObject;

/**
 * One reply of the app's backend. The body is the envelope {code, data, maxID, message}: code 1000
 * is ok, 1003 a token that expired, 1008 no data. A request that got no reply carries code -1 and
 * the reason as its message.
 */
public class ApiResponse {
    public static final int CODE_NO_REPLY = -1;

    private final int code;
    private final String message;
    private final byte[] body;
    private final JSONObject json;

    public ApiResponse(int code, String message, byte[] body, JSONObject json) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.json = json;
    }

    /** A reply: the envelope is read from the body when it is JSON. */
    public static ApiResponse fromBody(byte[] body) {
        JSONObject json = null;
        try {
            json = new JSONObject(new String(body, "UTF-8"));
        } catch (Exception e) {
            // not an envelope: raw bytes only
        }
        int code = json != null ? json.optInt("code", CODE_NO_REPLY) : CODE_NO_REPLY;
        String message = json != null ? json.optString("message") : null;
        return new ApiResponse(code, message, body, json);
    }

    public static ApiResponse failure(String message) {
        return new ApiResponse(CODE_NO_REPLY, message, null, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The whole envelope; null when the body was no JSON object or nothing came back. */
    public JSONObject getJson() {
        return json;
    }

    public JSONObject getData() {
        return json;
    }

    /** The envelope, like {@link #getJson()}. */
    public JSONObject getBody() {
        return json;
    }

    public byte[] getBytes() {
        return body;
    }
}
