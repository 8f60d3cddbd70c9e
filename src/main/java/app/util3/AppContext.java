/*
 * Static holder for the Application and the main-thread Handler. init must run before the getters,
 * which return null until then, and each init call replaces both values.
 */
package app.util3;

import android.app.Application;
import android.os.Handler;

public class AppContext {

    public static Application application;
    public static Handler mainHandler;

    /*
     * 初始化
     * */
    public static void init(Application application, Handler mainHandler) {
        AppContext.application = application;
        AppContext.mainHandler = mainHandler;
    }

    /*
     * 获取上下文
     * */
    public static Application getApplication() {
        return application;
    }

    /*
     * 获取主线程handler
     * */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
