/*
 * Groups the outer shape's size with its stroke width and stroke color.
 */
package app.drawing

data class OuterDrawingConfig(
	val size: Int,
	val strokeWidth: Int,
	val strokeColor: Int
)
