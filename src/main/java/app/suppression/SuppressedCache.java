/*
 * Maps each Throwable, by identity, to the list of exceptions suppressed under it. It holds the
 * Throwable only weakly, so entries are dropped once the exception is collected and its reference
 * is queued.
 */
package app.suppression;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedCache {

    public final ConcurrentHashMap<IdentityWeakRef, List<Throwable>> suppressedMap =
            new ConcurrentHashMap<>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> staleQueue = new ReferenceQueue<>();

    public final List<Throwable> getSuppressedList(final Throwable self, boolean init) {
        Reference<? extends Throwable> r;
        // Each polled ref is the stored key object itself, so equals matches it through the this
        // == o check.
        while ((r = staleQueue.poll()) != null) {
            suppressedMap.remove(r);
        }
        IdentityWeakRef ref = new IdentityWeakRef(self, null);
        List<Throwable> suppressed = suppressedMap.get(ref);
        if (suppressed != null) {
            return suppressed;
        }
        final List<Throwable> newSuppressed = new Vector<>(2);
        ref = new IdentityWeakRef(self, staleQueue);
        // If another thread inserted first, putIfAbsent returns that list, so every caller for one
        // Throwable shares a single list.
        suppressed = suppressedMap.putIfAbsent(ref, newSuppressed);
        if (suppressed == null) {
            suppressed = newSuppressed;
        }
        return suppressed;
    }
}
