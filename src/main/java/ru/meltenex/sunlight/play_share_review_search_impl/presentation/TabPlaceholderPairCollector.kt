/*
 * For each view state, emits the placeholder of the tab whose type matches the model's type name,
 * paired with a flag the model derives from isStubVisible.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector
import util.PairFactory

class TabPlaceholderPairCollector(
    private val downstream: FlowCollector<Pair<String, Boolean>>,
    private val model: ObreLixSearchPageViewModel
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        // A missing tab, info or placeholder yields an empty string, and a null lookup yields
        // false.
        downstream.emit(
            PairFactory.create(
                value.tabsUiModel.find { it.type == model.type.typeName }?.infoTab?.placeholder.orEmpty(),
                model.findSelectedItem(value.isStubVisible) ?: false
            )
        )
    }
}
