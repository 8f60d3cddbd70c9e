/*
 * A plain holder of one download's stored fields, read through getters. There are no setters, so
 * writers assign the public fields directly.
 */
package record;

/** The stored state of one M3U8 download (state 9: deleted). */
public class DownloadRecord {
    public String url;
    public String fileName;
    public String imgUrl;
    public String sniffId;
    public int state;
    /**
     * currentSize and totalSize are kept separately; nothing here keeps currentSize at or below
     * totalSize or derives fraction from them.
     */
    public long currentSize;
    public long totalSize;
    public double speed;
    public float fraction;
    public long date;

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public double getSpeed() {
        return speed;
    }

    public float getFraction() {
        return fraction;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDate() {
        return date;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSniffId() {
        return sniffId;
    }
}
