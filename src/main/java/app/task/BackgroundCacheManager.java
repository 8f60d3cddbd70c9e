/*
 * Gives each instance an empty cache map and a one-thread scheduled executor, and starts the
 * TaskRunner obtained for the given context while constructing.
 */
package app.task;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class BackgroundCacheManager {

    public Context context;
    public HashMap<String, Object> cache;
    public ScheduledExecutorService executor = null;
    public boolean started = false;
    public BackgroundCacheManager(Context appContext) {
        context = appContext;
        cache = new HashMap<>();
        executor = Executors.newScheduledThreadPool(1);
        TaskRunner.getInstance(context).start();
        started = false;
    }
}
