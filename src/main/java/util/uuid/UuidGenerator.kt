/*
 * Returns a fresh random UUID in its standard string form.
 */
package util.uuid

import java.util.UUID

object UuidGenerator {
    fun newUuid(): String {
        val uuid = UUID.randomUUID()
        return uuid.toString()
    }
}
