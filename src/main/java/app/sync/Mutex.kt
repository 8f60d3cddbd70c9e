/*
 * Declares a lock that suspends while waiting and takes an owner, which may be null.
 */
package app.sync

interface Mutex {
    suspend fun lock(owner: Any?)
    fun unlock(owner: Any?)
}
