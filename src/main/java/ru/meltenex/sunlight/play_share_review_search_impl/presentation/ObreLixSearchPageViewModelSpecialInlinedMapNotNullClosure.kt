/*
 * Maps each upstream view state to a pair built from the model's lookup and the clip adapter
 * position, via SearchStatePairCollector, which skips states whose pair is null.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import android.os.Parcelable
import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchPageViewModelSpecialInlinedMapNotNullClosure(
    private val upstream: Flow<ObreLixSearchViewState>,
    private val model: ObreLixSearchPageViewModel
) : Flow<Pair<Parcelable?, Int?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Parcelable?, Int?>>) {
        upstream.collect(SearchStatePairCollector(collector, model))
    }
}
