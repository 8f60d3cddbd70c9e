/*
 * Builds MediaItems either from rows of the media store's external video table or from scanning a
 * folder on disk. query maps cursor columns by position in COLUMNS; queryById and queryBucket
 * narrow it with one selection argument. listFolder bypasses the store and fills items from File
 * data, giving file uris and a bucket id derived from the folder path. Failures yield empty or
 * partial lists, never exceptions from the store.
 */
package repository;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.transsion.dbdata.beans.media.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** Finds videos: in the media store by id or bucket, or as the video files of a folder. */
public class MediaQuery {
    /**
     * Compared against the lowercased name, so case does not matter; the dot is part of each
     * suffix.
     */
    public static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".webm", ".ts", ".avi", ".mov", ".flv", ".m4v", ".wmv"};
    /**
     * query reads these by index 0 to 6, so reordering this array breaks the field mapping.
     */
    public static final String[] COLUMNS = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MIME_TYPE};

    public static boolean fileExists(String path) {
        // A null path gives false without touching the disk.
        return path != null && new File(path).exists();
    }

    public static MediaItem queryById(ContentResolver resolver, int id) {
        // Returns the first row by display name, or null when none matches.
        ArrayList<MediaItem> items = query(resolver, MediaStore.Video.Media._ID + "=?", String.valueOf(id));
        return items.isEmpty() ? null : items.get(0);
    }

    public static ArrayList<MediaItem> queryBucket(ContentResolver resolver, long bucketId) {
        return query(resolver, MediaStore.Video.Media.BUCKET_ID + "=?", String.valueOf(bucketId));
    }

    /**
     * selection must contain exactly one placeholder, filled by arg; rows come back ordered by
     * DISPLAY_NAME.
     */
    public static ArrayList<MediaItem> query(ContentResolver resolver, String selection, String arg) {
        ArrayList<MediaItem> items = new ArrayList<>();
        try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS, selection,
                new String[]{arg}, MediaStore.Video.Media.DISPLAY_NAME)) {
            // A null cursor leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.id = cursor.getInt(0);
                item.data = cursor.getString(1);
                item.displayName = cursor.getString(2);
                item.title = item.displayName;
                item.bucketId = cursor.getLong(3);
                item.size = cursor.getLong(4);
                item.duration = cursor.getLong(5);
                item.mineType = cursor.getString(6);
                item.uri = MediaItem.getUri(item.id, false);
                items.add(item);
            }
        } catch (RuntimeException e) {
            // no media store here: nothing found
        }
        // If the query threw partway, items holds the rows mapped before the failure, so a result
        // can be partial.
        return items;
    }

    public static boolean isVideoFile(String name) {
        // Locale.ROOT keeps lowercasing independent of the device language; for example "Clip.MP4"
        // becomes "clip.mp4" and matches ".mp4", while a name ending "mp4" with no dot does not.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : VIDEO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /** The video files of the folder that holds file, by name, as items (bucket: the folder's id). */
    public static ArrayList<MediaItem> listFolder(File file) {
        ArrayList<MediaItem> items = new ArrayList<>();
        // A file with no parent gives an empty list.
        File folder = file.getParentFile();
        // listFiles gives null when the folder is missing or unreadable; the filter keeps only
        // plain files with a video suffix.
        File[] files = folder == null ? null : folder.listFiles(f -> f.isFile() && isVideoFile(f.getName()));
        if (files == null) {
            return items;
        }
        // Case-insensitive name order, so "b.mp4" comes before "C.mp4".
        Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File video : files) {
            MediaItem item = new MediaItem();
            item.data = video.getAbsolutePath();
            item.displayName = video.getName();
            item.title = video.getName();
            // Every item of one folder gets the same bucket id, computed from the lowercased
            // absolute path's String hash.
            item.bucketId = folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
            item.bucketDisplayName = folder.getName();
            item.size = video.length();
            // Milliseconds become whole seconds, e.g. 5500 becomes 5.
            item.dateModified = video.lastModified() / 1000;
            // A file uri, since these items have no media store row.
            item.uri = Uri.fromFile(video);
            items.add(item);
        }
        return items;
    }
}
