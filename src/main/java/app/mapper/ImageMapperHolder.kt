/*
 * Keeps one UserImageMapper passed to its constructor; declares no methods.
 */
package app.mapper

internal class ImageMapperHolder(
    @Suppress("unused")
    private val imageMapper: UserImageMapper,
)
