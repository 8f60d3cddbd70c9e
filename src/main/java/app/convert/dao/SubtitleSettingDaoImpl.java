/*
 * Carries out SubtitleSettingDao against a RoomDatabase, mapping eleven numeric fields of
 * SubtitleSettingData to the SubtitleSetting table's columns, several of which use snake_case
 * names. insert binds all eleven values to an INSERT OR REPLACE inside a transaction that rolls
 * back if the statement throws. findLatest runs a blocking query, copies the first matching row
 * into a new object, and frees the cursor and pooled query in finally.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.beans.SubtitleSettingData;

import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubtitleSettingDaoImpl implements SubtitleSettingDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SubtitleSettingData> __insertionAdapterOfSubtitleSettingData;

    public SubtitleSettingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Parameter positions 1 to 11 follow the column list in createQuery; adding or reordering
        // a column means changing both lists together, or values land in the wrong column.
        this.__insertionAdapterOfSubtitleSettingData = new EntityInsertionAdapter<SubtitleSettingData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SubtitleSetting` (`video_id`,`location`,`translateY`,`text_alignment`,`text_size`,`text_style`,`text_color`,`text_background_color`,`text_background_opacity`,`text_drag`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubtitleSettingData value) {
                stmt.bindLong(1, value.videoId);
                stmt.bindLong(2, value.location);
                stmt.bindLong(3, value.translateY);
                stmt.bindLong(4, value.textAlignment);
                stmt.bindLong(5, value.textSize);
                stmt.bindLong(6, value.textStyle);
                stmt.bindLong(7, value.textColor);
                stmt.bindLong(8, value.textBackgroundColor);
                stmt.bindLong(9, value.textBackgroundOpacity);
                stmt.bindLong(10, value.textDrag);
                stmt.bindLong(11, value.time);
            }
        };
    }

    @Override
    public void insert(SubtitleSettingData setting) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubtitleSettingData.insert(setting);
            // Skipped if the insert throws, so endTransaction rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SubtitleSettingData findLatest() {
        // The subquery finds the greatest time and the outer query returns every row holding it;
        // on an empty table MAX gives NULL, no row equals NULL, and the result is null.
        final String _sql = "SELECT * FROM SubtitleSetting WHERE time = (SELECT MAX(time) FROM SubtitleSetting)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looks up each column by name, so the table's physical column order does not matter;
            // a missing column throws.
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfTranslateY = CursorUtil.getColumnIndexOrThrow(_cursor, "translateY");
            final int _cursorIndexOfTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "text_alignment");
            final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
            final int _cursorIndexOfTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "text_style");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            final int _cursorIndexOfTextBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_background_color");
            final int _cursorIndexOfTextBackgroundOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "text_background_opacity");
            final int _cursorIndexOfTextDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "text_drag");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final SubtitleSettingData _result;
            // Only the first row is used: if rows with time 50, 80 and 80 exist, one of the two
            // rows at 80 is returned, and no ORDER BY fixes which one.
            if (_cursor.moveToFirst()) {
                _result = new SubtitleSettingData();
                _result.videoId = _cursor.getInt(_cursorIndexOfVideoId);
                _result.location = _cursor.getInt(_cursorIndexOfLocation);
                _result.translateY = _cursor.getInt(_cursorIndexOfTranslateY);
                _result.textAlignment = _cursor.getInt(_cursorIndexOfTextAlignment);
                _result.textSize = _cursor.getInt(_cursorIndexOfTextSize);
                _result.textStyle = _cursor.getInt(_cursorIndexOfTextStyle);
                _result.textColor = _cursor.getInt(_cursorIndexOfTextColor);
                _result.textBackgroundColor = _cursor.getInt(_cursorIndexOfTextBackgroundColor);
                _result.textBackgroundOpacity = _cursor.getInt(_cursorIndexOfTextBackgroundOpacity);
                _result.textDrag = _cursor.getInt(_cursorIndexOfTextDrag);
                _result.time = _cursor.getInt(_cursorIndexOfTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed; every column is bound and read as a plain integer.
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
