/*
 * Submits runnables to a group under a lane that removeTasks can later cancel, and exposes the
 * group as an ExecutorService.
 */
package app.threads;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor {
    void executeInGroup(Runnable command, String lane, int job, int priority);

    void removeTasks(String lane);

    ExecutorService getExecutor();
}
