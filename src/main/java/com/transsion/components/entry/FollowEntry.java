package com.transsion.components.entry;

import org.json.JSONObject;

/** A user in a list: one of the users a user follows. */
public class FollowEntry extends FanEntry {
    public FollowEntry(JSONObject json) {
        super(json);
    }
}
