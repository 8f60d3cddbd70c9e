package com.transsion.magicmovie.adapter;

import android.content.Context;

/** The rows of the users who liked a user's videos, as {@link FansAdapter} shows users. */
public class LikedAdapter extends FansAdapter {
    public LikedAdapter(Context context) {
        super(context);
    }
}
