package com.transsion.playercommon.adapter;

/** The search result rows; the row of the file that plays now is marked by its path. */
public class SearchResultAdapter {
    public static volatile String currentPlayPath = "";
}
