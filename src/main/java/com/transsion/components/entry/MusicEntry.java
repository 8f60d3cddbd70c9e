/*
 * Holds one local track's title, artist, file path and length, each set once in the constructor
 * and read back through getters.
 */
package com.transsion.components.entry;

/** One local music track that MediaStore lists; duration in ms. */
public class MusicEntry {
    private final String name;
    private final String author;
    private final String path;
    /**
     * Milliseconds here, while MusicItem keeps seconds, so code that handles both kinds of track
     * must convert.
     */
    private final long duration;

    public MusicEntry(String name, String author, String path, long duration) {
        this.name = name;
        this.author = author;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
