/*
 * Lists the storage volumes the file browser offers and maps an absolute path to the volume that
 * holds it. getStorageList builds a fresh list on each call, primary storage first, and
 * getStorage, getStorageRoot and getRelativePath all match a path against that list by prefix. The
 * singleton needs a context from init before any of them run, because the volume names come from
 * string resources.
 */
package storage;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import res.R;

/**
 * The storage volumes the file browser shows under ROOT_PATH, and paths as the breadcrumbs show
 * them: the volume's name, then the folders below it ("Internal storage/Movies/subs").
 */
public class StorageHelper {
    public static final String ROOT_PATH = "/storage";
    public static final int TYPE_INTERNAL = 0;
    public static final int TYPE_EXTERNAL = 1;

    /**
     * Created on the first getInstance call; getInstance is synchronized, so threads racing on
     * that first call share one instance.
     */
    private static StorageHelper instance;

    /**
     * Null until init runs; getStorageList and everything built on it read it.
     */
    public Context context;

    public static class StorageInfo {
        public final String path;
        public final String name;
        public final int type;

        public StorageInfo(String path, String name, int type) {
            this.path = path;
            this.name = name;
            this.type = type;
        }
    }

    public static synchronized StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /** The primary (internal) storage first, then the mounted removable volumes. */
    public List<StorageInfo> getStorageList() {
        List<StorageInfo> list = new ArrayList<>();
        // The primary volume goes in first, so getStorage tests it before any removable volume.
        list.add(new StorageInfo(Environment.getExternalStorageDirectory().getPath(),
                context.getString(R.string.internal_storage), TYPE_INTERNAL));
        StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (manager != null) {
            for (StorageVolume volume : manager.getStorageVolumes()) {
                File dir = volume.getDirectory();
                // Skips the primary volume, which is already in the list, volumes with no
                // directory, and any that are not mounted.
                if (!volume.isPrimary() && dir != null && Environment.MEDIA_MOUNTED.equals(volume.getState())) {
                    list.add(new StorageInfo(dir.getPath(), volume.getDescription(context), TYPE_EXTERNAL));
                }
            }
        }
        return list;
    }

    public String getRootPath() {
        return ROOT_PATH;
    }

    public boolean isRootPath(String path) {
        // Accepts the root with or without a trailing slash.
        return ROOT_PATH.equals(path) || (ROOT_PATH + "/").equals(path);
    }

    /** The volume that holds path, or ROOT_PATH when none does. */
    public StorageInfo getStorage(String path) {
        for (StorageInfo info : getStorageList()) {
            // The added "/" keeps "/storage/emulated/0" from matching "/storage/emulated/01".
            if (path.equals(info.path) || path.startsWith(info.path + "/")) {
                return info;
            }
        }
        // No volume holds the path: getStorageRoot then falls back to ROOT_PATH, and
        // getRelativePath falls back to the path below ROOT_PATH.
        return null;
    }

    public String getStorageRoot(String path) {
        StorageInfo info = getStorage(path);
        return info == null ? ROOT_PATH : info.path;
    }

    public String getRelativePath(String path) {
        StorageInfo info = getStorage(path);
        if (info == null) {
            return path.startsWith(ROOT_PATH + "/") ? path.substring(ROOT_PATH.length() + 1) : path;
        }
        // Example: path "/storage/emulated/0/Movies/subs" on volume "/storage/emulated/0" named
        // "Internal storage" gives "Internal storage/Movies/subs"; the volume's own path gives
        // just the name.
        return info.name + path.substring(info.path.length());
    }
}
