package com.transsion.components.entry;

import org.json.JSONObject;

/** A user in a list: a suggested user to follow. */
public class FriendItem extends FanEntry {
    public FriendItem(JSONObject json) {
        super(json);
    }
}
