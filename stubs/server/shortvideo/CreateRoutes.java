/*
 * The creation flow's part of the short-video backend stand-in (the app's own server can't be
 * had): the hashtags a video can be posted under, the online music (whose files it serves under
 * media/music/), and video uploads, which it keeps and adds to the feed. Every answer is computed
 * from what it holds.
 */
package shortvideo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CreateRoutes {
    public static class Track {
        public final int id;
        public final String name, author;
        public final int durationSec;
        final byte[] file;

        Track(int id, String name, String author, int durationSec, byte[] file) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.durationSec = durationSec;
            this.file = file;
        }
    }

    /** An uploaded video: its feed entry, file, tags and cover second. */
    public static class Upload {
        public final ShortVideoServer.Video video;
        public final byte[] file;
        public final String tagIds;
        public final int coverSecond;

        Upload(ShortVideoServer.Video video, byte[] file, String tagIds, int coverSecond) {
            this.video = video;
            this.file = file;
            this.tagIds = tagIds;
            this.coverSecond = coverSecond;
        }
    }

    private final ShortVideoServer server;
    private final Map<Integer, String> tags = new LinkedHashMap<>();
    private final List<Track> music = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();

    CreateRoutes(ShortVideoServer server) {
        this.server = server;
    }

    public synchronized int addTag(String name) {
        int id = tags.size() + 1;
        tags.put(id, name);
        return id;
    }

    public synchronized Track addMusic(String name, String author, int durationSec, byte[] file) {
        Track track = new Track(music.size() + 1, name, author, durationSec, file);
        music.add(track);
        return track;
    }

    public synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    /** A few hashtags and a one-second tone to pick. */
    synchronized void withSampleData() {
        for (String name : new String[]{"dance", "food", "travel", "football", "music", "funny"}) addTag(name);
        addMusic("Morning Tune", "MagicShow", 1, tone(1));
    }

    /** A WAV file of a 440 Hz tone: 8 kHz, 8 bits, mono. */
    static byte[] tone(int seconds) {
        int samples = 8000 * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        writeInt(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, 8000, 4);
        writeInt(out, 8000, 4);
        writeInt(out, 1, 2);
        writeInt(out, 8, 2);
        out.writeBytes("data".getBytes());
        writeInt(out, samples, 4);
        for (int i = 0; i < samples; i++) out.write((int) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(value >> (8 * i));
    }

    void mount(HttpServer http) {
        http.createContext("/api/media/music/", this::serveMusic);
    }

    private void serveMusic(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/media/music/".length());
        Track track = null;
        synchronized (this) {
            for (Track t : music) if (name.equals(t.id + ".wav")) track = t;
        }
        if (track == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, track.file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(track.file);
        }
    }

    synchronized JSONObject answer(String path, JSONObject request) throws JSONException {
        switch (path) {
            case "tag/list": {
                JSONArray list = new JSONArray();
                for (Map.Entry<Integer, String> tag : tags.entrySet()) {
                    list.put(new JSONObject().put("id", tag.getKey()).put("tags_name", tag.getValue())
                            .put("tags_sort", tag.getKey()));
                }
                return ShortVideoServer.envelope(ShortVideoServer.OK, list, "ok");
            }
            case "music/list":
                return musicList(request);
            case "video/upload":
                return upload(request);
            default:
                return null;
        }
    }

    /** Newest first, pageSize a page; maxID (the newest id at page 1) keeps later pages steady. */
    private JSONObject musicList(JSONObject request) throws JSONException {
        int page = Math.max(1, request.optInt("page", 1));
        int pageSize = Math.max(1, request.optInt("pageSize", 10));
        int maxId = request.optInt("maxID");
        List<Track> list = new ArrayList<>();
        for (int i = music.size() - 1; i >= 0; i--) {
            if (maxId <= 0 || music.get(i).id <= maxId) list.add(music.get(i));
        }
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) {
            Track t = list.get(i);
            items.put(new JSONObject().put("name", t.name).put("author", t.author).put("duration", t.durationSec)
                    .put("url", server.baseUrl() + "media/music/" + t.id + ".wav"));
        }
        JSONObject reply = ShortVideoServer.envelope(ShortVideoServer.OK, new JSONObject().put("list", items), "ok");
        reply.put("maxID", maxId > 0 ? maxId : (list.isEmpty() ? 0 : list.get(0).id));
        return reply;
    }

    /** A signed-in user's video: kept, and listed in the feed under the decoded description. */
    private JSONObject upload(JSONObject request) throws JSONException {
        ShortVideoServer.User user = server.caller(request);
        if (user == null || server.badToken(request)) {
            return ShortVideoServer.envelope(ShortVideoServer.TOKEN_EXPIRED, null, "sign in to post");
        }
        byte[] file;
        try {
            file = Base64.getDecoder().decode(request.optString("video"));
        } catch (IllegalArgumentException e) {
            return ShortVideoServer.envelope(ShortVideoServer.BAD_REQUEST, null, "the video is no Base64");
        }
        if (file.length != request.optLong("fileSize", -1)) {
            return ShortVideoServer.envelope(ShortVideoServer.BAD_REQUEST, null, "the video came incomplete");
        }
        for (String id : request.optString("tagIds").split(",")) {
            if (!id.isEmpty() && !tags.containsKey(Integer.valueOf(id))) {
                return ShortVideoServer.envelope(ShortVideoServer.BAD_REQUEST, null, "no hashtag " + id);
            }
        }
        String desc;
        try {
            desc = URLDecoder.decode(request.optString("desc"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            desc = request.optString("desc");
        }
        ShortVideoServer.Video video = server.addVideo(user.sn, desc);
        if (request.optInt("width") > 0 && request.optInt("height") > 0) {
            video.width = request.optInt("width");
            video.height = request.optInt("height");
        }
        uploads.add(new Upload(video, file, request.optString("tagIds"), request.optInt("coverSecond")));
        return ShortVideoServer.envelope(ShortVideoServer.OK, new JSONObject().put("videoId", video.id), "ok");
    }
}
