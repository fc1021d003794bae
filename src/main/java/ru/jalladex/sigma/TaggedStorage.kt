/*
 * Pairs a SigmaStorage with a tag and keeps both private.
 */
package ru.jalladex.sigma

class TaggedStorage(private val storage: SigmaStorage, private val tag: String) {

	private companion object
}
