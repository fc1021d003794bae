/*
 * Holds a circle as integer centre coordinates and a radius.
 */
package avatar.params

data class PhotoAvatarParams(
    val centerX: Int,
    val centerY: Int,
    val radius: Int
)
