/*
 * Checks subList on the read-only list base class through a small list over a string's characters.
 * Slices read their elements from the source, and a slice of a slice counts from the slice's own
 * start. Ranges outside the list are refused.
 */
package app.collections

import app.collections3.AbstractReadOnlyList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ListViewTest {

    /**
     * Only size and get are defined here, so subList, contains and isEmpty are whatever the base
     * class gives.
     */
    private class Letters(private val letters: String) : AbstractReadOnlyList<Char>() {
        override val size: Int get() = letters.length
        override fun get(index: Int): Char = letters[index]
    }

    @Test
    fun slicesReadThroughToTheSourceAndNestFromItsStart() {
        val slice = Letters("abcdefg").subList(1, 6)
        assertEquals(listOf('b', 'c', 'd', 'e', 'f'), slice.toList())

        // Indices 1 until 3 of the slice b..f pick c and d, which are source indices 2 and 3.
        val nested = slice.subList(1, 3)
        assertEquals(listOf('c', 'd'), nested.toList())
        assertEquals('d', nested[1])
        assertTrue(nested.contains('c'))
        assertTrue(Letters("").subList(0, 0).isEmpty())
    }

    @Test
    fun indexesOutsideTheSliceAreRefused() {
        val letters = Letters("abc")
        assertThrows(IndexOutOfBoundsException::class.java) { letters.subList(0, 4) }
        assertThrows(IndexOutOfBoundsException::class.java) { letters.subList(-1, 2) }
        assertThrows(IllegalArgumentException::class.java) { letters.subList(2, 1) }

        val slice = Letters("abcde").subList(1, 3)
        // The slice of "abcde" over 1 until 3 holds only b and c, so index 2 and end 3 fail even
        // though the source has those positions.
        assertThrows(IndexOutOfBoundsException::class.java) { slice[2] }
        assertThrows(IndexOutOfBoundsException::class.java) { slice.subList(1, 3) }
    }
}
