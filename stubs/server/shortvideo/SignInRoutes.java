/*
 * Stand-in for the short-video backend's account part (its own server can't be had), joined to
 * ShortVideoServer (whose lock guards it too): image captchas, SMS codes (kept in an outbox instead of being sent), sign-up
 * with phone and password, sign-in by password, token or Facebook / Google id, password reset,
 * profile update (the new avatar served at the URL it is given) and logout. Refusals are code
 * 1004 with the reason in "errMsg": 130001 no such user, 131002 phone already registered, 132001
 * wrong or badly formed password, 199001 wrong captcha or code, 199004 no code sent.
 */
package shortvideo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class SignInRoutes {
    public static final int REFUSED = 1004;
    private static final int NO_USER = 130001, PHONE_TAKEN = 131002, BAD_PASSWORD = 132001, WRONG_CODE = 199001,
            NO_CODE = 199004;
    /** The seven segments (a to g) lit for each digit. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private final ShortVideoServer server;
    private final Random random = new Random();
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptcha;
    /** The SMS outbox: "cc-phone" to the last code sent there. */
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> phoneUsers = new HashMap<>();
    private final Map<String, String> thirdUsers = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();

    SignInRoutes(ShortVideoServer server) {
        this.server = server;
    }

    /** The answer of the last captcha this server drew. */
    public String lastCaptchaAnswer() {
        synchronized (server) {
            return lastCaptcha;
        }
    }

    /** A user who signed up with this phone and password. */
    public ShortVideoServer.User addAccount(String cc, String phone, String password, String sn, String name) {
        synchronized (server) {
            ShortVideoServer.User user = server.addUser(sn, name);
            phoneUsers.put(cc + "-" + phone, sn);
            passwords.put(sn, password);
            return user;
        }
    }

    /** The last SMS code sent to the phone. */
    public String sentCode(String cc, String phone) {
        synchronized (server) {
            return outbox.get(cc + "-" + phone);
        }
    }

    public ShortVideoServer.User user(String sn) {
        synchronized (server) {
            return server.users.get(sn);
        }
    }

    public byte[] avatar(String sn) {
        synchronized (server) {
            return avatars.get(sn);
        }
    }

    void mount(HttpServer http) {
        http.createContext("/api/avatar/", this::serveAvatar);
    }

    /** The user's current avatar at avatar/<sn>/<id>.jpg, the URL the update gave it. */
    private void serveAvatar(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String sn = path.substring("/api/avatar/".length()).split("/")[0];
        byte[] avatar;
        synchronized (server) {
            ShortVideoServer.User user = server.users.get(sn);
            avatar = user != null && user.avatar.endsWith(path) ? avatars.get(sn) : null;
        }
        if (avatar == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, avatar.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(avatar);
        }
    }

    JSONObject answer(String path, JSONObject request) throws JSONException {
        switch (path) {
            case "account/captcha":
                return captcha();
            case "account/sms":
                return sms(request);
            case "account/signup":
                return signUp(request);
            case "account/login":
                return request.has("token") ? tokenLogin(request.optString("token")) : passwordLogin(request);
            case "account/third":
                return thirdLogin(request);
            case "account/reset":
                return reset(request);
            case "account/logout":
                if (server.badToken(request)) return ShortVideoServer.envelope(ShortVideoServer.TOKEN_EXPIRED, null, "token expired");
                server.users.get(request.optString("userId")).token = null;
                return ShortVideoServer.envelope(ShortVideoServer.OK, "success", "ok");
            case "user/update":
                return update(request);
            default:
                return null;
        }
    }

    private static JSONObject refuse(int reason, String data) throws JSONException {
        return ShortVideoServer.envelope(REFUSED, data, data).put("errMsg", reason);
    }

    private static String key(JSONObject request) {
        return request.optString("cc") + "-" + request.optString("phone", request.optString("username"));
    }

    private JSONObject captcha() throws JSONException {
        String answer = String.format("%04d", random.nextInt(10000));
        String id = UUID.randomUUID().toString();
        captchas.put(id, answer);
        lastCaptcha = answer;
        return ShortVideoServer.envelope(ShortVideoServer.OK, new JSONObject().put("imageId", id)
                .put("imageContent", Base64.getEncoder().encodeToString(draw(answer))), "ok");
    }

    /** The digits as seven-segment figures, dark on white. */
    private static byte[] draw(String digits) {
        BufferedImage image = new BufferedImage(24 * digits.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xFFFFFF);
        int[][] bars = {{3, 0, 12, 3}, {15, 3, 3, 14}, {15, 20, 3, 14}, {3, 34, 12, 3}, {0, 20, 3, 14}, {0, 3, 3, 14}, {3, 17, 12, 3}};
        for (int i = 0; i < digits.length(); i++) {
            int lit = SEGMENTS[digits.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((lit & (1 << s)) == 0) continue;
                int[] b = bars[s];
                for (int x = 0; x < b[2]; x++) for (int y = 0; y < b[3]; y++) image.setRGB(6 + 24 * i + b[0] + x, 2 + b[1] + y, 0x333333);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** mode 1 (sign-up) wants a new phone, 3 (reset) a registered one. A used captcha is gone. */
    private JSONObject sms(JSONObject request) throws JSONException {
        String answer = captchas.remove(request.optString("captchaId"));
        if (answer == null || !answer.equals(request.optString("captchaContent"))) return refuse(WRONG_CODE, "IMAGE_CAPTCHA_VERIFY");
        String phone = key(request);
        int mode = request.optInt("mode");
        if (mode == 1 && phoneUsers.containsKey(phone)) return refuse(PHONE_TAKEN, "PHONE_EXISTS");
        if (mode == 3 && !phoneUsers.containsKey(phone)) return refuse(NO_USER, "USER_NOT_EXIST");
        outbox.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ShortVideoServer.envelope(ShortVideoServer.OK, "success", "ok");
    }

    /** The code sent to the phone is used up once it matches. */
    private JSONObject checkCode(String phone, String code) throws JSONException {
        String sent = outbox.get(phone);
        if (sent == null) return refuse(NO_CODE, "PHONE_CAPTCHA_VERIFY: no code sent");
        if (!sent.equals(code)) return refuse(WRONG_CODE, "PHONE_CAPTCHA_VERIFY: wrong code");
        outbox.remove(phone);
        return null;
    }

    private static boolean badPassword(String password) {
        return password.length() < 6 || password.length() > 20;
    }

    private JSONObject signUp(JSONObject request) throws JSONException {
        String phone = key(request);
        if (phoneUsers.containsKey(phone)) return refuse(PHONE_TAKEN, "PHONE_EXISTS");
        if (badPassword(request.optString("password"))) return refuse(BAD_PASSWORD, "PASSWORD_FORMAT");
        JSONObject refused = checkCode(phone, request.optString("code"));
        if (refused != null) return refused;
        String number = request.optString("phone");
        ShortVideoServer.User user = server.addUser("u" + UUID.randomUUID().toString().substring(0, 8),
                "user" + number.substring(Math.max(0, number.length() - 4)));
        user.nameFlag = 1;
        phoneUsers.put(phone, user.sn);
        passwords.put(user.sn, request.optString("password"));
        return ShortVideoServer.envelope(ShortVideoServer.OK, server.signIn(user.sn), "ok");
    }

    private JSONObject passwordLogin(JSONObject request) throws JSONException {
        String sn = phoneUsers.get(key(request));
        if (sn == null) return refuse(NO_USER, "USER_NOT_EXIST");
        if (!passwords.get(sn).equals(request.optString("password"))) return refuse(BAD_PASSWORD, "PASSWORD_ERROR");
        return ShortVideoServer.envelope(ShortVideoServer.OK, server.signIn(sn), "ok");
    }

    private JSONObject tokenLogin(String token) throws JSONException {
        for (ShortVideoServer.User user : server.users.values()) {
            if (!token.isEmpty() && token.equals(user.token)) {
                return ShortVideoServer.envelope(ShortVideoServer.OK, server.signIn(user.sn), "ok");
            }
        }
        return ShortVideoServer.envelope(ShortVideoServer.TOKEN_EXPIRED, null, "token expired");
    }

    /** The Facebook (4) or Google (6) id names one user, made at the first sign-in. */
    private JSONObject thirdLogin(JSONObject request) throws JSONException {
        String id = request.optInt("type") + "-" + request.optString("thirdId");
        if (request.optString("thirdId").isEmpty()) return refuse(NO_USER, "NO_ACCOUNT_ID");
        String sn = thirdUsers.get(id);
        if (sn == null) {
            String name = request.optString("name");
            ShortVideoServer.User user = server.addUser("u" + UUID.randomUUID().toString().substring(0, 8),
                    name.isEmpty() ? "user" + id.substring(Math.max(0, id.length() - 4)) : name);
            user.avatar = request.optString("avatar");
            thirdUsers.put(id, sn = user.sn);
        }
        return ShortVideoServer.envelope(ShortVideoServer.OK, server.signIn(sn), "ok");
    }

    private JSONObject reset(JSONObject request) throws JSONException {
        String phone = key(request);
        String sn = phoneUsers.get(phone);
        if (sn == null) return refuse(NO_USER, "USER_NOT_EXIST");
        if (badPassword(request.optString("password"))) return refuse(BAD_PASSWORD, "PASSWORD_FORMAT");
        JSONObject refused = checkCode(phone, request.optString("code"));
        if (refused != null) return refused;
        passwords.put(sn, request.optString("password"));
        server.users.get(sn).token = null;
        return ShortVideoServer.envelope(ShortVideoServer.OK, "success", "ok");
    }

    /** A new nickname and description; a new avatar when one came (base64), kept and named by a URL. */
    private JSONObject update(JSONObject request) throws JSONException {
        if (request.optString("userId").isEmpty() || server.badToken(request)) {
            return ShortVideoServer.envelope(ShortVideoServer.TOKEN_EXPIRED, null, "token expired");
        }
        ShortVideoServer.User user = server.users.get(request.optString("userId"));
        if (!request.optString("nickName").isEmpty()) {
            user.name = request.optString("nickName");
            user.nameFlag = 0;
        }
        user.desc = request.optString("desc");
        if (!request.optString("avatar").isEmpty()) {
            avatars.put(user.sn, Base64.getDecoder().decode(request.optString("avatar")));
            user.avatar = server.baseUrl() + "avatar/" + user.sn + "/" + UUID.randomUUID() + ".jpg";
        }
        return ShortVideoServer.envelope(ShortVideoServer.OK, new JSONObject().put("nickName", user.name)
                .put("userDesc", user.desc).put("avatar", user.avatar), "ok");
    }
}
