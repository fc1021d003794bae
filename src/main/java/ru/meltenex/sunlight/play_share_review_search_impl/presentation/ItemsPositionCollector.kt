/*
 * Receives pairs of tab models and an Int from a flow and hands both to the fragment's setTabs.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import app.norroza.ui.RenreRelTabUiModel

internal class ItemsPositionCollector(
    private val fragment: ObreLixSearchFragment
) : FlowCollector<Pair<List<RenreRelTabUiModel>, Int>> {

    /**
     * The list goes first and the Int second, matching the pair's order.
     */
    override suspend fun emit(value: Pair<List<RenreRelTabUiModel>, Int>) {
        fragment.setTabs(value.first, value.second)
    }
}
