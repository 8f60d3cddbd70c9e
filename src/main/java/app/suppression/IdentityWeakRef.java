/*
 * A weak reference to a Throwable that compares by identity, so it can act as a map key without
 * keeping the exception alive.
 */
package app.suppression;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakRef extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakRef(Throwable e, final ReferenceQueue<Throwable> queue) {
        super(e, queue);
        Objects.requireNonNull(e, "The referent cannot be null");
        this.identityHash = System.identityHashCode(e);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null || o.getClass() != IdentityWeakRef.class) {
            return false;
        }
        if (this == o) {
            return true;
        }
        IdentityWeakRef rhs = (IdentityWeakRef) o;
        // After the referent is collected, get() returns null, so two cleared refs with equal
        // hashes compare equal.
        return this.identityHash == rhs.identityHash && this.get() == rhs.get();
    }

    @Override
    public final int hashCode() {
        // The hash is cached at construction, so it stays stable after clearing and the stale key
        // can still be found for removal.
        return identityHash;
    }
}
