/*
 * Adapts a WorkerPool to both ExecutorService and TaskExecutor, so one object serves lane-based
 * calls and the plain execute and submit calls inherited from AbstractExecutorService. Runnables
 * without a lane go through the pool's round-robin with no lane, while the others keep their lane
 * so removeTasks can later cancel them as a group.
 */
package app.threads;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorAdapter extends AbstractExecutorService implements TaskExecutor {

    public final WorkerPool pool;

    public ExecutorAdapter(PoolFactory.Config2 config){
        pool = new WorkerPool(config);
    }

    @Override
    public void executeInGroup(Runnable runnable, String lane, int job, int priority) {
        // The job argument is not forwarded: laned tasks are dispatched with job 0, and unlaned
        // tasks also lose their priority, because pool.execute dispatches with priority 0.
        if (TextUtils.isEmpty(lane)) {
            pool.execute(runnable);
        } else {
            pool.dispatch(runnable, lane, 0, priority);
        }
    }

    @Override
    public void removeTasks(String lane) {
        pool.cancelTasks(lane);
    }

    @Override
    public ExecutorService getExecutor() {
        return this;
    }

    @Override
    public void shutdown() {
        //to do nothing
    }

    @Override
    public List<Runnable> shutdownNow() {
        return null;
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return false;
    }

    @Override
    public void execute(Runnable command) {
        // Because the lane is empty, this call goes to pool.execute, so the priority 10 given here
        // is not used.
        executeInGroup(command, "", 0, 10);
    }

}
