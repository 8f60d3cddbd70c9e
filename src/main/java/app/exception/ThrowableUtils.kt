/*
 * Provides a Random and a way to attach a suppressed exception through reflection. The Throwable
 * methods are looked up once, when the nested object is first accessed, and the results are shared
 * by all calls.
 */
package app.exception

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

internal open class ThrowableUtils {
    private object SuppressedMethods {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @Suppress("unused")
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    /**
     * Open, so subclasses can swap in a different generator.
     */
    internal open fun createRandom(): Random = ThreadLocalRandom.current().asKotlinRandom()

    internal open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If no addSuppressed(Throwable) method was found, the lookup is null and this call does
        // nothing.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }
}
