package app.suppression;

/**
 * A tool for suppressing an exception so that the suppressed exception
 * can be retrieved via {@link Throwable#getSuppressed()}.
 */
public abstract class SuppressStrategy {

    /**
     * Shared zero-length array, so callers that need an empty result can return it instead of
     * allocating a new one each time.
     */
    public static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    /**
     * Suppress an exception so that the suppressed exception
     * can be retrieved via {@link Throwable#getSuppressed()}.
     *
     * @param self       The exception used to suppress.
     * @param suppressed The exception to be suppressed.
     * @throws IllegalArgumentException if `self` is the same of `suppressed`
     * @throws NullPointerException     if `suppressed` is `null`
     */
    public abstract void suppress(final Throwable self, final Throwable suppressed);
}
