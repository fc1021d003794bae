/*
 * Wraps one MarkerHolder given at construction, kept private; declares no methods.
 */
package app.mapper

internal class CommonHolder(
    @Suppress("unused")
    private val common: MarkerHolder,
)
