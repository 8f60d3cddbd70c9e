/*
 * Set-like list of weak references that drops items once they are garbage-collected. Each
 * reference is registered with queue so purge can remove cleared ones, and getAll returns only the
 * items still alive. It has no locking of its own.
 */
package app.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WeakRefList<T> {

    public final ReferenceQueue<T> queue = new ReferenceQueue<T>();
    public final List<Reference<T>> refs = new LinkedList<Reference<T>>();

    public void purge() {
        Reference<? extends T> ref;
        // The queue holds references the collector has cleared, and removing them keeps refs from
        // growing.
        while ((ref = queue.poll()) != null) {
            refs.remove(ref);
        }
    }

    public boolean add(T data) {
        // Null is refused, and an item already present by identity is not added again; both that
        // case and a new add return true.
        if (data == null) return false;

        Iterator<Reference<T>> it = refs.iterator();

        while (it.hasNext()) {
            Reference<T> ref = it.next();
            T guard = ref.get();
            if (data == guard) return true;
        }

        Reference<T> ref = new WeakReference<T>(data, queue);
        return refs.add(ref);
    }

    public void clear() {
        purge();
        refs.clear();
    }

    public List<T> getAll() {
        // Returns a new list, so callers can iterate it while refs changes.
        List<T> result = new ArrayList<T>();

        Iterator<Reference<T>> it = refs.iterator();

        while (it.hasNext()) {
            Reference<T> ref = it.next();
            T t = ref.get();
            if (t == null) continue;

            result.add(t);
        }

        return result;
    }
}
