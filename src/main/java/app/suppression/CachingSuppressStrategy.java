package app.suppression;

import java.util.Objects;

/**
 * A strategy that keeps suppressed exceptions in a map with weakly referenced keys.
 */
public final class CachingSuppressStrategy extends SuppressStrategy {

    public final SuppressedCache suppressedCache = new SuppressedCache();

    @Override
    public final void suppress(final Throwable self, final Throwable suppressed) {
        // Checked before the null test, so two null arguments raise IllegalArgumentException; a
        // null self fails inside the cache with NullPointerException.
        if (suppressed == self) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
        suppressedCache.getSuppressedList(self, true).add(suppressed);
    }
}
