package common;

/**
 * Where a downloaded image was saved, or null.
 */
public interface ImageCallback {
    void onResult(String filePath);
}
