/*
 * Spreads runnables over numbered Worker objects kept in a synchronized map with keys from 0. The
 * constructor creates coreSize core workers. dispatch walks the keys round-robin through
 * nextIndex, replaces stopped core workers and adds extra workers up to capacity when a worker's
 * task count reaches 10. dispatch, obtainWorker and cancelTasks are synchronized on the pool.
 */
package app.threads;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import task.TaskCallback;
import worker.Worker;

public class WorkerPool {

    public final Map<Integer, Worker> workers = Collections.synchronizedMap(new HashMap<>());

    public PoolFactory.Config2 config;
    public final int capacity;
    public int nextIndex;

    public WorkerPool(PoolFactory.Config2 config) {
        initWorkers(config.coreSize, config.name, config.priority, config.handler);
        this.config = config;
        // This allows twice the core workers plus one; with coreSize 2 the pool grows to at most 5
        // workers, with keys 0 to 4.
        this.capacity = config.coreSize * 2 + 1;
    }

    public final void initWorkers(int coreSize, String name, int defPriority, TaskCallback handler) {
        for (int i = 0; i < coreSize; i++) {
            // Worker names join name, "  # ", priority, "#" and key, for example "ThreadPool  #
            // 5#0".
            workers.put(i, new Worker(name + "  " + "# " + defPriority + "#" + i, defPriority, handler));
        }
    }

    public void execute(Runnable runnable) {
        dispatch(runnable, null, 0, 0);
    }

    // Round-robin over the workers: stopped workers are replaced, busy ones spill over to extra workers.
    public synchronized void dispatch(Runnable runnable, String lane, int job, int priority) {
        if (nextIndex >= capacity) {
            nextIndex = 0;
        }
        Worker worker = workers.get(nextIndex);
        // With no worker at key 0 there is nothing to fall back to, so the runnable is not queued.
        if (worker == null && nextIndex == 0) {
            return;
        }
        // A gap at a later key restarts the walk from key 0.
        if (worker == null) {
            nextIndex = 0;
            dispatch(runnable, lane, job, priority);
            return;
        }

        if (worker.isStopped()) {
            workers.remove(nextIndex);
            // Only core keys are refilled; a stopped extra worker is just removed, which frees
            // room for obtainWorker.
            if (nextIndex < config.coreSize) {
                workers.put(nextIndex, new Worker(config.name + "  " + "# " + config.priority + "#" + nextIndex, config.priority, config.handler, true));
            }
            nextIndex = 0;
            dispatch(runnable, lane, job, priority);
            return;
        }

        // Example: coreSize 2 with workers 0 and 1; if worker 0 has a task count of 10,
        // obtainWorker creates worker 2, the task goes there, and nextIndex moves to 1.
        if (isOverloaded(worker.getTaskCount()) && !isFull()) {
            Worker next = obtainWorker();
            if (next == null) {
                nextIndex = 0;
                dispatch(runnable, lane, job, priority);
            } else {
                next.addTask(runnable, lane, job, priority);
                nextIndex++;
            }
        } else {
            worker.addTask(runnable, lane, job, priority);
            nextIndex++;
        }
    }

    public final synchronized Worker obtainWorker() {
        if (isFull()) {
            return null;
        }
        // The next key is the current worker count, which assumes the keys run without gaps; if a
        // worker already sits at that key, that worker is returned.
        int key = workers.keySet().size();
        Worker worker = workers.get(key);
        if (worker!=null){
            return worker;
        }
        Worker newWorker = new Worker(config.name + "  " + "# " + config.priority + "#" + key, config.priority, config.handler, false);
        newWorker.setQueueSize(config.queueSize);
        workers.put(key, newWorker);
        return newWorker;
    }


    public final boolean isFull() {
        return workers.keySet().size() >= capacity;
    }

    public final boolean isOverloaded(int size) {
        // A task count of 10 or more is the threshold at which dispatch looks for another worker.
        return size >= 10;
    }

    public synchronized void cancelTasks(String lane) {
        Collection<Map.Entry<Integer, Worker>> set = workers.entrySet();
        Iterator<Map.Entry<Integer, Worker>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Worker worker = iterator.next().getValue();
            if (worker != null) {
                worker.removeTasks(lane);
            }
        }
    }
}
