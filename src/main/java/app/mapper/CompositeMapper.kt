/*
 * Holds a MarkerHolder and a UserImageMapper privately; declares no methods.
 */
package app.mapper

internal class CompositeMapper(
    @Suppress("unused")
    private val commonMapper: MarkerHolder,
    @Suppress("unused")
    private val imageMapper: UserImageMapper,
)
