/*
 * Holds one skin entry of a skins menu and carries it between components, either as a Serializable
 * object or as Intent extras. toIntent writes eight fields under the TAG_ keys and restore reads
 * the same keys into a new instance. showName and isSelected are not carried, so a restored copy
 * has showName null and isSelected false.
 */
package com.transsion.tools.beans;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SkinsMenu implements Serializable {

    private static final long serialVersionUID = 761755194732786723L;
    public int background;
    public String description;
    public String detailPath;
    public boolean isSelected;
    /**
     * -1 is the default here and also restore's fallback, so a missing extra gives the same value
     * as a fresh object.
     */
    public int basicColor = -1;

    public int imageMenu;

    public int imagePreview;

    public String name;
    public String showName;

    public String thumbnailPath;
    public static final String TAG_IMAGE_MENU = "image_menu";
    public static final String TAG_IMAGE_PREVIEW = "image_preview";
    public static final String TAG_NAME = "name";
    public static final String TAG_BACKGROUND = "background";
    public static final String TAG_DESCRIPTION = "description";

    public static final String TAG_THUNMNAILPATH = "thumbnailPath";

    public static final String TAG_DETAILPATH = "detailPath";
    public static final String TAG_BASICCOLOR = "basicColor";

    /**
     * Missing int extras become 0 (basicColor -1) and missing strings become null.
     */
    public static SkinsMenu restore(Intent intent) {
        SkinsMenu skinsMenu = new SkinsMenu();
        skinsMenu.imageMenu = intent.getIntExtra(TAG_IMAGE_MENU, 0);
        skinsMenu.imagePreview = intent.getIntExtra(TAG_IMAGE_PREVIEW, 0);
        skinsMenu.name = intent.getStringExtra(TAG_NAME);
        skinsMenu.background = intent.getIntExtra(TAG_BACKGROUND, 0);
        skinsMenu.description = intent.getStringExtra(TAG_DESCRIPTION);
        skinsMenu.thumbnailPath = intent.getStringExtra(TAG_THUNMNAILPATH);
        skinsMenu.detailPath = intent.getStringExtra(TAG_DETAILPATH);
        skinsMenu.basicColor = intent.getIntExtra(TAG_BASICCOLOR, -1);
        return skinsMenu;
    }

    /**
     * A null thumbnailPath counts as local; for example, a menu built with the name-only
     * constructor, or restored from an intent without that extra, reports true.
     */
    public boolean isLocalTheme() {
        return this.thumbnailPath == null;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Uses the same keys that restore reads, so restore(intent) after toIntent(intent) gives back
     * these eight fields.
     */
    public void toIntent(Intent intent) {
        intent.putExtra(TAG_IMAGE_MENU, this.imageMenu);
        intent.putExtra(TAG_IMAGE_PREVIEW, this.imagePreview);
        intent.putExtra(TAG_NAME, this.name);
        intent.putExtra(TAG_BACKGROUND, this.background);
        intent.putExtra(TAG_DESCRIPTION, this.description);
        intent.putExtra(TAG_THUNMNAILPATH, this.thumbnailPath);
        intent.putExtra(TAG_DETAILPATH, this.detailPath);
        intent.putExtra(TAG_BASICCOLOR, this.basicColor);
    }

    @Override
    @NonNull
    public String toString() {
        return "skinsMenu{imageMenu=" + this.imageMenu + ", imagePreview=" + this.imagePreview + ", name='" + this.name + "', showName='" + this.showName + "', isSelected='" + this.isSelected + "', background='" + this.background + "', description=" + this.description + ", thumbnailPath='" + this.thumbnailPath + "', detailPath='" + this.detailPath + "'}";
    }

    public SkinsMenu() {
    }

    public SkinsMenu(String name) {
        this.name = name;
    }

    public SkinsMenu(int imageMenu, int imagePreview, String name) {
        this.imageMenu = imageMenu;
        this.imagePreview = imagePreview;
        this.name = name;
    }

    /**
     * showName is kept apart from name, and among the constructors only this one sets it.
     */
    public SkinsMenu(int imageMenu, int imagePreview, String name, String showName) {
        this.imageMenu = imageMenu;
        this.imagePreview = imagePreview;
        this.name = name;
        this.showName = showName;
    }
}
