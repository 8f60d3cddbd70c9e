package com.transsion.dbdata.beans.media;

import java.io.Serializable;

/** A media file by its path. */
public class MediaFileInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;
}
