/*
 * Creates the play-position SQLite database with a single VIDEO_POSITION table keyed by vid. Each
 * row holds uid, url, pos, vdate and duration. A version change runs the empty onUpgrade, so
 * existing files keep their old schema.
 */
package com.cyvenor.thirdsdk.playcore.breakpoint;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The play-position database: one VIDEO_POSITION table, columns in the order BreakPointDao reads.
 */
public class BreakPointDbHelper extends SQLiteOpenHelper {

    public BreakPointDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The if-not-exists guard means the statement does not throw when the table is already in
        // the file.
        db.execSQL("create table if not exists VIDEO_POSITION (vid integer primary key, uid text, url text, pos integer, vdate integer, duration integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
