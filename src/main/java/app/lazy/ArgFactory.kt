package app.lazy

/**
 * Holds a [creator] that produces a value from two arguments.
 * @param T the type of the value produced by [creator].
 * @param A the type of the first argument of [creator].
 * @param B the type of the second argument of [creator].
 */
open class ArgFactory<T, A, B>(creator: (A, B) -> T) {
    /**
     * Starts non-null; the nullable type lets the creator be cleared later.
     */
    private var creator: ((A, B) -> T)? = creator
}
