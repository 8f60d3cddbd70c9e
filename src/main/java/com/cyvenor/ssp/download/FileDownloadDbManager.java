/*
 * Opens the greenDAO database named "MgSspFileDownload" through FileDownloadOpenHelper and hands
 * out its FileDownloadInfoDao. getInstance keeps one shared manager, whose constructor opens the
 * database and creates the DaoSession before any DAO can be requested.
 */
package com.cyvenor.ssp.download;

import android.content.Context;

import com.cyvenor.ssp.download.dao3.DaoMaster;
import com.cyvenor.ssp.download.dao3.DaoSession;
import com.cyvenor.ssp.download.dao3.FileDownloadInfoDao;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.greendao.database.Database;

public class FileDownloadDbManager {
	private static volatile FileDownloadDbManager instance;
	private DaoSession daoSession;
	private FileDownloadOpenHelper openHelper;
	private Database database;
	private AtomicInteger openCount = new AtomicInteger();
	
	public FileDownloadDbManager(Context context) {
		init(context);
	}
	
	//单例
	public static synchronized FileDownloadDbManager getInstance(Context context){
        if(instance==null){
            synchronized(FileDownloadDbManager.class){
                if(instance==null){
                    instance = new FileDownloadDbManager(context);
                }
            }
        }
        return instance;
	}
	
	private void init(Context context){
		openHelper = new FileDownloadOpenHelper(context, "MgSspFileDownload", null);
		// openCount is a fresh counter on each instance, and init runs only from the constructor,
		// so this test passes once per manager and the session always exists before
		// getFileDownloadInfoDao is called.
		if(openCount.incrementAndGet()==1){
			database = openHelper.getReadableDb();
			DaoMaster daoMaster = new DaoMaster(database);
			daoSession = daoMaster.newSession();
		}
	}
	
	public FileDownloadInfoDao getFileDownloadInfoDao(){
		return daoSession.getFileDownloadInfoDao();
	}
}
