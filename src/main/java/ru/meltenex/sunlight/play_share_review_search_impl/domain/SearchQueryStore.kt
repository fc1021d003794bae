/*
 * Suspending contract that saves a query, receiving the caller's CoroutineScope alongside it.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import kotlinx.coroutines.CoroutineScope

interface SearchQueryStore {
    suspend fun saveQuery(query: String, scope: CoroutineScope)
}
