/*
 * Suspending contract that takes a search query and returns nothing.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

interface SearchHistory {
    suspend fun getTabsInfo(query: String)
}
