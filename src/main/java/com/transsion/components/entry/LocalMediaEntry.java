package com.transsion.components.entry;

/** One local video that MediaStore lists: its file and the label shown on its tile (its length). */
public class LocalMediaEntry {
    private final String path;
    private final long duration;

    public LocalMediaEntry(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    /** The length as m:ss, e.g. 75000 ms gives "1:15". */
    public String getLabel() {
        long seconds = duration / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
