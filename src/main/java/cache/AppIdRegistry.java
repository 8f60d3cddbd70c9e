/*
 * Records a list of distinct integer app ids and a single host app id in static state.
 */
package cache;

import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger2;
import common.TimeUtil2;

public class AppIdRegistry {
	public static CopyOnWriteArrayList<Integer> appIds = new CopyOnWriteArrayList<Integer>();
	public static int appId;
	
	/**
	 * The contains check avoids a write when the id is already listed. addIfAbsent still settles a
	 * race between threads, so false means the id was already present.
	 */
	public static boolean addAppId(int appId) {
		if (!appIds.contains(appId)) {
			boolean isSuccess = appIds.addIfAbsent(appId);
			return isSuccess;
		} else {
			return false;
		}
	}
	
	/**
	 * Zero counts as unset. A call made while a non-zero id is stored logs a warning, yet the new
	 * id still replaces it.
	 */
	public static void setAppId(int appId) {
		if (AppIdRegistry.appId != 0) {
			Logger2.warn("The host appId has been set 2 times");
		}
		AppIdRegistry.appId = appId;
	}
	
	public static CopyOnWriteArrayList<Integer> getAppIds() {
		return appIds;
	}
	
	public static boolean containsAppIdValue(long appIdValue) {
		return appIds.contains(TimeUtil2.toInt(appIdValue));
	}
	
	public static int getAppId() {
		return appId;
	}
}
