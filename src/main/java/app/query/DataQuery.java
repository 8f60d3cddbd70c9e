package app.query;

import android.content.Context;

/** One media-library query: rows of a type by id, audio or music video. */
public class DataQuery {
    public final Context context;
    public final Class<?> type;
    public final int id;
    public final boolean musicVideo;

    public DataQuery(Context context, Class<?> type, int id, boolean musicVideo) {
        this.context = context;
        this.type = type;
        this.id = id;
        this.musicVideo = musicVideo;
    }
}
