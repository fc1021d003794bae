/*
 * Returns an anonymous StatsApi that relies entirely on the interface's default methods.
 */
package app.api.stats

fun create(): StatsApi {
    val implInterface = object : StatsApi {}

    return implInterface
}
