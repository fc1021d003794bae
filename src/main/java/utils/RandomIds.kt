package utils

import kotlin.random.Random

/**
 * A fresh random id: 32 lowercase hex digits.
 */
fun Random.generate(): String {
    val bytes = nextBytes(16)
    return bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
