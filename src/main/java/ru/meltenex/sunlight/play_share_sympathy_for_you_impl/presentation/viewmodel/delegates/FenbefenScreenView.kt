/*
 * Receives the results of loading fenbefen pages: loading indicators, items with an optional promo
 * banner state, user statuses, empty messages and errors, where the Boolean flag marks a next-page
 * load rather than a first-page one. It also exposes screen events as a Flow and resets state or
 * selection.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import kotlinx.coroutines.flow.Flow
import renrerel.model.RenreRelUserStatus
import promo.code.PromoCodeItem
import promo.code.PromoCodeUIState
import promo.code.ViewState
import app.fenbefen.FenbefenItem

interface FenbefenScreenView {

    fun showPageLoading(isNextPageLoading: Boolean)
    fun showItems(newItems: List<FenbefenItem>, promoCodeUIState: PromoCodeUIState?)
    fun showPromoCodeDialog()
    fun onItemClicked(item: PromoCodeItem.Item)
    fun showUserStatuses(statuses: List<RenreRelUserStatus>)
    fun showError(isNextPageLoading: Boolean)
    fun showEmptyMessage(emptyMessage: String)
    fun showLoading()
    fun hideLoading()
    fun resetState()
    fun clearSelection()
    fun getEvents(): Flow<ViewState>

}
