package com.transsion.data;

import java.io.Serializable;

/**
 * A skin as stored Java-serialized under "skin_theme" in the "video_settings" prefs: its name, a
 * style name (description) and the path of its wallpaper image.
 */
public class ThemeData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String description;
    public String path;
}
