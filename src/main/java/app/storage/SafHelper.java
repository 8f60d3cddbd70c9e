/*
 * Manages Storage Access Framework grants for files on removable storage, meaning SD card and OTG
 * paths outside /storage/emulated/. It checks whether a path has a persisted tree-URI grant. If
 * not, it opens the document-tree picker, then checks and persists the returned grant in
 * onActivityResult and saveTreeUri. It also maps files to DocumentHandle objects so they can be
 * deleted or given new directories. The static treeUris map is rebuilt from the content resolver's
 * persisted permissions, and its keys are either a bare volume id or a full document id, depending
 * on PlayerConfig2.fileSupport and the SDK level. The static permissionCallback is set by
 * requestPermission and answered with onGranted, after which it is cleared, or with onFinished,
 * after which it stays set.
 */
package app.storage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import app.analytics.PathUtils;
import app.analytics.PlayerConfig2;
import app.res.StringIds;

import com.transsion.utils.BaseConstant;

import app.callback.ResultCallback;

import app.util.PrefsUtils;
import app.util.ToastHelper;

import java.io.File;

/**
 * 主要实现对SAF的支持
 */
public class SafHelper {
    // 存储卷对应的已授权uri
    public static ArrayMap<String, Uri> treeUris;
    /**
     * Set by requestPermission before any check runs. It is nulled only after onGranted, so a
     * later onFinished from another method can still reach a callback that already got onFinished.
     */
    public static ResultCallback permissionCallback = null;
    /**
     * 检查是否有该文件(夹)权限，没有则拉起授权界面
     */
    public static boolean checkAndTakePermission(Activity activity, String path) {
        // True only when requestStorageAccess was called, telling the caller that the answer will
        // arrive later through onActivityResult.
        boolean isDisplayGrantedState = false;
        if (SafHelper.isExternalStoragePath(path)) {
            String volumeId = SafHelper.getVolumeId(path);
            boolean hasPermission = SafHelper.hasUriPermission(activity, volumeId,path);
            if (!hasPermission) {
                SafHelper.requestStorageAccess(activity, new File(path));
                isDisplayGrantedState = true;
            } else if (permissionCallback != null) {
                permissionCallback.onGranted();
                permissionCallback = null;
            }
        }
        // Reached with a callback still set only when the path failed isExternalStoragePath, since
        // the granted branch has already nulled it.
        if(!isDisplayGrantedState){
            if(permissionCallback != null){
                Log.i("SAFHelper","checkAndTakePermission path:"+path);
                permissionCallback.onFinished();
            }
        }
        return isDisplayGrantedState;
    }
    /**
     * 只检测路径是否有权限，否则不做处理
     */
    public static boolean checkPathPermission(Activity activity,String path) {
        // Paths under neither the SD nor the OTG root count as permitted without any SAF lookup.
        if(BaseConstant.sdCardPath != null && path.startsWith(BaseConstant.sdCardPath)){
            return hasPermission(activity, path);
        }else if(BaseConstant.otgPath != null && path.startsWith(BaseConstant.otgPath)){
            return hasPermission(activity, path);
        }
        return true;
    }
    /**
     * Returns false for any path that fails isExternalStoragePath, including a removable path
     * whose file does not exist.
     */
    public static boolean hasPermission(Activity activity, String path) {
        if(SafHelper.isExternalStoragePath(path)){
            String volumeId = SafHelper.getVolumeId(path);
            Log.d("SAFHelper","checkIsHavePermission");
            if(SafHelper.hasUriPermission(activity, volumeId,path)){
                return true;
            }

        }
        Log.d("SAFHelper","checkIsHavePermission path" + path+",\n"+ BaseConstant.sdCardPath+",\n"+ BaseConstant.otgPath);
        return false;
    }
    public static boolean hasUriPermission(Activity activity, String volumeId,String path) {
        // Rebuilds treeUris on every call, so a grant revoked in system settings is seen at once.
        refreshPersistedUris(activity);

        boolean fileSupport = PlayerConfig2.fileSupport;
        // Volume-id keying: "/storage/ABCD-1234/Movies/a.mp4" is looked up as "ABCD-1234". Above
        // SDK 28 the stored URI must also equal the SD or OTG URI recorded by saveTreeUri. When
        // the URI is null, the else branch returns false.
        if(fileSupport || Build.VERSION.SDK_INT < 30){
            Uri uri = treeUris.get(volumeId);
            if(Build.VERSION.SDK_INT > 28 && uri !=null){
                //对于9.0以上系统，只有与已记录的sd/otg授权uri一致才算有权限
                String sdUri = PrefsUtils.getString(activity, DocumentsContract.EXTRA_INITIAL_URI, "ANDROID_Q_SD_PERSSION", "");
                String otgUri = PrefsUtils.getString(activity, DocumentsContract.EXTRA_INITIAL_URI, "ANDROID_Q_OTG_PERSSION", "");
                Log.d("SAFHelper","::::::::::::"+uri+"::::::::"+sdUri);
                if(sdUri.equals(uri.toString()) || otgUri.equals(uri.toString())){
                    return true;
                }
            }else{
                return uri != null;
            }
            return false;
        }else{
            boolean havPermission = false;
            // Folder keying: the same file is looked up as "ABCD-1234:Movies", which matches the
            // full document id stored by refreshPersistedUris for a grant on that folder.
            if(Build.VERSION.SDK_INT >= 30){
                String uris = extractRelativePath(volumeId,path);
                //对于11.0及以上系统，根据path匹配已保存的uri
                if(treeUris.get(uris) !=null){
                    havPermission = true;
                }
            }
            return havPermission;
        }
    }
    /**
     * Returns the result of checkAndTakePermission for SD or OTG paths. Any other path is granted
     * at once and returns false.
     */
    public static boolean requestPermission(Activity activity, String path,ResultCallback callback) {
       permissionCallback = callback;
        //没授权就执行授权操作
        if(BaseConstant.sdCardPath != null && path.startsWith(BaseConstant.sdCardPath)){
            return checkAndTakePermission(activity, path);
        }else if(BaseConstant.otgPath != null && path.startsWith(BaseConstant.otgPath)){
            return checkAndTakePermission(activity, path);
        }else{
            callback.onGranted();
            permissionCallback = null;
        }
        return false;
    }
    /**
     * False when no handle can be built, when the document is missing, or when delete throws.
     */
    public static boolean deleteDocument(Context context, File file) {
        boolean isSuccess = false;
        DocumentHandle doc = SafHelper.getDocumentHandle(context, file);
        if (doc != null && doc.exists()) {
            try {
                isSuccess = doc.delete();
            } catch (Exception ex) {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * 从已持久化的uri权限中刷新状态
     */
    public static void refreshPersistedUris(Context context) {
        // Locks on the class so a concurrent rebuild cannot interleave clear and put on the shared
        // map.
        synchronized (SafHelper.class) {
            if (SafHelper.treeUris == null) {
                SafHelper.treeUris = new ArrayMap<>();
            } else {
                SafHelper.treeUris.clear();
            }
            for (UriPermission uriPermission : context.getContentResolver().getPersistedUriPermissions()) {
                String documentId = getDocumentId(uriPermission.getUri());
                // Starts the search at index 1 to skip a leading character. With no colon, index
                // is -1, substring throws, and the catch below skips that grant.
                int index = documentId.indexOf(':', 1);
                try {
                    String key = documentId;
                    // Without fileSupport on SDK 30+, the key is the whole id, e.g.
                    // "ABCD-1234:Movies". Otherwise it is the part before the colon, "ABCD-1234",
                    // matching the two lookup schemes in hasUriPermission.
                    if(!PlayerConfig2.fileSupport && Build.VERSION.SDK_INT >=30){
                        key = documentId;
                    }else{
                        key = documentId.substring(0, index);
                    }
                    Uri value = uriPermission.getUri();
                    Log.d("SAFHelper","::::::::::::"+key+"::::::::::::" + documentId);
                    SafHelper.treeUris.put(key, value);
                } catch (Exception ex) {
                    Log.i("SAFHelper", ex.getMessage());
                }
            }
        }
    }

    /**
     *判断文件是哪个folder
     */
    public static DocumentHandle getDocumentHandle(Context context, File file) {
        // Returns null for a missing file or an external file with no matching grant. Files that
        // are not external get a plain file-backed handle.
        if (file != null && file.exists()) {
            String path = file.getAbsolutePath();
            if (isExternalStoragePath(path)) {
                // Loads the map only when it has never been built. Unlike hasUriPermission, it
                // does not refresh an existing map.
                if (treeUris == null) {
                    refreshPersistedUris(context);
                }
                String volumeId = getVolumeId(path);
                // For example "/storage/ABCD-1234/Movies/a.mp4" becomes "ABCD-1234/Movies/a.mp4".
                String relativePath = path.replaceFirst("/storage/", "");
                Uri treeUri = treeUris.get(volumeId);
                // In folder-keyed mode the tree is looked up by the file's parent folder key
                // rather than the volume.
                if (!PlayerConfig2.fileSupport && Build.VERSION.SDK_INT >= 30) {
                    treeUri = treeUris.get(extractRelativePath(volumeId, path));
                }
                if (treeUri != null) {
                    DocumentHandle doc = null;
                    if (relativePath.contains("/")) {
                        // Turns the first separator after the volume into a colon, giving the
                        // document id "ABCD-1234:Movies/a.mp4" inside the granted tree.
                        String primaryPath = relativePath.replaceFirst(volumeId + "/", volumeId + ":");
                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, primaryPath);
                        doc = SafDocumentFactory.fromDocumentUri(context, docUri);
                    } else {
                        // The path is the volume root itself, e.g. "/storage/ABCD-1234", so the
                        // root document id "ABCD-1234:" is used.
                        String primaryPath = volumeId + ":";
                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, primaryPath);
                        doc = SafDocumentFactory.fromDocumentUri(context, docUri);
                    }
                    return doc;
                }
            } else {
                return DocumentHandle.fromFile(file);
            }
        }
        return null;
    }

    /**
     * Trace: volumeId "ABCD-1234" and path "/storage/ABCD-1234/Movies/a.mp4" give
     * "ABCD-1234:Movies/a.mp4", and cutting at the last slash leaves "ABCD-1234:Movies". A path
     * ending at "ABCD-1234/Movies" keeps the folder itself.
     */
    public static String extractRelativePath(String volumeId, String path) {
        if (path == null) {
            return "";
        }
        // 查找卷标在路径中第一次出现的索引
        int index = path.indexOf(volumeId);
        // When the volume id does not occur in the path, the whole path becomes the key.
        if (index == -1) {
            return path;
        }
        // 使用 replaceFirst 方法替换路径中第一个斜杠
        String relativePath = path.substring(index).replaceFirst("/",":");
        // 查找路径中最后一个斜杠的索引
        int lastSlashIndex = relativePath.lastIndexOf("/");
        if (lastSlashIndex == -1) {
            return relativePath;
        }
        // 使用 substring 方法提取相对路径
        relativePath = relativePath.substring(0, lastSlashIndex);
        return relativePath;
    }


    /**
     * needAcquireDirectly is returned unchanged when there is no result URI or treeUris was never
     * built.
     */
    public static boolean saveTreeUri(Activity activity, Intent data,boolean needAcquireDirectly,int requestCode) {
        boolean isSuccess = needAcquireDirectly;
        if (data != null && data.getData() != null && treeUris != null) {
            Uri treeUri = data.getData();
            if(Build.VERSION.SDK_INT > 28){
                String uri = PrefsUtils.getString(activity, DocumentsContract.EXTRA_INITIAL_URI, "com.transsion.ralleto", "");
                // "%3A" is an encoded colon, so the URI recorded by requestStorageAccess becomes
                // the volume root tree URI, e.g. ".../tree/ABCD-1234%3A".
                uri = uri + "%3A";
                //对于9.0以上，与发起请求时记录的根目录uri比较，不满足条件则提示重新授权
                boolean rootOnly = PlayerConfig2.fileSupport || Build.VERSION.SDK_INT < 30;
                // In root-only mode the picked URI must equal the root exactly. Otherwise it must
                // differ from the root but contain it, so a subfolder of the requested volume is
                // accepted and the bare root or another volume is rejected.
                if(uri.equals(treeUri.toString()) != rootOnly  || (!rootOnly && !treeUri.toString().contains(uri))){
                    //请授权sd卡
                    if(requestCode == 4010){
                        ToastHelper.show(StringIds.access_sdCard);
                    }else{
                        ToastHelper.show(StringIds.access_otg);
                    }
                    if(permissionCallback != null){
                        permissionCallback.onFinished();
                    }
                    return false;
                }
                //记录此次授权的uri
                if(requestCode == 4010){
                    PrefsUtils.putString(activity, DocumentsContract.EXTRA_INITIAL_URI, "ANDROID_Q_SD_PERSSION", treeUri.toString());
                }else if(requestCode == 4011){
                    PrefsUtils.putString(activity, DocumentsContract.EXTRA_INITIAL_URI, "ANDROID_Q_OTG_PERSSION", treeUri.toString());
                }
            }
            // 持久化该uri的读写权限
            activity.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String rootPath = getDocumentId(treeUri);
            // A document id without a colon after its first character cannot be split into a
            // volume key, so the grant is reported as missing.
            int index = rootPath.indexOf(':', 1);
            if(rootPath.length()<1 || index < 0){
                showPermissionReminder(activity,requestCode);
                if(permissionCallback != null){
                    permissionCallback.onFinished();
                }
                return false;
            }
            String volumeUuid = rootPath;
            // Uses the same keying rule as refreshPersistedUris so that later lookups find this
            // entry.
            if(PlayerConfig2.fileSupport || Build.VERSION.SDK_INT < 30){
               volumeUuid = rootPath.substring(0, index);
            }
            // remove old saved uri for the volume, if have
            if(Build.VERSION.SDK_INT > 28){
                treeUris.remove(volumeUuid);
            }
            treeUris.put(volumeUuid, treeUri);
            if(permissionCallback != null){
                permissionCallback.onGranted();
                permissionCallback = null;
            }
            isSuccess = true;
        }
        // A callback is still set here only when no URI was processed, because the success path
        // has already nulled it.
        if(permissionCallback != null){
            permissionCallback.onFinished();
        }
        return isSuccess;
    }

    /**
     * A tree URI from the picker and a document URI built inside a tree need different id
     * accessors.
     */
    public static String getDocumentId(Uri treeUri) {
        if (isTreeUri(treeUri))
            return DocumentsContract.getTreeDocumentId(treeUri);
        else
            return DocumentsContract.getDocumentId(treeUri);
    }

    /**
     * Determine the volume id in a file path
     */
    public static String getVolumeId(String path) {
        // Returns the first segment after "/storage/": "/storage/ABCD-1234/x" and
        // "/storage/ABCD-1234" both give "ABCD-1234". A path such as "/mnt/x" gives "", because
        // its slash is at index 0.
        if (path == null) {
            return "";
        }
        path = path.replaceFirst("/storage/", "");
        int index = path.indexOf("/");
        if (index == -1) {
            return path;
        }
        path = path.substring(0, index);
        return path;
    }

    /**
     * True only for an external path whose root, as PathUtils.getRootPath returns it, equals the
     * SD or OTG root exactly.
     */
    public static boolean isRestrictedStorage(String path) {
        boolean isRestricted = false;
        if (SafHelper.isExternalStoragePath(path)) {
            Log.d("SAFHelper",":::::::"+PathUtils.getRootPath(path)
                    +":::::::::::\n"+ BaseConstant.sdCardPath
                    +" :::::::::::\n" + BaseConstant.otgPath);
            String volumeName = PathUtils.getRootPath(path);
            if (volumeName.equals(BaseConstant.sdCardPath) || volumeName.equals(BaseConstant.otgPath)) {
                isRestricted = true;
            }
        }
        return isRestricted;
    }
    /**
     * 判断是否是外部存储路径
     * 路径为/storage或位于/storage/emulated/下时不处理，且文件需存在
     */
    public static boolean isExternalStoragePath(String path) {
        // The file must exist, so paths to be created return false. The bare "/storage" and
        // anything under emulated storage are excluded.
        File file = new File(path);
        return !"/storage".equals(path) && !path.startsWith("/storage/emulated/") && file.exists();
    }


    /**
     * Always returns false and handles only request codes 4010 and 4011. On cancel, the callback
     * gets onFinished before the reminder toast.
     */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 4010 || requestCode == 4011){
            if (resultCode == Activity.RESULT_OK) {
                saveTreeUri(activity, data, false,requestCode);
            } else {
                if(permissionCallback != null){
                    permissionCallback.onFinished();
                }
                showPermissionReminder(activity,requestCode);
            }
        }
        return false;
    }

    /**
     * An exception whose message contains "UNIQUE constraint failed" is counted as success.
     */
    public static boolean createDirectory(Context context, File parentFile, String name) {
        try {
            DocumentHandle parent = getDocumentHandle(context, parentFile);
            if (parent != null && parent.exists() && parent.isDirectory()) {
                return parent.createDirectory(name) != null;
            }
            return false;
        } catch (Exception ex) {
            if (ex.getMessage().contains("UNIQUE constraint failed")) {
                return true;
            }
            return false;
        }
    }

    /**
     * Above SDK 28 the message depends on the request code. Older systems show a generic reminder.
     */
    public static void showPermissionReminder(Activity context,int requestCode){
        if(Build.VERSION.SDK_INT > 28){
            if(requestCode == 4010){
                //抱歉，您还没有授权sd卡访问权限
               ToastHelper.show(StringIds.access_sdCard);
            }else{
                //抱歉，您还没有授权访问外部USB存储设备
                ToastHelper.show(StringIds.access_otg);
            }
        }else{
            ToastHelper.show(StringIds.permission_reminder);
        }
    }
    /**
     * Above SDK 28 it opens the document-tree picker at the volume root, using code 4011 for OTG
     * paths and 4010 otherwise. Older systems request whole-volume access with code 4010.
     */
    public static void requestStorageAccess(Activity activity, File file) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P ) {
            //路径可能是这样的：/storage/F9FA-06FA/aaaa/154
            String filePath = file.getAbsolutePath();
            String rootPath = "";
            int method = 4010;//默认sd卡
            if(BaseConstant.sdCardPath != null && filePath.startsWith(BaseConstant.sdCardPath)){
                rootPath = BaseConstant.sdCardPath;
            }else if(BaseConstant.otgPath != null && filePath.startsWith(BaseConstant.otgPath)){
                rootPath = BaseConstant.otgPath;
                method = 4011;
            }
            Log.d("SAFHelper",":::::::::"+filePath
                    +"\n"+ rootPath);
            // When the path is under neither root, rootPath stays empty, so no picker starts and
            // the callback is not notified.
            if(!TextUtils.isEmpty(rootPath) && rootPath.contains("/storage/")){
                // Leaves only the volume id, e.g. "/storage/ABCD-1234" becomes "ABCD-1234". The
                // tree URI saved below is what saveTreeUri checks the returned grant against.
                rootPath = rootPath.replace("/storage/", "");
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // 针对外部卡d,u盘的处理。其它默认
                Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/" + rootPath);
                Uri mUriRoot = Uri.parse("content://com.android.externalstorage.documents/root/" + rootPath);
                //记录请求的根目录uri，供授权回调时校验
                PrefsUtils.putString(activity, DocumentsContract.EXTRA_INITIAL_URI, "com.transsion.ralleto", uri.toString());

                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, mUriRoot);
                try {
                    activity.startActivityForResult(intent, method);
                } catch (Exception e) {
                    Log.i("SAFHelper",e.getMessage());
                    if(permissionCallback != null){
                        permissionCallback.onFinished();
                    }
                }
            }
        }else {
            // Passing null to createAccessIntent asks for the whole volume rather than a single
            // directory.
            StorageManager sm = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
            StorageVolume volume = sm.getStorageVolume(file);
            if (volume != null) {
                Intent intent = volume.createAccessIntent(null);
                if (intent != null) {
                    try {
                        activity.startActivityForResult(intent, 4010);
                    } catch (ActivityNotFoundException e) {
                        Log.e("SAFHelper", "ActivityNotFoundException", e);
                        if(permissionCallback != null){
                            permissionCallback.onFinished();
                        }
                    }
                }
            }
        }
    }
    /**
     * 判断该uri是否是树形目录uri
     */
    public static boolean isTreeUri(Uri uri) {
        return DocumentsContract.isTreeUri(uri);
    }
}
