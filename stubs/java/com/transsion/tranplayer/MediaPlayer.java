/*
 * Stand-in for the vendor media engine's track description holder (com.transsion.tranplayer).
 */
package com.transsion.tranplayer;

public class MediaPlayer {

    /** A track as the engine lists it: id -1 is the "off" entry. */
    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
