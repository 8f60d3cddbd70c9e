package com.transsion.components.entry;

import org.json.JSONObject;

/** A user in a list: one of the users who liked a user's videos. */
public class UserEntry extends FanEntry {
    public UserEntry(JSONObject json) {
        super(json);
    }
}
