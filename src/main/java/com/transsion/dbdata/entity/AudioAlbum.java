/*
 * Room entity for the AudioAlbum table, holding one image path per id; it is also Serializable.
 */
package com.transsion.dbdata.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "AudioAlbum")
public class AudioAlbum implements Serializable {

    private static final long serialVersionUID = 5662304604075257939L;

    /**
     * The boxed Integer keeps the key nullable, which matches the schema check that expects a
     * not-null flag of false for this id.
     */
    @PrimaryKey
    public Integer id;

    @ColumnInfo
    public String imgPath;

    public AudioAlbum(int id, String imgPath) {
        this.id = id;
        this.imgPath = imgPath;
    }

}
