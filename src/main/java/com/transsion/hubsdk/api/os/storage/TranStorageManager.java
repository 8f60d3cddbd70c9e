/*
 * Routes storage queries and storage event listener registration to one of two adapters,
 * TranThubStorageManager or TranAospStorageManager. The adapter is picked per call by
 * TranVersion.isIntegratedThubCore, using a version constant that each public method fixes for
 * itself. getService creates each adapter the first time it is needed and keeps it in an instance
 * field, so later calls through the same TranStorageManager reuse it. Registration also tracks
 * listeners locally in mListenerMap, which decides whether a register or unregister call is passed
 * on to the adapter at all.
 */
package com.transsion.hubsdk.api.os.storage;

import android.os.storage.StorageVolume;
import android.util.ArrayMap;

import com.transsion.hubsdk.aosp.os.storage.TranAospStorageManager;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.os.storage.TranThubStorageManager;
import com.transsion.hubsdk.interfaces.os.storage.ITranStorageManagerAdapter;

import java.util.List;

public class TranStorageManager {
    private static final String TAG = TranStorageManager.class.getSimpleName();

    /**
     * Returns the Thub adapter when the version check accepts the string and the Aosp adapter
     * otherwise. Each is built only while its field is still null, and every call logs which
     * branch was taken.
     */
    public ITranStorageManagerAdapter getService(String version) {
        ITranStorageManagerAdapter result;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubStorageManager");
            if (mThubService == null) {
                mThubService = new TranThubStorageManager();
            }
            result = mThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospStorageManager");
            if (mAospService == null) {
                mAospService = new TranAospStorageManager();
            }
            result =  mAospService;
        }
        return result;
    }

    private TranAospStorageManager mAospService;
    private TranThubStorageManager mThubService;

    public interface TranStorageEventListener {
        
        public void onVolumeStateChanged(TranVolumeInfo vol, int oldState, int newState);

       
        public void onStorageStateChanged(String path, String oldState, String newState);  
    }
    /**
     * Used as a set: only the keys matter and every value put is null. It keeps repeated register
     * or unregister calls for one listener from reaching the adapter more than once.
     */
    private final ArrayMap<TranStorageEventListener, String> mListenerMap = new ArrayMap<>();

    /**
     * Forwards only for a listener already in the map, so unregistering an unknown or already
     * removed listener does nothing. It passes VERSION_33141 like registerListener, so a removal
     * is routed by the same version check as its registration.
     */
    public void unregisterListener(TranStorageEventListener listener){
        if(mListenerMap.containsKey(listener)){
            mListenerMap.remove(listener);
            getService(TranVersion.Core.VERSION_33141).unregisterListener(listener);
        }
        
    }

    /**
     * A second register of an equal listener, judged by its equals and hashCode, is not forwarded,
     * so the adapter sees it only once.
     */
    public void registerListener(TranStorageEventListener listener){
        if(!mListenerMap.containsKey(listener)){
            mListenerMap.put(listener, null);
            getService(TranVersion.Core.VERSION_33141).registerListener(listener);
        }
    }

    public TranVolumeInfo findVolumeByUuid(String fsUuid){
        return getService(TranVersion.Core.VERSION_33181).findVolumeByUuid(fsUuid);
    }

    public String getBestVolumeDescription(TranVolumeInfo vol){
        return getService(TranVersion.Core.VERSION_33181).getBestVolumeDescription(vol);
    }

    public long getPrimaryStorageSize(){
        return getService(TranVersion.Core.VERSION_33171).getPrimaryStorageSize();
    }

    public long getStorageLowBytes(){
        return getService(TranVersion.Core.VERSION_33161).getStorageLowBytes();
    }

    public StorageVolume[] getVolumeList(int userId){
        return getService(TranVersion.Core.VERSION_33161).getVolumeList(userId);
    }

    public String[] getVolumePaths(){
        return getService(TranVersion.Core.VERSION_33161).getVolumePaths();
    }

    public String getVolumeState(String mountPoint){
        return getService(TranVersion.Core.VERSION_33161).getVolumeState(mountPoint);
    }

    @TranLevel(level = 0)
    public List<TranVolumeInfo> getVolumes(){
        return getService(TranVersion.Core.VERSION_33101).getVolumes();
    }

    public List<TranVolumeInfo> getVolumesExt(){
        return getService(TranVersion.Core.VERSION_33281).getVolumesExt();
    }

    public boolean isFileEncryptedNativeOrEmulated(){
        return getService(TranVersion.Core.VERSION_33271).isFileEncryptedNativeOrEmulated();
    }

}
