/*
 * Deletes search history through the repository on the IO dispatcher. On success it mirrors the
 * removal in the search boundary, on error it notifies the error callback, and any other status is
 * ignored.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.Status

class ObreLixSearchRemoveInteractorImpl(
    private val repository: SearchRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val obreLixSearchBoundary: ObreLixSearchBoundary,
    private val reviewSearchSideEffectBoundary: ErrorCallback
) : HistoryCleaner {

    override suspend fun removeHistory(
        value: String?,
        isWholeHistory: Boolean?
    ): Unit = withContext(dispatchersProvider.io) {
        val result = repository.removeHistory(value, isWholeHistory)
        // The boundary is updated only after the repository reports success, so a failed removal
        // leaves the shown history as it was.
        when (result.status) {
            is Status.Success -> obreLixSearchBoundary.removeHistoryItem(value, isWholeHistory)
            is Status.Error -> reviewSearchSideEffectBoundary.onError(Unit)
            else -> Unit
        }
    }
}
