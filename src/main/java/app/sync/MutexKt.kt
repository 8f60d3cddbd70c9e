/*
 * Defines two owner marker constants and a factory that returns a MutexImpl, which can be created
 * already locked.
 */
package app.sync

import kotlinx.coroutines.sync.MutexImpl
import wv.d0_2

internal val NO_OWNER = d0_2("NO_OWNER")
private val ALREADY_LOCKED_BY_OWNER = d0_2("ALREADY_LOCKED_BY_OWNER")

internal fun Mutex(locked: Boolean = false): Mutex = MutexImpl(locked)
