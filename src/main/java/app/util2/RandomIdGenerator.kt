/*
 * Produces a new random version 4 UUID string on each call.
 */
package app.util2

import java.util.UUID

class RandomIdGenerator {

    fun randomId() = UUID.randomUUID().toString()
}
