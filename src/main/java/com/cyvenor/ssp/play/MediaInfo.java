/*
 * Plain holder for the identifiers and token of a playable item; from starts empty and the rest
 * start null.
 */
package com.cyvenor.ssp.play;

public class MediaInfo {

    public String contentId;
    public String token;
    public String from = "";
    public String videoId;
    public String liveId;
    
    public MediaInfo() {
    }

    public MediaInfo(String contentId) {
        this.contentId = contentId;
    }
}
