/*
 * Holds the state of one storage volume as handed out by TranStorageManager: its id, type,
 * filesystem UUID, path, mount flags, state, description and disk. The id is fixed at
 * construction, while every other field can be changed through its setter. isMountedReadable and
 * isPrimary derive their answers from the state and the mount flags, and getDescriptionComparator
 * supplies a shared ordering for lists of volumes.
 */
package com.transsion.hubsdk.api.os.storage;

import java.io.File;
import java.util.Comparator;

public class TranVolumeInfo {
    public static final String EXTRA_VOLUME_ID = "android.os.storage.extra.VOLUME_ID";
    public static final String ID_PRIVATE_INTERNAL = "private";
    public static final int MOUNT_FLAG_PRIMARY = 1 << 0;
    public static final int STATE_MOUNTED = 2;
    public static final int STATE_MOUNTED_READ_ONLY = 3;
    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_PUBLIC = 0;
    public static final int VOLUME_TYPE_STUB = 5;

    /**
     * A volume with id ID_PRIVATE_INTERNAL sorts first. Otherwise a
     * volume with no description sorts after one that has it, and the rest sort by description
     * text.
     */
    private static final Comparator<TranVolumeInfo> DESCRIPTION_COMPARATOR = new Comparator<TranVolumeInfo>() {

        @Override
        public int compare(TranVolumeInfo lhs, TranVolumeInfo rhs) {
            // Example: ids "private" and "usb" give -1. Two other volumes described "USB" and "sd"
            // compare by the case-sensitive String.compareTo, so "USB" sorts first because 'U'
            // precedes 's'.
            if (ID_PRIVATE_INTERNAL.equals(lhs.getId())) {
                return ID_PRIVATE_INTERNAL.equals(rhs.getId()) ? 0 : -1;
            } else if (ID_PRIVATE_INTERNAL.equals(rhs.getId())) {
                return 1;
            } else if (lhs.getDescription() == null) {
                return rhs.getDescription() == null ? 0 : 1;
            } else if (rhs.getDescription() == null) {
                return -1;
            } else {
                return lhs.getDescription().compareTo(rhs.getDescription());
            }
        }
    };

    private String mDescription;
    private TranDiskInfo mDisk;
    public String mPath;
    private int mMountFlags = 0;
    private String mFsUuid;
    private int mState;
    private int mType;
    public final String mId;
    /**
     * Leaves mMountFlags at 0, so isPrimary is false until setMountFlags is called. mState starts
     * at 0 with either constructor, so isMountedReadable stays false until setState gives 2 or 3.
     */
    public TranVolumeInfo(String id, int type, String fsUuid,
                       String path) {
        mId = id;
        mType = type;
        mFsUuid = fsUuid;
        mPath = path;
    }
    /**
     * Leaves mFsUuid and mPath null, so getPath returns null for a volume built this way.
     */
    public TranVolumeInfo(String id, int type, int mountFlags) {
        mId = id;
        mType = type;
        mMountFlags = mountFlags;
    }

    public static Comparator<TranVolumeInfo> getDescriptionComparator() {
        return DESCRIPTION_COMPARATOR;
    }

    public String getDescription() {
        return mDescription;
    }

    public TranDiskInfo getDisk() {
        return mDisk;
    }

    public String getFsUuid() {
        return mFsUuid;
    }

    public String getId() {
        return mId;
    }

    public int getMountFlags() {
        return mMountFlags;
    }

    
    /**
     * Builds a new File from mPath on every call. mPath is public and can be reassigned, so the
     * result always reflects its current value.
     */
    public File getPath() {
        if (mPath != null) {
            return new File(mPath);
        }
        return null;
    }

    public int getState() {
        return mState;
    }

    public int getType() {
        return mType;
    }

    /**
     * @return whether the volume is currently mounted at a usable state.
     */
    public boolean isMountedReadable() {
        return mState == STATE_MOUNTED || mState == STATE_MOUNTED_READ_ONLY;
    }
    /**
     * @return whether this is the primary storage of device.
     */
    public boolean isPrimary() {
        // Tests only bit 0: flags of 1 or 3 give true, while flags of 2 give false.
        return (mMountFlags & MOUNT_FLAG_PRIMARY) != 0;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDiskInfo(TranDiskInfo disk) {
        mDisk = disk;
    }

    public void setFsUuid(String fsUuid) {
        mFsUuid = fsUuid;
    }

    public void setMountFlags(int mountFlags) {
        mMountFlags = mountFlags;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setType(int type) {
        mType = type;
    }
}
