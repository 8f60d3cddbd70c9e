/*
 * Checks the ThreadPools lanes: tasks queued behind a busy single worker run by descending
 * priority, and tasks with a given tag can be removed before they start.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolsTest {

    @Test
    public void laneTasksCanBeRemovedBeforeTheyRunAndTheRestRunInPriorityOrder() throws Exception {
        ThreadPools.init(ThreadPoolManager.getInstance());
        // One core thread, so every later task waits in the queue while the first task holds that
        // thread.
        ThreadPoolManager.newGroupBuilder("test-lanes").setCoreSize(1).setPriority(5).register();
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        List<String> ran = new CopyOnWriteArrayList<>();
        // the first task holds the group's only worker while the others queue up
        ThreadPools.execute("test-lanes", () -> {
            try {
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "hold", 0, 9);
        ThreadPools.execute("test-lanes", () -> ran.add("low"), "a", 0, 1);
        ThreadPools.execute("test-lanes", () -> ran.add("dropped"), "b", 0, 5);
        ThreadPools.execute("test-lanes", () -> ran.add("high"), "a", 0, 8);
        ThreadPools.execute("test-lanes", done::countDown, "a", 0, 0);
        // Removes the queued task tagged b across all groups before the worker is freed.
        ThreadPools.removeTasksFromAll("b");
        gate.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Priority 8 runs before priority 1, and the priority-0 latch task runs after both, so ran
        // is complete once done has been counted down.
        assertEquals(List.of("high", "low"), ran);
    }
}
