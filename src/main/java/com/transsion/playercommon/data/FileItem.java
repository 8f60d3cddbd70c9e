package com.transsion.playercommon.data;

import java.io.File;

/** A row of the subtitle file browser: a folder, a subtitle file or a storage volume. */
public class FileItem {
    public final File file;
    public String name;
    public boolean storageRoot;
    /** For a storage volume: StorageHelper.TYPE_INTERNAL or TYPE_EXTERNAL. */
    public int type;

    public FileItem(String path) {
        this(new File(path));
    }

    public FileItem(File file) {
        this.file = file;
        this.name = file.getName();
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStorageRoot() {
        return storageRoot;
    }

    public void setStorageRoot(boolean storageRoot) {
        this.storageRoot = storageRoot;
    }
}
