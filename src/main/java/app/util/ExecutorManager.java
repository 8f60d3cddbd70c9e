/*
 * Process-wide holder of two thread pools, created lazily by getInstance. execute and
 * getCachedExecutor share an unbounded pool for short bursts, and getBackgroundExecutor gives a
 * fixed pool of three threads.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorManager {
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    public static volatile ExecutorManager sInstance;

    public ExecutorService mCachedExecutor;
    public ExecutorService mBackgroundExecutor;

    public ExecutorManager() {
        // Zero core threads with a SynchronousQueue, so each task that finds no idle thread gets a
        // new one, and idle threads end after 60 seconds.
        mCachedExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory("mgmi_i"));

        // Three threads at most; extra tasks wait in an unbounded FIFO queue.
        mBackgroundExecutor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("mgmi_d"));

    }

    public static ExecutorManager getInstance() {
        if (sInstance == null) {
            synchronized (ExecutorManager.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Submits to the cached pool, not the background one.
     */
    public void execute(Runnable command) {
        if (mCachedExecutor != null) {
            mCachedExecutor.execute(command);
        }
    }

    public ExecutorService getCachedExecutor() {
        return mCachedExecutor;
    }

    public ExecutorService getBackgroundExecutor() {
        return mBackgroundExecutor;
    }

}
