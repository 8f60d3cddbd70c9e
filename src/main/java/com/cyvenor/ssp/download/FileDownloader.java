/*
 * Manages file downloads through a singleton that keeps unfinished tasks in downloadingTasks and
 * completed ones in finishedTasks, both keyed by record uuid and first filled from the greenDAO
 * table. startDownload builds a DownloadRecord and starts a DownloadThread. That thread stores the
 * record, requests the url from the saved byte offset, and streams the body into the target file.
 * Progress and status are written back into the same record object and saved through
 * updateStatusInDb, and the DownloadListener is told of each stage. pauseDownload and
 * cancelDownload stop a thread through its paused flag, and resumeDownload starts a new thread
 * that continues from downloadedSize.
 */
package com.cyvenor.ssp.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvenor.ssp.download.dao3.DownloadRecord;
import com.cyvenor.ssp.download.dao3.FileDownloadInfoDao;

import hw.a0_2;
import hw.e_2;
import hw.f_2;
import hw.x_2;
import hw.y_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class FileDownloader {
    private static volatile FileDownloader instance;
    /**
     * One-shot flag: while it is true, the next DownloadThread skips the database insert and sends
     * no Range header, then clears the flag.
     */
    private static boolean apkDownloading = false;

    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still fits in int arithmetic before it is
     * widened to long.
     */
    private static final long MAX_KEEP_DAY = 7 * 24 * 60 * 60 * 1000;// 默认文件保留7天后自动清理
    private static Context appContext;// 应用程序环境
    private FileDownloadInfoDao downloadInfoDao;
    private File downloadDir;// 缓存文件存放地址

    /**
     * Built once in the static block and shared by every DownloadThread through getHttpClient.
     */
    private static x_2 httpClient;// HTTP Client

    // interface definition for a callback...
    public interface DownloadListener {
        void onStart(String uuid, DownloadRecord record);
        void onProgress(String uuid, DownloadRecord record, int progress);// 下载中
        void onComplete(String uuid, DownloadRecord record);
        void onFailure2(String uuid, DownloadRecord record, String message);// 下载失败
    }

    // 任务列表
    private Map<String, FinishedDownloadTask> finishedTasks = new HashMap<>();// 已完成的任务列表
    /**
     * finishedTasks is filled only by loadDownloadInfos, so downloads that finish during this run
     * stay in downloadingTasks.
     */
    private Map<String, DownloadTask> downloadingTasks = new ConcurrentHashMap<>();// 未完成的任务列表，包括未完成的已经下载一部分的任务

    static {
        httpClient = new x_2.a_2()
                .c(30, TimeUnit.SECONDS)
                .M(30, TimeUnit.SECONDS)
                .b();
    }

    /**
     * The context goes into a static field that updateStatusInDb and DownloadThread depend on, and
     * the saved records are loaded here, on the first getInstance only.
     */
    private FileDownloader(Context context) {
        appContext = context;
        downloadDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        loadDownloadInfos();// 初始化MAP
    }

    public static boolean isApkDownloading() {
        return apkDownloading;
    }

    public static boolean setApkDownloading(boolean apkDownloading) {
        FileDownloader.apkDownloading = apkDownloading;
        return apkDownloading;
    }

    public static FileDownloader getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader(context);
                }
            }
        }
        return instance;
    }

    public static x_2 getHttpClient() {
        return httpClient;
    }

    public static Context getContext() {
        return appContext;
    }
    
    public static void setDownloadStatus(DownloadRecord record, int state){
    	updateStatusInDb(record, state);
    }
    
    //从数据库中初始化下载列表
    private void loadDownloadInfos() {
        // Records are read oldest first and each is registered as a downloading task. Those older
        // than MAX_KEEP_DAY then lose their file and their row. Those whose downloadedSize has
        // reached totalSize lose their row and move to finishedTasks. Any exception is printed and
        // leaves the maps partly filled.
        try {
        	long currentTime = System.currentTimeMillis();
        	downloadInfoDao = FileDownloadDbManager.getInstance(appContext).getFileDownloadInfoDao();
            List<DownloadRecord> dbList = downloadInfoDao.queryBuilder().orderAsc(FileDownloadInfoDao.Properties.CreateTime).list();
            for (DownloadRecord record : dbList) {
            	DownloadTask task = new DownloadTask();
            	task.setRecord(record);
                downloadingTasks.put(record.uuid, task);
                if(dbList.size()>0){
                    for (DownloadRecord fileDownloadInfo : dbList) {
                        if(fileDownloadInfo != null){
                            // Example: a record created eight days ago gives about 691,200,000 ms,
                            // which is above 604,800,000, so its file and row are removed.
                            if ((currentTime -fileDownloadInfo.createTime) > MAX_KEEP_DAY) {// 超过保存期的自动清除下载文件
                            	deleteFile(fileDownloadInfo.filePath);
                            	downloadInfoDao.delete(fileDownloadInfo);
                            	downloadingTasks.remove(fileDownloadInfo.uuid);
                            }
                            else if(fileDownloadInfo.downloadedSize >= fileDownloadInfo.totalSize){//已经下载完成的迁移到已完成列表
                            	// Only the row is deleted; the record lives on in finishedTasks,
                            	// so findFinishedByUrl still finds it until the process restarts.
                            	downloadInfoDao.delete(fileDownloadInfo);
                            	FinishedDownloadTask finishedTask = new FinishedDownloadTask(fileDownloadInfo);
                                finishedTasks.put(fileDownloadInfo.uuid, finishedTask);
                                downloadingTasks.remove(fileDownloadInfo.uuid);
                            }
                        }
                    }
                }
            }
            Logger.info("FileDownloader", "init FileDownload List : Count = " + dbList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text after the last slash, and an ".apk" found anywhere in it cuts everything from
     * the last dot. For example, "…/App.APK?v=2" gives "App.APK?v=2", and then "App" + ".apk" =
     * "App.apk". A url with no slash yields "".
     */
    private String getFileName(@NonNull String url){
        String fileName = "";
        // 从URL中截取文件名
        if(url.contains("/"))  fileName = url.substring(url.lastIndexOf("/") + 1);
        if (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().contains(".apk")) {// 文件名适配
            fileName = fileName.substring(0, fileName.lastIndexOf(".")) + ".apk";
        }
        return fileName;
    }

    /**
     * Empty or missing paths count as success. A directory has its files deleted, and its
     * subdirectories are removed recursively, before the directory itself. The return value
     * reflects only the last delete.
     */
    public boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path) || path.length() == 0) return true;
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        if (!file.isDirectory()) {
            return false;
        }

        File[] files = file.listFiles();
        for (File child : files) {
            if (child.isFile()) {
                child.delete();
            } else if (child.isDirectory()) {
                deleteFile(child.getAbsolutePath());
            }
        }
        return file.delete();
    }

    @Nullable
    public DownloadRecord getInfoByUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        // Scans only unfinished tasks and returns the first record with this url.
        // ConcurrentHashMap iteration has no fixed order, so when urls repeat, any matching record
        // may be returned.
        for (Map.Entry<String, DownloadTask> item : downloadingTasks.entrySet()) {
            if (item != null) {
                DownloadTask DownloadTask = item.getValue();
                if (DownloadTask != null) {
                    DownloadRecord downloadInfo = DownloadTask.getRecord();
                    if (downloadInfo  != null && TextUtils.equals(url, downloadInfo.url)) {
                        return downloadInfo;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public DownloadRecord getInfoByUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) return null;
        // Matches on the record's own uuid; this agrees with the map key because every put uses
        // record.uuid.
        for (Map.Entry<String, DownloadTask> item : downloadingTasks.entrySet()) {
            if (item != null) {
            	DownloadTask DownloadTask = item.getValue();
                if (DownloadTask != null) {
                	DownloadRecord downloadInfo = DownloadTask.getRecord();
                    if (downloadInfo  != null && TextUtils.equals(uuid, downloadInfo.uuid)) {
                        return downloadInfo;
                    }
                }
            }
        }
        return null;
    }
    
  //查找url对应的已下载完成的任务
	@Nullable
    public FinishedDownloadTask findFinishedByUrl(String url) {
		// Searches only finishedTasks; any Throwable during the scan is swallowed and yields null.
		if(TextUtils.isEmpty(url) || finishedTasks == null) return null;
        try {
        	for (Map.Entry<String, FinishedDownloadTask> item : finishedTasks.entrySet()) {
                if (item != null) {
                	FinishedDownloadTask finishedTask = item.getValue();
                    if (finishedTask != null ){
                    	DownloadRecord downloadInfo = finishedTask.getRecord();
                    	if (downloadInfo  != null && TextUtils.equals(url, downloadInfo.url)) {
                            return finishedTask;
                        }
                    }
                }
            }
		} catch (Throwable e) {
		}
        return null;
    }
	
	//开始下载
	public String startDownload(@Nullable String uuid, @NonNull String url, DownloadListener listener) {
		String outputDir = downloadDir.getAbsolutePath();// 默认地址
		// Without a caller uuid, the current time in milliseconds becomes the key. With one, an
		// unfinished task for the same url is cancelled first, which also deletes its row and its
		// partial file.
		if(TextUtils.isEmpty(uuid)) {// UUID
			uuid = Long.toString(System.currentTimeMillis());
		}
		else {// 除去之前下载的任务
			removeTaskQuietly(url);
		}
		
		//已下载完，直接回调
		FinishedDownloadTask finishTask = findFinishedByUrl(url);
		// A finished task counts only while its file is still on disk. In that case the listener
		// gets onStart with the old record, no thread starts, and null is returned instead of a
		// uuid.
		if(null != finishTask && null != finishTask.getRecord() && finishTask.getRecord().isFinished()){
			String localPath = finishTask.getRecord().filePath;
			if(!TextUtils.isEmpty(localPath)){
				if(new File(localPath).exists()){
					if(null != listener){
						listener.onStart(finishTask.getRecord().uuid, finishTask.getRecord());
					}
					return null;
				}
			}
		}
		DownloadTask task = new DownloadTask();
		DownloadRecord dbInfo = new DownloadRecord();
		dbInfo.uuid = (uuid);
		dbInfo.url = (url);
		// outputDir is downloadDir here, so the path is downloadDir plus the derived name, e.g.
		// "/ext/Download" and "app.apk" give "/ext/Download/app.apk".
		dbInfo.filePath = TextUtils.isEmpty(outputDir)?(downloadDir.getAbsolutePath() + File.separator + getFileName(url)):(outputDir.endsWith(File.separator)?(outputDir+getFileName(url)):(outputDir+File.separator+getFileName(url)));
		dbInfo.fileName = getFileName(url);
		dbInfo.downloadedSize = 0;
		dbInfo.totalSize = 0;
		dbInfo.createTime = System.currentTimeMillis();
		task.setRecord(dbInfo);
		DownloadThread mDownloadThread = new DownloadThread(task.getRecord(), listener);
		task.setThread(mDownloadThread);
        // The task is registered before the thread starts, so pause and cancel can reach the
        // thread as soon as it runs.
        downloadingTasks.put(uuid, task);
		mDownloadThread.start();

		return uuid;
	}

	//继续下载
	public String resumeDownload(@NonNull DownloadRecord dbInfo, DownloadListener listener){
		Logger.log("FileDownloader", " APKDOWNLOAD click resumeDownload uuid:"+dbInfo.uuid+" URL:" + dbInfo.url);
		// An existing task is reused, or else the passed record is registered. A new thread is
		// always started from dbInfo.downloadedSize, and it replaces the task's thread reference.
		DownloadTask task = downloadingTasks.get(dbInfo.uuid);
		if(null == task){
			task = new DownloadTask();
			task.setRecord(dbInfo);
			downloadingTasks.put(dbInfo.uuid, task);
		}
		DownloadThread mDownloadThread = new DownloadThread(dbInfo, listener);
		task.setThread(mDownloadThread);
		mDownloadThread.start();
		return dbInfo.uuid;
	}

	private void removeTaskQuietly(String url){
		cancelDownload(url);
    }

	//取消下载
	//返回true，表示取消成功，false表示取消不成功
	public boolean cancelDownload(String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}
		// Stops at the first record with this url. A finished record is left in place and false is
		// returned. Otherwise, when the task has a thread, that thread is paused and its row and
		// partial file are deleted. The map entry is then removed and true is returned.
		for (Iterator<Map.Entry<String, DownloadTask>> it = downloadingTasks.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, DownloadTask> item = it.next();
			if(null != item) {
				DownloadTask task = item.getValue();
				if(null != task){
					DownloadRecord dbInfo = task.getRecord();
					if (null != dbInfo && TextUtils.equals(url, dbInfo.url)){
						// 第一个匹配的任务已完成时不取消
						if (dbInfo.isFinished()) {
							return false;
						}
						DownloadThread thread = task.getThread();
						if(null != thread){
							try {
								// The paused flag is what the copy loop checks after each read.
								thread.setPaused(true);
								thread.interrupt();
							} catch (Exception e){
								e.printStackTrace();
							}

							//删除数据库记录
							try{
								FileDownloadDbManager.getInstance(appContext).getFileDownloadInfoDao().delete(dbInfo);
								//删除下载文件
								File file = new File(dbInfo.filePath);
								if(file.exists()){
									file.delete();
								}
							} catch (Exception e){
								e.printStackTrace();
							}
						}
						it.remove();
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean pauseDownload(DownloadRecord info){
		Logger.log("FileDownloader", " APKDOWNLOAD click pauseDownload uuid:"+info.uuid+" URL:" + info.url);
		// The task stays in downloadingTasks so resumeDownload can reuse it. Status 4 is saved
		// even when no thread exists, and true is returned whenever the uuid is known.
		DownloadTask task = downloadingTasks.get(info.uuid);
		if(null == task) {
			return false;
		}

		DownloadThread thread = task.getThread();
		if(null != thread){
			try {
				thread.setPaused(true);
				thread.interrupt();
			} catch (Exception e){
				e.printStackTrace();
			}
		}
		//更新数据库
		try {
			info.status = 4;
			FileDownloadDbManager.getInstance(appContext).getFileDownloadInfoDao().update(info);
		} catch (Exception e){
			e.printStackTrace();
		}
        return true;
    }
	
	/**
	 * The status is set in memory before the update, so the record holds it even if saving throws.
	 * It relies on appContext, which FileDownloader.getInstance sets.
	 */
	private static void updateStatusInDb(DownloadRecord info, int status){
		try {
			info.status = status;
			FileDownloadDbManager.getInstance(appContext).getFileDownloadInfoDao().update(info);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	//下载线程
	public static final class DownloadThread extends Thread {
        @NonNull
        private DownloadRecord info;
        /**
         * Next byte position in the file; it advances by each written chunk, and downloadedSize
         * mirrors it, capped at totalSize.
         */
        private long offset = 0;
        private RandomAccessFile outputFile = null;
        /**
         * volatile so that a pause set from another thread is seen by the copy loop.
         */
        private volatile boolean paused;
        private DownloadListener listener;

        public DownloadThread(@NonNull DownloadRecord info, DownloadListener listener) {
            super("mgtv_fileDownld");
            this.info = info;
            this.listener = listener;
            this.paused = false;
        }

        @Override
        public void run() {
            download();
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }
        
      //下载
        private void download(){
        	try {
                //数据库没有的写入数据库
                if (!isApkDownloading() && !FileDownloadDbManager.getInstance(getContext()).getFileDownloadInfoDao().exists(info)) {
                	FileDownloadDbManager.getInstance(getContext()).getFileDownloadInfoDao().insert(info);
                }

                offset = info.downloadedSize;//断点续传下载位置
                // A negative or oversized saved size restarts at byte 0; e.g. downloadedSize 6000
                // with totalSize 5000 gives offset 0.
                if(offset < 0 || offset > info.totalSize) offset =0;

                Logger.debug("FileDownloader", " APKDOWNLOAD THREAD mDownloadInfo="+info.toString());
                y_2 request;
                // The flag is cleared once the full request is built, so later downloads go back
                // to asking for bytes from offset on, e.g. "bytes=2048-".
                if(isApkDownloading()) {//请求参数
                    request = new y_2.a_2().p(info.url).b();// 全量下载
                    setApkDownloading(false);
                } else {
                    request = new y_2.a_2().p(info.url).f("RANGE", "bytes=" + offset + "-").b();// 断点续传
                }

                getHttpClient().k();
                //请求+下载
                getHttpClient().a(request).K(new f_2() {

                    // Time of the last progress callback and of the last status write; starting at
                    // 0 makes the first chunk trigger both.
                    private long lastProgressTime = 0;
                    private long lastStateTime = 0;
                    @Override
                    public void onFailure(e_2 call, IOException e) {
                        e.printStackTrace();
                        setDownloadStatus(info, 3);
                        if (listener != null) {
                            listener.onFailure2(info.uuid, info, e.getMessage());
                        }
                        
                    }

                    @Override
                    public void onResponse(e_2 call, a0_2 response) throws IOException {
                        InputStream in = null;
                        try {
                            int responseCode = response.l();
                            // Only 200 and 206 lead to writing; any other value ends as status 3
                            // with "code:" and the number.
                            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                                byte[] bytes = new byte[1024 * 4];
                                in = response.c().c();

                                // A 200 reply carries the whole file, so writing restarts at byte
                                // 0 even though a range was asked for, while a 206 keeps the saved
                                // offset.
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    offset = 0;
                                }
                                long contentLength = response.c().l();
                                // The body holds only what remains, so the offset is added back;
                                // e.g. offset 1000 plus 4000 remaining bytes make totalSize 5000.
                                info.totalSize = contentLength + offset;
                                final long totalSize = info.totalSize;// local quote

                                File outputFileStream = new File(info.filePath);
                                // If the file has vanished while bytes were already counted, the
                                // sizes are reset to 0 and the attempt fails with "FileMissing",
                                // so the next resume starts from byte 0 rather than past the end
                                // of an empty file.
                                if (!outputFileStream.exists()) {
                                    if (!outputFileStream.createNewFile()) {
                                        setDownloadStatus(info, 3);
                                        if (listener != null) {
                                            listener.onFailure2(info.uuid, info, "CreateFileFailed");
                                        }
                                        return;
                                    }
                                    if (offset > 0) {
                                        info.downloadedSize = 0;
                                        info.totalSize = 0;
                                        setDownloadStatus(info, 3);
                                        if (listener != null) {
                                            listener.onFailure2(info.uuid, info, "FileMissing");
                                        }
                                        return;
                                    }
                                    offset = 0;
                                }
                                // Seeking to offset in "rw" mode keeps the earlier bytes and
                                // writes the new ones after them.
                                outputFile = new RandomAccessFile(outputFileStream, "rw");
                                outputFile.seek(offset);
                                int len = -1;
                                while ((len = in.read(bytes)) != -1) {
                                    // The check comes after a read and before the write, so the
                                    // chunk just read is dropped and downloadedSize still matches
                                    // the bytes on disk.
                                    if(paused) {// 人为暂停
                                        setDownloadStatus(info, 4);
                                        if (listener != null) {
                                            listener.onComplete(info.uuid, info);
                                        }
                                        return;
                                    }
                                    outputFile.write(bytes, 0, len);
                                    offset += len;
                                    info.downloadedSize = offset < totalSize ? offset : totalSize;
                                    // Example: offset 2500 of totalSize 5000 gives (int)(0.5 *
                                    // 100) = 50.
                                    int progress = ((int) (offset* 1.f / totalSize * 100));
                                    long current = System.currentTimeMillis();
                                    // The listener hears progress at most once a second, while the
                                    // database is written at most every three seconds to limit
                                    // writes.
                                    if(current - lastProgressTime >= 1000) {
                                        lastProgressTime = current;
                                        info.status = 1;
                                        if (listener != null) {
                                            listener.onProgress(info.uuid, info, progress);
                                        }
                                    }
                                    if(current - lastStateTime >= 3000) {
                                        lastStateTime = current;
                                        setDownloadStatus(info, 1);
                                    }
                                }
                                // Reached only when the stream ends without a pause; status 2 is
                                // saved together with the final downloadedSize.
                                setDownloadStatus(info, 2);
                                if (listener != null) {
                                    listener.onStart(info.uuid, info);
                                }
                            } else {
                                in = response.c().c();
                                setDownloadStatus(info, 3);
                                if (listener != null) {
                                    listener.onFailure2(info.uuid, info,"code:" + responseCode);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            setDownloadStatus(info, 3);
                            if (listener != null) {
                                listener.onFailure2(info.uuid, info, e.getMessage());
                            }
                        } finally {
                            // Both streams are closed on every path, including the early returns
                            // for a pause or a file error.
                            if (in != null) {
                                in.close();
                            }
                            if (outputFile != null) {
                                outputFile.close();
                            }

                        }
                    }
                });
            } catch (Exception e) {
                // Failures while preparing or issuing the request are reported like a failed
                // request: status 3 and onFailure2.
                e.printStackTrace();
                setDownloadStatus(info, 3);
                if (listener != null) {
                    listener.onFailure2(info.uuid, info, e.getMessage());
                }
            }
		}
    }
}
