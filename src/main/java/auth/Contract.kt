/*
 * Pairs a text with a list of URL strings, both non-null.
 */
package auth

data class Contract(
    val text: String,
    val urls: List<String>
)
