package helper;

import android.content.Context;
import android.net.Uri;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.data.PlayVideoData;

import java.io.File;
import java.util.ArrayList;

import repository.MediaQuery;
import task.BackgroundTask;

/**
 * Loads what a PlayVideoData plays: the video opens at once (onPreload), then the list it belongs
 * to (its folder, or its media-store bucket) is loaded in the background and handed on
 * (onLoadBucketsResult, then onLoadResult with the entry of the video).
 */
public class StringMask {

    public interface Listener {
        void onPreload(Uri uri, boolean force);

        void onLoadResult(ArrayList<MediaItem> mediaItems, boolean force);

        void onLoadBucketsResult(ArrayList<MediaItem> mediaItems, PlayVideoData videoData);
    }

    public final Context context;
    public Listener listener;

    public StringMask(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A media-store id (the item can be looked up there). */
    public static boolean isMediaStoreId(int id) {
        return id > 0;
    }

    public void attach(Listener listener) {
        this.listener = listener;
    }

    public void savePlayData(PlayVideoData data) {
        Uri uri = data.getMediaIdUri();
        if (uri != null && listener != null) {
            listener.onPreload(uri, true);
        }
        load(data, true);
    }

    /** The list is loaded again (the media store changed, or the data came from elsewhere). */
    public void updatePlayData(PlayVideoData data) {
        if (data != null) {
            load(data, false);
        }
    }

    public void load(PlayVideoData data, boolean withItem) {
        BackgroundTask.run(new BackgroundTask.Callback<ArrayList<MediaItem>>() {
            @Override
            public ArrayList<MediaItem> call() {
                return queryList(data);
            }

            @Override
            public void onResult(ArrayList<MediaItem> items) {
                if (listener == null) {
                    return;
                }
                listener.onLoadBucketsResult(items, data);
                if (withItem) {
                    ArrayList<MediaItem> found = new ArrayList<>();
                    for (MediaItem item : items) {
                        if (isItemOf(data, item)) {
                            found.add(item);
                        }
                    }
                    listener.onLoadResult(found, false);
                }
            }
        });
    }

    public boolean isItemOf(PlayVideoData data, MediaItem item) {
        Uri uri = data.getMediaIdUri();
        return isMediaStoreId(data.mediaId) ? item.id == data.mediaId
                : uri != null && "file".equals(uri.getScheme()) && new File(uri.getPath()).getAbsolutePath().equals(item.data);
    }

    public ArrayList<MediaItem> queryList(PlayVideoData data) {
        Uri uri = data.getMediaIdUri();
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            return MediaQuery.listFolder(new File(uri.getPath()));
        }
        if (isMediaStoreId(data.mediaId)) {
            long bucketId = data.bucketId;
            if (!data.isBucketValidate()) {
                MediaItem item = MediaQuery.queryById(context.getContentResolver(), data.mediaId);
                bucketId = item != null ? item.bucketId : bucketId;
            }
            return MediaQuery.queryBucket(context.getContentResolver(), bucketId);
        }
        return new ArrayList<>();
    }
}
