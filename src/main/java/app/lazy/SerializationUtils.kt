/*
 * Turns objects into byte arrays and back with Java object serialization. Both directions print
 * the stack trace and return null on failure instead of throwing, so callers must check for null.
 */
package app.lazy

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object SerializationUtils {
    /**
     * obj must implement java.io.Serializable. Otherwise writeObject throws
     * NotSerializableException, which is an IOException, so the result is null.
     */
    fun serialize(obj: Any): ByteArray? {
        try {
            ByteArrayOutputStream().use { byteOut ->
                ObjectOutputStream(byteOut).use { objOut ->
                    objOut.writeObject(obj)
                    return byteOut.toByteArray()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * ClassNotFoundException occurs when the stored object's class cannot be loaded. Exceptions
     * other than these two propagate to the caller.
     */
    fun deserialize(bytes: ByteArray): Any? {
        try {
            ByteArrayInputStream(bytes).use { byteIn ->
                ObjectInputStream(byteIn).use { objIn ->
                    return objIn.readObject() // Read the object from ByteArray
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: ClassNotFoundException) {
            println("Class not found")
            e.printStackTrace()
            return null
        }
    }
}
