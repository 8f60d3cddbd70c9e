/*
 * Stand-in for the short-video backend's social part (its own server can't be had), joined to
 * ShortVideoServer (whose lock guards it too): the reasons to report a video and the reports, the
 * videos of a hashtag (listType 4: those uploaded with it, or tagged here), and the pushes: the ones
 * kept on the push server to be shown later (push/list) and the Firebase message of a video push,
 * which a test hands to the Firebase stand-in as FCM would. Every answer is computed from what it
 * holds.
 */
package shortvideo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocialRoutes {
    /** The reasons to report: id, text; 0 "Other" asks for a comment (its detail). */
    private static final String[][] REASONS = {{"1", "Spam"}, {"2", "Violence"}, {"3", "Nudity"}, {"0", "Other"}};

    /** One report: who, which reasons (ids), what they wrote. */
    public static class Report {
        public final String userSn;
        public final String types;
        public final String comment;

        Report(String userSn, String types, String comment) {
            this.userSn = userSn;
            this.types = types;
            this.comment = comment;
        }
    }

    private final ShortVideoServer server;
    private final Map<Long, List<Report>> reports = new HashMap<>();
    private final Map<Long, Set<Integer>> videoTags = new HashMap<>();
    private final List<JSONObject> pushes = new ArrayList<>();

    SocialRoutes(ShortVideoServer server) {
        this.server = server;
    }

    public List<Report> reportsOf(long videoId) {
        synchronized (server) {
            List<Report> list = reports.get(videoId);
            return list == null ? new ArrayList<Report>() : new ArrayList<>(list);
        }
    }

    /** Puts a video under a hashtag of the creation part. */
    public void tag(long videoId, int tagId) {
        synchronized (server) {
            videoTags.computeIfAbsent(videoId, k -> new LinkedHashSet<>()).add(tagId);
        }
    }

    /** Keeps a push on the push server, to be shown at showTime (ms) until expireTime. */
    public void schedulePush(String pushId, String type, String title, String content, long videoId, long showTime,
                             long expireTime) throws JSONException {
        synchronized (server) {
            pushes.add(new JSONObject().put("pushId", pushId).put("type", type).put("title", title).put("content", content)
                    .put("videoId", videoId).put("showTime", showTime).put("expireTime", expireTime));
        }
    }

    /** The data of a Firebase message that pushes a held video: {type video, videoId, title, content (its text)}. */
    public Map<String, String> videoPush(long videoId, String title) {
        synchronized (server) {
            ShortVideoServer.Video video = server.videos.get(videoId);
            if (video == null) throw new IllegalArgumentException("no video " + videoId);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("type", "video");
            data.put("videoId", String.valueOf(videoId));
            data.put("title", title);
            data.put("content", video.desc);
            return data;
        }
    }

    /** The video's hashtags {id, tags_name} for its feed entry. */
    JSONArray hashTags(long videoId) throws JSONException {
        Map<Integer, String> names = tagNames();
        JSONArray array = new JSONArray();
        for (int id : tagsOf(videoId)) {
            if (names.containsKey(id)) array.put(new JSONObject().put("id", id).put("tags_name", names.get(id)));
        }
        return array;
    }

    /** 1 when the caller reported the video, else 2. */
    int reportStatus(long videoId, ShortVideoServer.User me) {
        if (me == null || !reports.containsKey(videoId)) return 2;
        for (Report report : reports.get(videoId)) if (report.userSn.equals(me.sn)) return 1;
        return 2;
    }

    private Set<Integer> tagsOf(long videoId) {
        Set<Integer> ids = new LinkedHashSet<>(videoTags.getOrDefault(videoId, new LinkedHashSet<Integer>()));
        for (CreateRoutes.Upload upload : server.create.uploads()) {
            if (upload.video.id != videoId) continue;
            for (String id : upload.tagIds.split(",")) if (!id.trim().isEmpty()) ids.add(Integer.valueOf(id.trim()));
        }
        return ids;
    }

    private Map<Integer, String> tagNames() throws JSONException {
        Map<Integer, String> names = new HashMap<>();
        JSONArray list = server.create.answer("tag/list", new JSONObject()).optJSONArray("data");
        for (int i = 0; list != null && i < list.length(); i++) {
            names.put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i).getString("tags_name"));
        }
        return names;
    }

    /** The reply to a social request, or null when the path is another part's. */
    JSONObject answer(String path, JSONObject request) throws JSONException {
        switch (path) {
            case "video/report": {
                ShortVideoServer.User me = server.caller(request);
                if (me == null || server.badToken(request)) {
                    return ShortVideoServer.envelope(ShortVideoServer.TOKEN_EXPIRED, null, "sign in first");
                }
                return report(me, request);
            }
            case "video/list":
                if (request.optInt("listType") != 4) return null;
                if (server.badToken(request)) return ShortVideoServer.envelope(ShortVideoServer.TOKEN_EXPIRED, null, "token expired");
                return tagVideos(request);
            case "push/list": {
                long now = System.currentTimeMillis();
                JSONArray due = new JSONArray();
                for (JSONObject push : pushes) if (push.getLong("expireTime") > now) due.put(push);
                return ShortVideoServer.envelope(ShortVideoServer.OK, due, "ok");
            }
            default:
                return null;
        }
    }

    private JSONObject report(ShortVideoServer.User me, JSONObject request) throws JSONException {
        long videoId = request.optLong("videoId");
        if (!server.videos.containsKey(videoId)) return ShortVideoServer.envelope(ShortVideoServer.NO_DATA, null, "no such video");
        if ("type".equals(request.optString("action"))) {
            JSONArray list = new JSONArray();
            for (String[] reason : REASONS) {
                list.put(new JSONObject().put("id", Integer.parseInt(reason[0])).put("content", reason[1])
                        .put("detail", "0".equals(reason[0]) ? "comment" : ""));
            }
            return ShortVideoServer.envelope(ShortVideoServer.OK, new JSONObject().put("list", list), "ok");
        }
        String types = request.optString("types");
        if (types.isEmpty()) return ShortVideoServer.envelope(ShortVideoServer.BAD_REQUEST, "choose a reason", "no reason");
        for (String id : types.split(",")) {
            if ("0".equals(id) && request.optString("comment").trim().isEmpty()) {
                return ShortVideoServer.envelope(ShortVideoServer.BAD_REQUEST, "tell us more", "no comment");
            }
        }
        reports.computeIfAbsent(videoId, k -> new ArrayList<>()).add(new Report(me.sn, types, request.optString("comment")));
        return ShortVideoServer.envelope(ShortVideoServer.OK, "success", "ok");
    }

    /** A hashtag's videos: tabId 1 trending (most liked first), 2 latest (newest first); pages as video/list. */
    private JSONObject tagVideos(JSONObject request) throws JSONException {
        int tagId = request.optInt("tagId");
        int page = Math.max(1, request.optInt("page", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 20));
        List<ShortVideoServer.Video> list = new ArrayList<>();
        for (ShortVideoServer.Video v : server.videos.values()) if (tagsOf(v.id).contains(tagId)) list.add(v);
        list.sort((a, b) -> request.optInt("tabId", 1) == 1 && a.likers.size() != b.likers.size()
                ? b.likers.size() - a.likers.size() : Long.compare(b.id, a.id));
        ShortVideoServer.User me = server.caller(request);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) data.put(server.videoJson(list.get(i), me));
        JSONObject reply = ShortVideoServer.envelope(data.length() == 0 ? ShortVideoServer.NO_DATA : ShortVideoServer.OK, data, "ok");
        return reply.put("maxID", list.isEmpty() ? 0 : list.get(0).id);
    }
}
