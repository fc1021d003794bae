/*
 * Holds a rectangle as an integer start point plus width and height.
 */
package avatar.params

data class CyraNexParams(
    val startX: Int,
    val startY: Int,
    val width: Int,
    val height: Int
)
