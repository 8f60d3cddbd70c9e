package app.palm;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The account SDK's background pool: binder calls and network requests run here.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }
}
