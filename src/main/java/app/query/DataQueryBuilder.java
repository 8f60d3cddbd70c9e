/*
 * Builder fills a single DataQueryBuilder in place, and build returns that same object each time,
 * so later setters change earlier results. Unset, id is 0 and musicVideo is false.
 */
package app.query;

/** The conditions of a DataQuery. */
public class DataQueryBuilder {
    public int id;
    public boolean musicVideo;

    public static class Builder {
        private final DataQueryBuilder conditions = new DataQueryBuilder();

        public Builder setId(int id) {
            conditions.id = id;
            return this;
        }

        public Builder setMusicVideo(boolean musicVideo) {
            conditions.musicVideo = musicVideo;
            return this;
        }

        public DataQueryBuilder build() {
            return conditions;
        }
    }
}
