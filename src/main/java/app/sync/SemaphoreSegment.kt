/*
 * Holds one segment of a linked chain that extends a0_2. Each segment stores its entries in an
 * atomic slot array, and the array size comes from c_2.f(), the same value n() reports.
 */
package app.sync

import app.sync.c_2
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import wv.a0_2

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : a0_2<SemaphoreSegment>(id, prev, pointers) {
    private val slots = AtomicReferenceArray<Any?>(c_2.f())

    override fun n(): Int = c_2.f()

    fun getSlots(): AtomicReferenceArray<Any?> = slots

    // Marks the slot as cancelled and notifies the segment
    override fun o(index: Int, cause: Throwable?, context: CoroutineContext) {
        // On cancellation the slot is overwritten with the c_2.c() marker, and only after that is
        // p() called.
        slots.set(index, c_2.c())
        p()
    }

    override fun toString() = "SemaphoreSegment[id=$c, hashCode=${hashCode()}]"
}
