package executor;

import app.threads.ThreadPools;

/** Runs a task on the app's default thread pool ("ThreadPool") (set up by EarlyInitializer). */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        ThreadPools.execute("ThreadPool", runnable, null, 0, 0);
    }
}
