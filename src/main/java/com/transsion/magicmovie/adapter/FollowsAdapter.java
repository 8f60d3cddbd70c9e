package com.transsion.magicmovie.adapter;

import android.content.Context;

/** The rows of the users a user follows, as {@link FansAdapter} shows users. */
public class FollowsAdapter extends FansAdapter {
    public FollowsAdapter(Context context) {
        super(context);
    }
}
