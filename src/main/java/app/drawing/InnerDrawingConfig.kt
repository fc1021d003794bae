/*
 * Holds inner shape sizing; cornerRadius defaults to size / 2 with integer division, so size 9
 * gives 4.
 */
package app.drawing

data class InnerDrawingConfig(
	val size: Int,
	val cornerRadius: Int = size / 2,
	val color: Int
)
