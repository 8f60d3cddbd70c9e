/*
 * Static entry point to the group registry. init stores a ThreadPoolManager once, and every group
 * lookup first checks that init ran, then asks the manager for the group and throws if none comes
 * back.
 */
package app.threads;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;

public class ThreadPools {
    public static volatile boolean initialized = false;
    public static ThreadPoolManager manager;

    public static void checkInitialized() {
        if (!initialized) {
            throw new IllegalArgumentException("thread pool no inti");
        }
    }

    public static void init(final ThreadPoolManager manager) {
        // Only the first call takes effect; managers passed to later calls are ignored.
        if (initialized) {
            return;
        }
        initialized = true;
        ThreadPools.manager = manager;
    }

    public static void removeTasksFromAll(String lane) {
        if (TextUtils.isEmpty(lane)) {
            return;
        }
        // The tasks in this lane are removed from every registered group.
        for (String groupName : manager.getGroupNames()) {
            getGroup(groupName).removeTasks(lane);
        }
    }

    public static void execute(String groupName, Runnable runnable, String lane, int job, int priority) {
        getGroup(groupName).executeInGroup(runnable, lane, job, priority);
    }

    public static final ExecutorService getExecutor(String groupName) {
        return getGroup(groupName).getExecutor();
    }


    public static TaskExecutor getGroup(String groupName) {
        checkInitialized();
        TaskExecutor executor = manager.getGroup(groupName);
        if (executor == null) {
            throw new IllegalArgumentException("groupName:" + groupName + " no register");
        }
        return executor;
    }
}
