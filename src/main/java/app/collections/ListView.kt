/*
 * Makes subList on any ListView return a live window instead of a copy: a Slice keeps the source
 * list plus start and end offsets and maps each index back into the source, so later reads see the
 * source's current elements.
 */
package app.collections

import app.checks.IndexChecks

interface ListView<out E> : List<E> {
	private class Slice<E>(
		private val source: ListView<E>,
		private val fromIndex: Int,
		private val toIndex: Int
	) : AbstractList<E>(), ListView<E> {
		init {
			IndexChecks.checkRange(fromIndex, toIndex, source.size)
		}

		override val size: Int get() = toIndex - fromIndex

		override fun get(index: Int): E {
			IndexChecks.checkElementIndex(index, size)
			return source[fromIndex + index]
		}

		override fun subList(fromIndex: Int, toIndex: Int): ListView<E> {
			IndexChecks.checkRange(fromIndex, toIndex, size)
			// Nested slices re-base onto the original source instead of chaining, so a slice 2..8
			// followed by subList(1, 3) covers source indices 3..5.
			return Slice(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
		}
	}

	override fun subList(fromIndex: Int, toIndex: Int): ListView<E> {
		return Slice(this, fromIndex, toIndex)
	}
}
