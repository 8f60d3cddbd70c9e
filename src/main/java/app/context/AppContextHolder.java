package app.context;

import android.content.Context;

public class AppContextHolder {
	public static Context appContext;

	public static Context getAppContext() {
		// Returns null until setAppContext has been called; nothing is created here.
		return appContext;
	}

	public static void setAppContext(Context context) {
		appContext = context;
	}
}
