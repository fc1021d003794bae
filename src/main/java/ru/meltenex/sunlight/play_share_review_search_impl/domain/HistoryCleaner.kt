/*
 * Suspending contract to remove search history, with both arguments nullable.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

interface HistoryCleaner {
    suspend fun removeHistory(value: String?, isWholeHistory: Boolean?)
}
