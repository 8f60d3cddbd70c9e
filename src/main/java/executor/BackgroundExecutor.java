/*
 * Runs tasks on one lazily built, shared thread pool.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
	
	public static final int  cpuCount = Runtime.getRuntime().availableProcessors();
	public static volatile ExecutorService executor;  // 线程池
	
	public static void execute(Runnable task) {
		if (executor == null) {
			synchronized (BackgroundExecutor.class) {
				if (executor == null) {
					// With 4 cores this gives 5 core and 9 maximum threads. Because the
					// LinkedBlockingQueue is unbounded, extra tasks wait in the queue instead of
					// adding threads beyond the core.
					executor = new ThreadPoolExecutor(cpuCount+1, cpuCount * 2+1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
				}
			}
		}
		executor.execute(task);
	}

}
