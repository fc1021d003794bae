/*
 * Holds a version made of integer parts, built on the Kotlin metadata BinaryVersion base. It fixes
 * current at 1.0.7 for compatibility checks and can read a version from a stream.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as BaseVersion
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) :
    BaseVersion(*numbers) {

    /**
     * The check is delegated to the base class's isCompatibleTo, with current as the reference.
     */
    val isCompatible: Boolean
        get() = isCompatibleTo(current)


    companion object {
        @JvmField
        val current = MetadataVersion(1, 0, 7)

        @JvmField
        val empty = MetadataVersion()

        // The version is stored as a count followed by that many int components
        @Throws(IOException::class)
        fun read(stream: InputStream): MetadataVersion {
            val dataInput = DataInputStream(stream)
            val number = dataInput.readInt()
            // A count of 3 followed by 1, 0, 7 gives 1.0.7. A count of zero or less makes an empty
            // range, so no parts are read.
            val intArray = (1..number).map { dataInput.readInt() }.toIntArray()
            return MetadataVersion(*intArray)
        }
    }
}
