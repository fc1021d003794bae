package chips

/**
 * The paddings in dp of a chip's counter: before it, above it and below it.
 */
data class ChipsCounterPaddings(
    val horizontal: Int,
    val vertical: Int,
    val tail: Int
)
