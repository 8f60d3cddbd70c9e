package app.suppression;

/**
 * A direct strategy to suppress from {@link Throwable#addSuppressed(Throwable)}.
 */
public final class DirectSuppressStrategy extends SuppressStrategy {

    @Override
    public final void suppress(final Throwable self, final Throwable suppressed) {
        // Throwable itself rejects self-suppression and null, matching the base contract.
        self.addSuppressed(suppressed);
    }
}
