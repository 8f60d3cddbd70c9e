/*
 * Room row for one subtitle file, keyed by its id, holding its name, path, language, size and a
 * state.
 */
package com.transsion.dbdata.beans;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A subtitle file fetched or used before, by its id. */
@Entity(tableName = "SubtitleHistory")
public class SubtitleHistory {
    /**
     * The key starts as an empty string so it keeps its non-null promise.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "sub_id")
    public String subId = "";
    @ColumnInfo(name = "sub_name")
    public String subName;
    @ColumnInfo(name = "sub_path")
    public String subPath;
    @ColumnInfo(name = "sub_language")
    public String subLanguage;
    @ColumnInfo(name = "sub_language_id")
    public String subLanguageId;
    @ColumnInfo(name = "sub_size")
    public long subSize;
    public int state;
}
