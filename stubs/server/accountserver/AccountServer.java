package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the account sign-in server (not rebuilt): a loopback HTTP server with its own
 * RSA key pair that lets the account module run. It answers the app's JSON API (cloud config,
 * country list, policy pages, captcha, SMS code, password and code login, profile and its
 * changes, addresses, app token, password set/reset/check) inside the request envelope
 * the client builds (AES key and IV under the server's RSA key; answers encrypted with them and
 * signed MD5withRSA over their SHA-256), and the OAuth endpoints (profile, authorize, token,
 * refresh; an unknown refresh token answers 40055). Users live in memory.
 */
public class AccountServer {
    public final KeyPair keyPair;
    public final HttpServer server;
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, User> authCodes = new ConcurrentHashMap<>();
    /** The SMS codes "sent", by account; nothing is sent. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();

    public static class User {
        public final String account;
        public String password;
        public final JSONObject profile;

        User(String account, String password, JSONObject profile) {
            this.account = account;
            this.password = password;
            this.profile = profile;
        }
    }

    public AccountServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The server's public key, X.509 in Base64, as the client's setting takes it. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public User addUser(String account, String password, String nickname) throws Exception {
        JSONObject profile = new JSONObject().put("xuanniaoId", "xn" + Math.abs(account.hashCode()))
                .put("openId", "open-" + Math.abs(account.hashCode())).put("username", account)
                .put("nickname", nickname).put("avatarUrl", "").put("existPassword", true);
        if (account.contains("@")) profile.put("email", account); else profile.put("phone", account);
        User user = new User(account, password, profile);
        users.put(account, user);
        return user;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        try {
            if (path.startsWith("/oauth/") || path.startsWith("/client/") || path.startsWith("/openapi/")) {
                Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
                if ("POST".equals(exchange.getRequestMethod())) query.putAll(parseForm(read(exchange)));
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                User bearer = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
                JSONObject answer = oauth(path, query, bearer);
                status = answer.optInt("_status", 200);
                answer.remove("_status");
                body = answer.toString();
            } else {
                body = app(path, new JSONObject(read(exchange)), exchange).toString();
            }
        } catch (Exception e) {
            status = 500;
            body = new JSONObject().toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JSONObject oauth(String path, Map<String, String> query, User bearer) throws Exception {
        switch (path) {
            case "/openapi/user/get-profile":
                return bearer != null ? bearer.profile : error(401, 40055, "token expired");
            case "/oauth/authorize": {
                if (bearer == null) return error(401, 40055, "token expired");
                String code = token();
                authCodes.put(code, bearer);
                return new JSONObject().put("code", code).put("open_id", bearer.profile.getString("openId"));
            }
            case "/client/token": {
                User user;
                if ("authorization_code".equals(query.get("grant_type"))) {
                    user = authCodes.remove(String.valueOf(query.get("code")));
                    if (user == null) return error(400, 40104, "invalid code");
                } else if ("refresh_token".equals(query.get("grant_type"))) {
                    user = refreshTokens.remove(String.valueOf(query.get("refresh_token")));
                    if (user == null) return error(400, 40055, "refresh token expired");
                } else {
                    return error(400, 40101, "unsupported grant_type");
                }
                JSONObject tokens = issue(user);
                return new JSONObject().put("access_token", tokens.getString("token"))
                        .put("refresh_token", tokens.getString("refreshToken")).put("expires_in", 7200)
                        .put("open_id", user.profile.getString("openId"));
            }
            default:
                return error(404, 404, "not found");
        }
    }

    JSONObject app(String path, JSONObject request, HttpExchange exchange) throws Exception {
        switch (path) {
            case "/app/cloud/config":
                return ok(new JSONObject().put("versionId", "1").put("versionName", "stand-in")
                        .put("cloudClientConfigs", new JSONArray()).put("sysTime", System.currentTimeMillis())
                        .put("timeStamp", System.currentTimeMillis()).put("validPeriod", 24L * 3600 * 1000));
            case "/app/country/list": {
                JSONArray countries = new JSONArray();
                String[][] rows = {{"CN", "86", "460"}, {"GB", "44", "234"}, {"IN", "91", "404"}, {"NG", "234", "621"}, {"US", "1", "310"}};
                for (String[] row : rows) {
                    countries.put(new JSONObject().put("iso", row[0]).put("code", row[1]).put("mcc", row[2])
                            .put("country", new Locale("", row[0]).getDisplayCountry(Locale.ENGLISH))
                            .put("displayName", new Locale("", row[0]).getDisplayCountry(Locale.ENGLISH)));
                }
                return ok(new JSONObject().put("countries", countries).put("validity", 24L * 3600 * 1000));
            }
            case "/sdk/captcha/get":
                return ok(new JSONObject().put("ticket", token()).put("image", ""));
            case "/app/policy/get":
                return ok(new JSONObject().put("usageUrl", url() + "/pages/agreement").put("privacyUrl", url() + "/pages/privacy"));
        }
        // The rest come in the envelope.
        byte[] keyAndIv = rsa(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(request.getString("requestKey")));
        byte[] key = Arrays.copyOfRange(keyAndIv, 0, keyAndIv.length - 16);
        byte[] iv = Arrays.copyOfRange(keyAndIv, keyAndIv.length - 16, keyAndIv.length);
        JSONObject data = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, key, iv,
                Base64.getMimeDecoder().decode(request.getString("data"))), StandardCharsets.UTF_8));
        String verifyId = request.optString("keyId");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        User bearer = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
        switch (path) {
            case "/sdk/login/password-crypt": {
                User user = users.get(data.optString("account"));
                String password = decryptPassword(data.optString("password"));
                if (user == null || !user.password.equals(password)) {
                    return fail(400401, "Wrong account or password");
                }
                JSONObject tokens = issue(user);
                tokens.put("account", user.profile);
                return encrypted(tokens, key, iv, verifyId);
            }
            case "/sdk/sms/send-crypt": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(data.optString("account"), code);
                return encrypted(new JSONObject(), key, iv, verifyId);
            }
            case "/sdk/login/code-crypt": {
                User user = users.get(data.optString("account"));
                String code = smsCodes.get(data.optString("account"));
                if (user == null || code == null || !code.equals(data.optString("verificationCode"))) {
                    return fail(400415, "Wrong verification code");
                }
                smsCodes.remove(data.optString("account"));
                JSONObject tokens = issue(user);
                tokens.put("account", user.profile);
                return encrypted(tokens, key, iv, verifyId);
            }
            case "/sdk/user/profile-crypt":
                if (bearer == null) return fail(40055, "token expired");
                return encrypted(new JSONObject(bearer.profile.toString()), key, iv, verifyId);
            case "/sdk/auth/token-crypt": {
                if (bearer == null) return fail(40055, "token expired");
                JSONObject tokens = issue(bearer);
                return encrypted(new JSONObject().put("accessToken", tokens.getString("token"))
                        .put("refreshToken", tokens.getString("refreshToken")).put("expiresIn", 7200)
                        .put("openId", bearer.profile.getString("openId")), key, iv, verifyId);
            }
            case "/sdk/user/update-crypt": {
                if (bearer == null) return fail(40055, "token expired");
                if (data.has("username")) {
                    if (!bearer.password.equals(decryptPassword(data.getString("password")))) {
                        return fail(400411, "Wrong password");
                    }
                    bearer.profile.put("username", data.getString("username"));
                }
                for (String field : new String[]{"nickname", "signature", "birthday"}) {
                    if (data.has(field)) bearer.profile.put(field, data.getString(field));
                }
                if (data.has("gender")) bearer.profile.put("gender", Integer.parseInt(data.getString("gender")));
                return encrypted(new JSONObject(bearer.profile.toString()), key, iv, verifyId);
            }
            case "/sdk/address/list-crypt":
            case "/sdk/address/save-crypt":
            case "/sdk/address/delete-crypt": {
                if (bearer == null) return fail(40055, "token expired");
                JSONArray list = bearer.profile.optJSONArray("addresses");
                if (list == null) list = new JSONArray();
                JSONArray kept = new JSONArray();
                String id = data.optString("id", "");
                for (int i = 0; i < list.length(); i++) {
                    if (path.endsWith("list-crypt") || !list.getJSONObject(i).optString("id").equals(id)) kept.put(list.get(i));
                }
                if (path.endsWith("save-crypt")) {
                    kept.put(new JSONObject(data.toString()).put("id", id.isEmpty() ? token() : id));
                }
                bearer.profile.put("addresses", kept);
                bearer.profile.put("haveAddress", kept.length() > 0);
                return encrypted(new JSONObject().put("addresses", kept), key, iv, verifyId);
            }
            case "/sdk/login/third-crypt":
                return fail(400501, "Third-party sign-in is not available here");
            case "/sdk/password/check-crypt":
                if (bearer == null) return fail(40055, "token expired");
                if (!bearer.password.equals(decryptPassword(data.optString("password")))) {
                    // The client locks the check for remainingTime ms and says so.
                    return fail(400411, "Wrong password").put("errorExtend", new JSONObject()
                            .put("remainingTime", 60000).put("currentTime", System.currentTimeMillis()));
                }
                return encrypted(new JSONObject(), key, iv, verifyId);
            case "/sdk/password/new-crypt":
                if (bearer == null) return fail(40055, "token expired");
                bearer.password = decryptPassword(data.optString("password"));
                return encrypted(new JSONObject(), key, iv, verifyId);
            case "/sdk/password/reset-crypt": {
                String account = data.has("email") ? data.optString("email") : data.optString("phone");
                User user = users.get(account);
                if (user == null) return fail(400009, "No such account");
                user.password = decryptPassword(data.optString("password"));
                return encrypted(new JSONObject(), key, iv, verifyId);
            }
            default:
                return fail(404, "not found");
        }
    }

    public JSONObject issue(User user) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String payload = Base64.getUrlEncoder().withoutPadding().encodeToString(new JSONObject()
                .put("sub", user.profile.getString("xuanniaoId")).put("iat", now).put("exp", now + 7200).toString()
                .getBytes(StandardCharsets.UTF_8));
        String access = "eyJhbGciOiJub25lIn0." + payload + "." + token();
        String refresh = token();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        return new JSONObject().put("token", access).put("refreshToken", refresh);
    }

    String decryptPassword(String encrypted) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    JSONObject encrypted(JSONObject data, byte[] key, byte[] iv, String verifyId) throws Exception {
        data.put("verifyId", verifyId);
        byte[] cipherText = aes(Cipher.ENCRYPT_MODE, key, iv, data.toString().getBytes(StandardCharsets.UTF_8));
        return ok(new JSONObject().put("responseData", Base64.getEncoder().encodeToString(cipherText))
                .put("responseSign", sign(cipherText)));
    }

    /** MD5withRSA over the SHA-256 of the bytes, as the client checks it. */
    public String sign(byte[] bytes) throws Exception {
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(MessageDigest.getInstance("SHA-256").digest(bytes));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    public byte[] rsa(int mode, byte[] bytes) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, mode == Cipher.DECRYPT_MODE ? keyPair.getPrivate() : keyPair.getPublic());
        return cipher.doFinal(bytes);
    }

    public static byte[] aes(int mode, byte[] key, byte[] iv, byte[] bytes) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(bytes);
    }

    static JSONObject ok(JSONObject data) throws Exception {
        return new JSONObject().put("code", 0).put("message", "success").put("data", data);
    }

    static JSONObject fail(int code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message);
    }

    static JSONObject error(int status, int code, String message) throws Exception {
        return new JSONObject().put("_status", status).put("code", code).put("message", message);
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String read(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    static Map<String, String> parseForm(String form) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) return map;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }
}
