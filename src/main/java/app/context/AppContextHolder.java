/*
 * Holds one application Context in a static field, and the static accessors and the shared
 * instance's getter all read and write that same field.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
	public static Context appContext;
	public static final AppContextHolder instance = new AppContextHolder();

	public static Context getAppContext() {
		return appContext;
	}

	public static void setAppContext(Context context) {
		appContext = context;
	}

	public static AppContextHolder getInstance() {
		return instance;
	}

	public Context getContext() {
		return appContext;
	}
}
