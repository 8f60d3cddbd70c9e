package app.lazy

/*
 * Lazily creates a value with [creator] on the first [getValue] call, passing that call's
 * argument to it. Later [getValue] calls return the same value.
 *
 * A return value of the [getValue] calls is effectively final.
 */
open class LazyArg<out T : Any, A>(creator: (A, Boolean) -> T) {
    /**
     * Set to null after the first creation so the lambda and what it captures can be released.
     */
    private var creator: ((A, Boolean) -> T)? = creator

    /**
     * Returns the effectively final value which is produced by the [creator] during the first
     * (and only) invocation.
     */
    @Volatile
    private var value: T? = null

    /**
     *
     * @param arg is passed to the [creator] unless the [value] was already created.
     */
    fun getValue(arg: A): T = value ?: synchronized(this) {
        // Checked again under the lock so only one thread runs creator. The creator always
        // receives false as its second argument.
        value ?: creator!!(arg, false).also {
            value = it
            creator = null
        }
    }
}
