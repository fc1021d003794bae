/*
 * Builds a mutable string-keyed map from pairs; a later duplicate key overwrites earlier ones.
 */
package app.util2

fun mapOfPairs(vararg pairs: Pair<String, Any>): MutableMap<String, Any> {
    return mutableMapOf(*pairs)
}
