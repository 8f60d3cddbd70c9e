package executor;

import app.threads.ThreadPoolManager;
import app.threads.ThreadPools;

/** Runs a task on the app's default thread pool ("ThreadPool"), setting the pools up if needed. */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        ThreadPools.init(ThreadPoolManager.getInstance());
        ThreadPools.execute("ThreadPool", runnable, null, 0, 0);
    }
}
