/*
 * Describes one sticker by name, directory, thumbnail, category, source type and the downloaded
 * and avatar flags, with NO_STICKER as a shared sentinel whose name is NONE and whose source type
 * is "0". Entries count as the same when name and category match. They can be duplicated into a
 * new object with copy, or poured into an existing object with update.
 */
package com.transsion.components.entry;

public class TRStickerEntry {
    private String name;
    private String dir;
    private String thumb;
    public static final String NONE = "none";
    /**
     * One shared instance; calling its setters or update changes it for every holder of the
     * reference.
     */
    public static final TRStickerEntry NO_STICKER = new TRStickerEntry(NONE, "", "", "", "0", true, false);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getSourceType() {
        return sourceType;
    }

    public boolean isAvatar() {
        return isAvatar;
    }

    public void setAvatar(boolean isAvatar) {
        this.isAvatar = isAvatar;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    private String category;
    private boolean downloaded;
    private String sourceType;
    private boolean isAvatar;

    public TRStickerEntry() {

    }

    public TRStickerEntry(String name, String dir, String thumb, String category, String sourceType, boolean downloaded, boolean isAvatar) {
        this.name = name;
        this.dir = dir;
        this.thumb = thumb;
        this.category = category;
        this.downloaded = downloaded;
        this.sourceType = sourceType;
        this.isAvatar = isAvatar;
    }

    /**
     * Overwrites every field of this object with the other entry's values while keeping this
     * object's identity; a null entry throws NullPointerException.
     */
    public void update(TRStickerEntry entry) {
        this.name = entry.getName();
        this.dir = entry.getDir();
        this.thumb = entry.getThumb();
        this.category = entry.getCategory();
        this.downloaded = entry.isDownloaded();
        this.sourceType = entry.getSourceType();
        this.isAvatar = entry.isAvatar();
    }

    /**
     * Overloads rather than overrides Object.equals, so collections and equals(Object) calls still
     * compare by identity. Returns false when this entry's name or category is null, even if the
     * other entry's is also null.
     */
    public boolean equals(TRStickerEntry stickerEntry) {
        return stickerEntry != null && (name != null && name.equals(stickerEntry.getName())) &&
                (category != null && category.equals(stickerEntry.getCategory()));
    }

    /**
     * Builds a new entry with the same field values; a null source throws NullPointerException.
     */
    public static TRStickerEntry copy(TRStickerEntry srcEntry) {
        return new TRStickerEntry(srcEntry.getName(), srcEntry.getDir(), srcEntry.getThumb(),
                srcEntry.getCategory(), srcEntry.getSourceType(), srcEntry.isDownloaded(), srcEntry.isAvatar());
    }
}
