/*
 * Element indexes must lie in 0 until size and position indexes in 0 through size, so size itself
 * passes as an insertion point; ranges are checked for bounds before order.
 */
package app.collections.checks

/**
 * Bounds checks of the read-only lists; each throws the exception that java.util lists throw.
 */
object IndexChecks {
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        // fromIndex 3, toIndex 2 and size 5 pass the bounds test above, so this call throws
        // IllegalArgumentException here.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
