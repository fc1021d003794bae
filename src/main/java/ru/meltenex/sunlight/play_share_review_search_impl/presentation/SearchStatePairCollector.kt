/*
 * For each view state, combines the model's lookup on the adapter state with the clip adapter
 * position, and forwards the result only when it is non-null.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import android.os.Parcelable
import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector
import util.PairFactory

class SearchStatePairCollector(
    private val downstream: FlowCollector<Pair<Parcelable?, Int?>>,
    private val model: ObreLixSearchPageViewModel
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        val pairFactory = PairFactory.create(
            model.findSelectedItem(value.adapterCurrentState),
            value.clipAdapterPosition
        )

        // States whose created pair is null are skipped rather than emitted.
        if (pairFactory != null) {
            downstream.emit(
                pairFactory
            )
        }
    }
}
