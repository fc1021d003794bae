/*
 * For every view state, builds the item list of the model's own tab, paired with a flag that falls
 * back to false when the model's lookup returns null.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import app.search.content.TabContentItem
import kotlinx.coroutines.flow.FlowCollector
import util.PairFactory

class SearchItemsPairCollector(
    private val downstream: FlowCollector<Pair<List<TabContentItem>, Boolean>>,
    private val model: ObreLixSearchPageViewModel
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        downstream.emit(
            PairFactory.create(
                value.tabsContentUiModel.mapValues { map ->
                    val modifiedItems =
                        if (map.key == model.type.typeName) {
                            // While a page is loading, the current tab's items end with an EmptyTabContent entry
                            if (value.isPaginationLoading) {
                                map.value.copy(
                                    items = map.value.items + TabContentItem.EmptyTabContent
                                )
                            } else {
                                // When not loading, all EmptyTabContent entries are removed, so
                                // [A, Empty] becomes [A] and a marker added during an earlier
                                // loading state does not linger.
                                map.value.copy(items = map.value.items.filter { it !is TabContentItem.EmptyTabContent })
                            }
                        } else {
                            // Other tabs pass through untouched; the key filter below discards
                            // them, so the result is an empty list when no tab key matches the
                            // model's type name.
                            map.value
                        }

                    modifiedItems
                }
                    .filter { it.key == model.type.typeName }
                    .toList()
                    .flatMap { it.second.items },
                model.findSelectedItem(value.isTabContentVisible) ?: false
            )
        )
    }
}
