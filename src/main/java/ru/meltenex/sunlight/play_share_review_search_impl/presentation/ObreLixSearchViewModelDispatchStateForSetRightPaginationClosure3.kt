/*
 * Error action for the flow of (content visible, search text pair, selected tab) triples; it
 * writes only the throwable's message at debug level.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.Logger2

// Logs errors raised while collecting the right-pagination state.
class ObreLixSearchViewModelDispatchStateForSetRightPaginationClosure3 :
    suspend (FlowCollector<Triple<Boolean, Pair<String, Boolean>, Int>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Triple<Boolean, Pair<String, Boolean>, Int>>,
        e: Throwable
    ) {
        // Nothing is emitted to the collector, so no triple replaces the failed one.
        Logger2.logDebug(ObreLixSearchViewModel::class.simpleName, e.message)
    }

}
