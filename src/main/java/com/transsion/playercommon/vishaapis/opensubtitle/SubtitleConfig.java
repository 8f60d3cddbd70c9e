/*
 * Base URL for subtitle search requests to the OpenSubtitles REST service.
 */
package com.transsion.playercommon.vishaapis.opensubtitle;

public class SubtitleConfig {
    public static final String BASE_URL = "https://rest.opensubtitles.org/search/";
}
