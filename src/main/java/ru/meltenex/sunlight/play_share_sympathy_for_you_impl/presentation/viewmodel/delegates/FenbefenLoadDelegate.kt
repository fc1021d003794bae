/*
 * Contract for loading fenbefen pages: a first page, then further pages, plus screen events, item
 * clicks, rerunning a failed load and resetting the screen.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import kotlinx.coroutines.flow.Flow
import promo.code.PromoCodeItem
import promo.code.ViewState
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage

interface FenbefenLoadDelegate {
    fun loadNextPage(page: FenbefenPage)
    fun loadFirstPage(page: FenbefenPage)
    fun getEvents(): Flow<ViewState>
    fun onItemClicked(item: PromoCodeItem.Item)
    fun clearRetryAction()
    fun resetScreen()
}
