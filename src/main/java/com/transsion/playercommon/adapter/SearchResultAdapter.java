package com.transsion.playercommon.adapter;

import com.transsion.dbdata.beans.media.MediaItem;

/** The search results' list: marks the item that plays in music mode. */
public class SearchResultAdapter {
    public static MediaItem playingMusicItem;
    /** The path of the video that plays in the mini bar ("" when none). */
    public static String playingPath = "";
}
