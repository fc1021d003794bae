/*
 * Callback interface whose single method signals an error carrying no data.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

interface ErrorCallback {
    fun onError(isError: Unit)
}
