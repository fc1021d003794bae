/*
 * Turns an empty string into null; any other string, including whitespace-only, comes back
 * unchanged.
 */
package util.ext

fun String.nullIfEmpty(): String? {
    return if (isEmpty()) {
        null
    } else {
        this
    }
}
