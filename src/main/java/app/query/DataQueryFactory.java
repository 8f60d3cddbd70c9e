package app.query;

import android.content.Context;

/** Makes a DataQuery of the given conditions for rows of a type. */
public class DataQueryFactory {
    public static DataQuery create(DataQueryBuilder conditions, Context context, Class<?> type) {
        return new DataQuery(context, type, conditions.id, conditions.musicVideo);
    }
}
