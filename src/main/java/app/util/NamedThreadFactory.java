/*
 * ThreadFactory that gives every thread a readable, numbered name and makes it a non-daemon thread
 * of normal priority, whatever the creating thread's settings were.
 */
package app.util;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    /**
     * Shared by all factories, so each pool gets its own number in the prefix.
     */
    public static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory(String prefix) {
        SecurityManager s = System.getSecurityManager();
        group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(prefix)) {
            // An empty prefix falls back to a fixed default; a prefix of "mgmi_i" on the first
            // factory gives names like "mgmi_i-1-thread-1".
            namePrefix = "mgmi_a-" + POOL_COUNTER.getAndIncrement() + "-thread-";
        } else {
            namePrefix = prefix + "-" + POOL_COUNTER.getAndIncrement() + "-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the choice to the VM.
        Thread thread = new Thread(group, r, namePrefix + threadCounter.getAndIncrement(), 0L);

        // New threads inherit daemon status and priority from their creator, so both are reset
        // here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
