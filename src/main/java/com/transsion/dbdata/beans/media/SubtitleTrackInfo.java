package com.transsion.dbdata.beans.media;

/**
 * A subtitle track of the playing video: the engine's id, its format and its shown name; for a
 * subtitle file, its path.
 */
public class SubtitleTrackInfo extends MediaFileInfo {
    private static final long serialVersionUID = 1L;

    public int sub_inner_id;
    public int sub_format = 1;
    public String name;
    public boolean isInnerSubtitle;

    @Override
    public String toString() {
        return "SubtitleTrackInfo{id=" + sub_inner_id + ", format=" + sub_format + ", name=" + name
                + ", inner=" + isInnerSubtitle + ", path=" + path + '}';
    }
}
