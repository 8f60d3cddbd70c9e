/*
 * Holds one hashtag's fields. They are filled either from a server JSON object via optString and
 * optInt or from a Parcel, and written back to a Parcel for passing between Android components.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them: name,
 * image, type, id, color, sort, checked, description, redirect, H5 URL. The checked flag is never
 * read from JSON; it is local selection state changed only through setChecked.
 */
package com.transsion.components.entry;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TRHashTagEntry implements Parcelable {
    private String tagName;
    private int tagId;
    private String tagImage;
    private int tagType;
    private int tagSort;
    private String tagColor;
    private String description;
    private boolean checked;
    /**
     * Filled from "tags_redirect"; when that key is missing or not numeric the JSON constructor
     * stores 1, unlike the other int fields, which fall back to 0.
     */
    private int redirect;
    private String h5Url;//"tags_h5"

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRedirect() {
        return redirect;
    }

    public void setRedirect(int redirect) {
        this.redirect = redirect;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * A null object leaves every field at its Java default (null strings, 0, false), the same as
     * the no-argument constructor. optString gives an empty string rather than null for a missing
     * key, so entries built from JSON have non-null strings.
     */
    public TRHashTagEntry(JSONObject jsonObject) {
        if (jsonObject != null) {
            tagName = jsonObject.optString("tags_name");
            tagImage = jsonObject.optString("tags_img");
            tagType = jsonObject.optInt("tags_type");
            tagId = jsonObject.optInt("id");
            tagSort = jsonObject.optInt("tags_sort");
            tagColor = jsonObject.optString("tags_color");
            description = jsonObject.optString("tags_des");
            redirect = jsonObject.optInt("tags_redirect", 1);
            h5Url = jsonObject.optString("tags_h5");
        }
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagId(int id) {
        this.tagId = id;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagColor() {
        return tagColor;
    }


    public TRHashTagEntry() {

    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagName);
        dest.writeString(this.tagImage);
        dest.writeInt(this.tagType);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagColor);
        dest.writeInt(this.tagSort);
        // The flag goes out as a single byte, 1 or 0, and the Parcel constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeInt(this.redirect);
        dest.writeString(this.h5Url);
    }

    /**
     * Reads in the same order as writeToParcel; swapping any two reads shifts every later value
     * into the wrong field or type.
     */
    protected TRHashTagEntry(Parcel in) {
        this.tagName = in.readString();
        this.tagImage = in.readString();
        this.tagType = in.readInt();
        this.tagId = in.readInt();
        this.tagColor = in.readString();
        this.tagSort = in.readInt();
        this.checked = in.readByte() != 0;
        this.description = in.readString();
        this.redirect = in.readInt();
        this.h5Url = in.readString();

    }

    /**
     * Used by Android to rebuild entries from a Parcel and to allocate arrays of them.
     */
    public static final Creator<TRHashTagEntry> CREATOR = new Creator<TRHashTagEntry>() {
        @Override
        public TRHashTagEntry createFromParcel(Parcel source) {
            return new TRHashTagEntry(source);
        }

        @Override
        public TRHashTagEntry[] newArray(int size) {
            return new TRHashTagEntry[size];
        }
    };
}
