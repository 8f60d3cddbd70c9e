/*
 * Reads one online track from a JSON object into fields that are set once in the constructor and
 * read back through getters.
 */
package com.transsion.components.entry;

import org.json.JSONObject;

/** One track of the backend's online music list: {name, author, url, duration (s)}. */
public class MusicItem {
    private final String name;
    private final String author;
    private final String url;
    private final long duration;

    public MusicItem(JSONObject json) {
        // A missing key yields an empty string rather than null, so callers never see null in
        // these text fields.
        name = json.optString("name");
        author = json.optString("author");
        url = json.optString("url");
        // A missing or non-numeric duration gives 0.
        duration = json.optLong("duration");
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
