package worker;

import android.util.Log;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import task.TaskCallback;

/**
 * One thread of a WorkerPool. It runs its queued tasks highest priority first, in order of arrival
 * within a priority. A core worker waits for work forever; an extra one stops after a minute
 * without work and the pool replaces or drops it. A full queue (queueSize &gt; 0) runs the task on
 * the caller's thread. The handler hears when each task starts and completes.
 */
public class Worker extends Thread {
    private static final long IDLE_MILLIS = 60_000L;
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final PriorityBlockingQueue<Task> queue = new PriorityBlockingQueue<>();
    private final TaskCallback handler;
    private final boolean core;
    private volatile boolean stopped;
    private int queueSize;

    public Worker(String name, int priority, TaskCallback handler) {
        this(name, priority, handler, true);
    }

    public Worker(String name, int priority, TaskCallback handler, boolean core) {
        super(name);
        this.handler = handler;
        this.core = core;
        setDaemon(true);
        setPriority(Math.max(MIN_PRIORITY, Math.min(MAX_PRIORITY, priority)));
        start();
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public boolean isStopped() {
        return stopped;
    }

    public int getTaskCount() {
        return queue.size();
    }

    public void addTask(Runnable runnable, String lane, int job, int priority) {
        Task task = new Task(runnable, lane, job, priority);
        if (stopped || (queueSize > 0 && queue.size() >= queueSize)) {
            task.run(handler, getName());
            return;
        }
        queue.offer(task);
        if (stopped && queue.remove(task)) {
            task.run(handler, getName());
        }
    }

    public void removeTasks(String lane) {
        if (lane == null) {
            return;
        }
        queue.removeIf(task -> lane.equals(task.lane));
    }

    @Override
    public void run() {
        try {
            while (true) {
                Task task = core ? queue.take() : queue.poll(IDLE_MILLIS, TimeUnit.MILLISECONDS);
                if (task == null) {
                    break;
                }
                task.run(handler, getName());
            }
        } catch (InterruptedException ignored) {
            // stop
        } finally {
            stopped = true;
            // tasks that arrived while stopping still run
            Task left;
            while ((left = queue.poll()) != null) {
                left.run(handler, getName());
            }
        }
    }

    static final class Task implements Comparable<Task> {
        final Runnable runnable;
        final String lane;
        final int job;
        final int priority;
        final long sequence = SEQUENCE.getAndIncrement();

        Task(Runnable runnable, String lane, int job, int priority) {
            this.runnable = runnable;
            this.lane = lane;
            this.job = job;
            this.priority = priority;
        }

        void run(TaskCallback handler, String name) {
            if (handler != null) {
                handler.onStart(name, job, lane, priority);
            }
            int status = 0;
            String message = null;
            try {
                runnable.run();
            } catch (RuntimeException e) {
                // one failing task must not end the worker: it is logged and reported as status -1
                Log.w("Worker", name + " task failed", e);
                status = -1;
                message = String.valueOf(e);
            }
            if (handler != null) {
                handler.onComplete(name, status, message, job);
            }
        }

        @Override
        public int compareTo(Task other) {
            if (priority != other.priority) {
                return Integer.compare(other.priority, priority);
            }
            return Long.compare(sequence, other.sequence);
        }
    }
}
