/*
 * Stand-in for the short-video app's own backend (which can't be had): a small HTTP server on
 * loopback holding users, videos, follows and notices in memory, and answering ApiClient's JSON
 * requests with the envelope {code, data, maxID, message}: 1000 ok, 1003 token expired, 1008 no
 * data, 1001 a bad request. Every answer is computed from what it holds.
 */
package shortvideo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ShortVideoServer {
    public static final int OK = 1000, BAD_REQUEST = 1001, TOKEN_EXPIRED = 1003, NO_DATA = 1008;

    public static class User {
        public final String sn;
        public String name;
        public String avatar = "";
        public String desc = "";
        public String token;
        /** 1 while the user still has the generated name (the app then offers a rename). */
        public int nameFlag;
        public String phone = "";
        final Set<String> following = new HashSet<>();
        final List<JSONObject> notices = new ArrayList<>();

        User(String sn, String name) {
            this.sn = sn;
            this.name = name;
        }
    }

    public static class Video {
        public final long id;
        public final String ownerSn;
        public String desc;
        public int width = 720, height = 1280;
        public int plays;
        final Set<String> likers = new HashSet<>();

        Video(long id, String ownerSn, String desc) {
            this.id = id;
            this.ownerSn = ownerSn;
            this.desc = desc;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Long, Video> videos = new LinkedHashMap<>();
    private final Set<String> pushTokens = new HashSet<>();
    private long nextVideoId = 1;
    private long nextNoticeId;
    private HttpServer http;
    public final SignInRoutes signInRoutes = new SignInRoutes(this);
    public final CreateRoutes create = new CreateRoutes(this);
    public final SocialRoutes social = new SocialRoutes(this);

    /** Starts listening on a free loopback port. */
    public synchronized ShortVideoServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/", this::handle);
        create.mount(http);
        signInRoutes.mount(http);
        http.start();
        return this;
    }

    /** Not synchronized: stop waits for the dispatcher, which may be waiting for this lock. */
    public void stop() {
        HttpServer running = http;
        if (running != null) running.stop(0);
        http = null;
    }

    /** The base URL that ApiClient's setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public synchronized User addUser(String sn, String name) {
        User user = new User(sn, name);
        users.put(sn, user);
        return user;
    }

    /** Signs the user in: a new token, returned as a sign-in reply's data {sn, token, nickName, avatar}. */
    public synchronized JSONObject signIn(String sn) throws JSONException {
        User user = users.get(sn);
        user.token = UUID.randomUUID().toString();
        return new JSONObject().put("sn", sn).put("token", user.token).put("nickName", user.name).put("avatar", user.avatar);
    }

    public synchronized Video addVideo(String ownerSn, String desc) {
        Video video = new Video(nextVideoId++, ownerSn, desc);
        videos.put(video.id, video);
        return video;
    }

    public synchronized void follow(String followerSn, String followeeSn) {
        if (users.get(followerSn).following.add(followeeSn)) notify(followeeSn, "follow", followerSn, 0);
    }

    public synchronized void like(String userSn, long videoId) {
        Video video = videos.get(videoId);
        if (video.likers.add(userSn) && !userSn.equals(video.ownerSn)) notify(video.ownerSn, "like", userSn, videoId);
    }

    /** A notice to the user about what another did; it stays unread until the user lists it. */
    private void notify(String toSn, String type, String fromSn, long videoId) {
        try {
            users.get(toSn).notices.add(0, new JSONObject().put("noticeId", ++nextNoticeId).put("type", type)
                    .put("fromSn", fromSn).put("videoId", videoId).put("time", nextNoticeId).put("read", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A few users and videos to look at. */
    public synchronized ShortVideoServer withSampleData() {
        String[][] people = {{"u1001", "Amara"}, {"u1002", "Kofi"}, {"u1003", "Lina"}};
        for (String[] p : people) addUser(p[0], p[1]);
        String[] descs = {"Sunset at the beach", "Street dance", "Cooking jollof", "Morning run", "City lights",
                "Football tricks", "Rainy day", "Market walk"};
        for (int i = 0; i < descs.length; i++) {
            Video v = addVideo(people[i % people.length][0], descs[i]);
            for (int j = 0; j < (i + 1) % 3 + 1; j++) v.likers.add(people[j][0]);
        }
        follow("u1001", "u1002");
        follow("u1002", "u1001");
        follow("u1003", "u1001");
        create.withSampleData();
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JSONObject reply;
        try {
            JSONObject request = new JSONObject(readBody(exchange.getRequestBody()));
            synchronized (this) {
                reply = answer(path, request);
            }
        } catch (JSONException e) {
            reply = envelope(BAD_REQUEST, null, "bad request: " + e.getMessage());
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        String text = bytes.toString("UTF-8");
        return text.isEmpty() ? "{}" : text;
    }

    static JSONObject envelope(int code, Object data, String message) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("message", message);
            if (data != null) json.put("data", data);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The caller: null when signed out, TOKEN_EXPIRED-worthy when the token is not the user's. */
    User caller(JSONObject request) {
        String sn = request.optString("userId");
        return sn.isEmpty() ? null : users.get(sn);
    }

    boolean badToken(JSONObject request) {
        if (request.optString("userId").isEmpty()) return false;
        User user = caller(request);
        return user == null || user.token == null || !user.token.equals(request.optString("token"));
    }

    JSONObject answer(String path, JSONObject request) throws JSONException {
        JSONObject signIn = signInRoutes.answer(path, request);
        if (signIn != null) return signIn;
        JSONObject socialReply = social.answer(path, request);
        if (socialReply != null) return socialReply;
        switch (path) {
            case "video/list":
                return badToken(request) ? envelope(TOKEN_EXPIRED, null, "token expired") : videoList(request);
            case "user/info":
                return badToken(request) ? envelope(TOKEN_EXPIRED, null, "token expired") : userInfo(request);
            case "config":
                return envelope(OK, new JSONObject().put("switch", new JSONObject()).put("about", new JSONObject()
                        .put("h5url", baseUrl() + "page/about").put("fbh5url", baseUrl() + "page/feedback")
                        .put("gdprUrl", baseUrl() + "page/privacy")), "ok");
            case "video/detail": {
                if (badToken(request)) return envelope(TOKEN_EXPIRED, null, "token expired");
                Video video = videos.get(request.optLong("videoId"));
                return video == null ? envelope(NO_DATA, null, "no such video")
                        : envelope(OK, videoJson(video, caller(request)), "ok");
            }
            case "video/play": {
                Video video = videos.get(request.optLong("videoId"));
                if (video == null) return envelope(NO_DATA, null, "no such video");
                video.plays++;
                return envelope(OK, "success", "ok");
            }
            case "video/like":
            case "video/delete":
            case "user/follow":
            case "user/suggest":
            case "user/match":
            case "notice/list":
            case "notice/unread": {
                User me = caller(request);
                if (me == null || badToken(request)) return envelope(TOKEN_EXPIRED, null, "sign in first");
                return signedIn(path, me, request);
            }
            case "user/list":
                return badToken(request) ? envelope(TOKEN_EXPIRED, null, "token expired") : userList(request);
            case "push/token":
                if (request.optString("fcmToken").isEmpty()) return new JSONObject().put("code", 400);
                pushTokens.add(request.optString("fcmToken"));
                return new JSONObject().put("code", 200);
            default:
                return create.answer(path, request);
        }
    }

    /** The requests that need a signed-in caller. */
    private JSONObject signedIn(String path, User me, JSONObject request) throws JSONException {
        switch (path) {
            case "video/like": {
                Video video = videos.get(request.optLong("videoId"));
                if (video == null) return envelope(NO_DATA, null, "no such video");
                if (request.optInt("like") == 1) like(me.sn, video.id);
                else video.likers.remove(me.sn);
                return envelope(OK, new JSONObject().put("likeCount", video.likers.size())
                        .put("liked", video.likers.contains(me.sn) ? 1 : 0), "ok");
            }
            case "video/delete": {
                Video video = videos.get(request.optLong("videoId"));
                if (video == null || !video.ownerSn.equals(me.sn)) return envelope(NO_DATA, null, "no such video of yours");
                videos.remove(video.id);
                return envelope(OK, "success", "ok");
            }
            case "user/follow": {
                String other = request.optString("otherSn");
                if (!users.containsKey(other) || other.equals(me.sn)) return envelope(BAD_REQUEST, null, "no such user");
                if (request.optInt("type") == 0) follow(me.sn, other);
                else me.following.remove(other);
                return envelope(OK, "success", "ok");
            }
            case "user/suggest": {
                JSONArray list = new JSONArray();
                for (User u : users.values()) {
                    if (!u.sn.equals(me.sn) && !me.following.contains(u.sn)) list.put(userJson(u, me));
                }
                return list.length() == 0 ? envelope(NO_DATA, null, "no one to suggest") : envelope(OK, list, "ok");
            }
            case "user/match": {
                Set<String> wanted = new HashSet<>();
                for (String key : new String[]{"phones", "facebookIds"}) {
                    for (String id : request.optString(key).split(",")) if (!id.trim().isEmpty()) wanted.add(id.trim());
                }
                JSONArray list = new JSONArray();
                for (User u : users.values()) if (wanted.contains(u.phone)) list.put(userJson(u, me).put("phone", u.phone));
                return list.length() == 0 ? envelope(NO_DATA, null, "no matches") : envelope(OK, list, "ok");
            }
            case "notice/unread": {
                int unread = 0;
                for (JSONObject n : me.notices) if (!n.optBoolean("read")) unread++;
                return envelope(OK, new JSONObject().put("unread", unread), "ok");
            }
            default: { // notice/list: newest first, below the first page's newest; listing marks them read
                int page = Math.max(1, request.optInt("page", 1));
                int pageSize = Math.max(1, request.optInt("pageSize", 20));
                long maxTime = request.optString("maxTime").matches("\\d+") ? Long.parseLong(request.optString("maxTime")) : 0;
                List<JSONObject> shown = new ArrayList<>();
                for (JSONObject n : me.notices) if (maxTime == 0 || n.getLong("time") <= maxTime) shown.add(n);
                long top = maxTime > 0 ? maxTime : (shown.isEmpty() ? 0 : shown.get(0).getLong("time"));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * pageSize; i < Math.min(shown.size(), page * pageSize); i++) {
                    JSONObject n = shown.get(i);
                    n.put("read", true);
                    User from = users.get(n.getString("fromSn"));
                    list.put(new JSONObject().put("noticeId", n.getLong("noticeId")).put("type", n.getString("type"))
                            .put("userId", from.sn).put("nickName", from.name).put("avatar", from.avatar)
                            .put("videoId", n.getLong("videoId")).put("time", n.getLong("time")));
                }
                int code = list.length() == 0 ? NO_DATA : OK;
                return envelope(code, new JSONObject().put("max_time", String.valueOf(top)).put("list", list), "ok");
            }
        }
    }

    private JSONObject userJson(User u, User me) throws JSONException {
        return new JSONObject().put("sn", u.sn).put("userSn", u.sn).put("nickName", u.name).put("avatar", u.avatar)
                .put("followStatus", me != null && me.following.contains(u.sn) ? 1 : 2);
    }

    /** kind "followers" or "followings" of targetSn, in the order they were added; likers of targetSn's videos. */
    private JSONObject userList(JSONObject request) throws JSONException {
        User me = caller(request);
        User target = users.get(request.optString("targetSn"));
        if (target == null) return envelope(NO_DATA, null, "no such user");
        List<User> list = new ArrayList<>();
        String kind = request.optString("kind");
        for (User u : users.values()) {
            boolean in = "followings".equals(kind) ? target.following.contains(u.sn)
                    : "followers".equals(kind) ? u.following.contains(target.sn) : likedAny(u, target);
            if (in) list.add(u);
        }
        int page = Math.max(1, request.optInt("page", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 20));
        JSONArray page1 = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) page1.put(userJson(list.get(i), me));
        JSONObject reply = envelope(page1.length() == 0 ? NO_DATA : OK, new JSONObject().put("list", page1), "ok");
        return reply.put("maxID", list.size());
    }

    private boolean likedAny(User u, User owner) {
        for (Video v : videos.values()) if (v.ownerSn.equals(owner.sn) && v.likers.contains(u.sn)) return true;
        return false;
    }

    /** listType 1 newest first, 2 most liked first, 3 the followed users' newest, 4 none here. */
    private JSONObject videoList(JSONObject request) throws JSONException {
        int listType = request.optInt("listType", 1);
        int page = Math.max(1, request.optInt("page", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 20));
        long maxId = request.optLong("maxID");
        User me = caller(request);
        if (listType == 3 && me == null) return envelope(TOKEN_EXPIRED, null, "sign in to see follows");
        List<Video> list = new ArrayList<>();
        for (Video v : videos.values()) {
            if (maxId > 0 && v.id > maxId) continue;
            if (listType == 3 && !me.following.contains(v.ownerSn)) continue;
            if (listType == 4) continue;
            list.add(v);
        }
        Comparator<Video> newest = (a, b) -> Long.compare(b.id, a.id);
        list.sort(listType == 2 ? Comparator.<Video>comparingInt(v -> -v.likers.size()).thenComparing(newest) : newest);
        long top = maxId > 0 ? maxId : (list.isEmpty() ? 0 : list.stream().mapToLong(v -> v.id).max().getAsLong());
        int from = (page - 1) * pageSize;
        JSONArray data = new JSONArray();
        for (int i = from; i < Math.min(list.size(), from + pageSize); i++) data.put(videoJson(list.get(i), me));
        JSONObject reply = envelope(page > 1 && data.length() == 0 ? NO_DATA : OK, data, "ok");
        reply.put("maxID", top);
        return reply;
    }

    JSONObject videoJson(Video v, User me) throws JSONException {
        User owner = users.get(v.ownerSn);
        return new JSONObject().put("videoId", v.id).put("userSn", v.ownerSn).put("nickName", owner.name)
                .put("avatar", owner.avatar).put("desc", v.desc).put("coverUrl", "").put("coverWidth", v.width)
                .put("coverHeight", v.height).put("videoUrl", baseUrl() + "media/" + v.id + ".mp4").put("s3Url", "")
                .put("resource", "").put("likeCount", v.likers.size()).put("commentCount", 0).put("playCount", v.plays)
                .put("liked", me != null && v.likers.contains(me.sn) ? 1 : 0)
                .put("followState", me != null && me.following.contains(v.ownerSn) ? 1 : 2)
                .put("ownerFlag", me != null && me.sn.equals(v.ownerSn) ? 1 : 0).put("hashTags", social.hashTags(v.id))
                .put("reportStatus", social.reportStatus(v.id, me));
    }

    /** A profile (the caller's own unless otherSn names another) and a page of its videos. */
    private JSONObject userInfo(JSONObject request) throws JSONException {
        User me = caller(request);
        String sn = request.optString("otherSn");
        if (sn.isEmpty()) {
            if (me == null) return envelope(TOKEN_EXPIRED, null, "sign in first");
            sn = me.sn;
        }
        User user = users.get(sn);
        if (user == null) return envelope(NO_DATA, null, "no such user");
        int page = Math.max(1, request.optInt("page", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 12));
        List<Video> own = new ArrayList<>();
        int liked = 0;
        for (Video v : videos.values()) {
            if (v.ownerSn.equals(sn)) {
                own.add(0, v);
                liked += v.likers.size();
            }
        }
        int fans = 0;
        for (User u : users.values()) if (u.following.contains(sn)) fans++;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(own.size(), page * pageSize); i++) list.put(videoJson(own.get(i), me));
        JSONObject info = new JSONObject().put("sn", sn).put("username", encode(user.name)).put("userAvatar", user.avatar)
                .put("userDesc", user.desc).put("nameFlag", user.nameFlag).put("followCount", user.following.size())
                .put("fansCount", fans).put("likedCount", liked)
                .put("followStatus", me != null && me.following.contains(sn) ? 1 : 2)
                .put("myself", me != null && me.sn.equals(sn) ? 1 : 0);
        return envelope(OK, new JSONObject().put("userInfo", info).put("videos", list), "ok");
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            return text;
        }
    }
}
