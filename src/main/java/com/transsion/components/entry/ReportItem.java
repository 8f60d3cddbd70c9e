package com.transsion.components.entry;

import org.json.JSONObject;

/** One reason to report a video: {id, content, detail}; id 0 is "other", whose detail asks for a comment. */
public class ReportItem {
    public int id;
    public String content;
    public String detail;

    public ReportItem(JSONObject json) {
        id = json.optInt("id");
        content = json.optString("content");
        detail = json.optString("detail");
    }
}
