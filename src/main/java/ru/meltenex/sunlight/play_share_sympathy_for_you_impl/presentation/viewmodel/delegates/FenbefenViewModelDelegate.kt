/*
 * Keeps the list shown on a sympathy screen and pushes every change as a ViewState into a shared
 * MutableStateFlow, which getEvents exposes read-only. FenbefenScreenView calls append mapped
 * pages, patch user statuses, remove clicked entries and switch between loading, refreshing,
 * error, empty and dialog states, and each list change rebuilds a DataState from currentItems. A
 * LiveData observer registered at construction feeds sympathy updates into the same list. Several
 * transitions first read the flow's current value, so the order of calls decides which state gets
 * emitted.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import sympathiesres.R
import app.fenbefen.FenbefenItem
import app.sympathy.mapper.FenbefenListMapper
import app.resources16.ColorResolver
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import renrerel.model.RenreRelUserStatus
import promo.banner.PromoCodeBannerState
import promo.code.PromoCodeItem
import promo.code.PromoCodeUIState
import promo.code.SympathyUpdateUiState
import promo.code.ViewState
import promocode.analytics.PromoCodeBannerViewEvent
import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal class FenbefenViewModelDelegate(
    private val modelsMapper: FenbefenListMapper,
    private val mutableFenbefenUiStateFlow: MutableStateFlow<ViewState>,
    mutableSympathyStateUpdateLiveData: MutableLiveData<SympathyUpdateUiState>,
    dispatchersProvider: DispatchersProvider,
    private val resourceProvider: ColorResolver,
    private val analytics: Analytics,
) : BaseViewModelDelegate(dispatchersProvider), FenbefenScreenView {

    /**
     * Held in a field so that init registers this same Observer instance.
     */
    private val sympathyStateObserver = Observer(::onSympathyStateUpdate)
    private var currentState: ViewState = ViewState.Completed
    /**
     * The list accumulated across pages, with a promo banner at index 0 when one was added; every
     * DataState is built from this list.
     */
    private var currentItems: List<PromoCodeItem> = emptyList()
    /**
     * Eight Empty placeholders, shown while the first page loads.
     */
    private val placeholderItems: List<PromoCodeItem.Empty> = List(EMPTY_ITEMS_COUNT) { PromoCodeItem.Empty }


    init {
        mutableSympathyStateUpdateLiveData.observeForever(sympathyStateObserver)
    }

    private fun getUiStateValue() = mutableFenbefenUiStateFlow.value

    private fun postItems(data: List<PromoCodeItem>, message: String? = null) {
        setUiState(ViewState.DataState(items = data, message = message))
    }

    private fun setLoadingState(isLoading: Boolean) {
        setUiState(
            if (isLoading) {
                ViewState.LoadingState(items = placeholderItems)
            } else {
                ViewState.LoadingState(items = emptyList())
            }
        )
    }

    private fun showNextPageLoader() {
        postItems(currentItems + PromoCodeItem.Error())
    }

    private fun removeNextPageLoader() {
        postItems(currentItems + PromoCodeItem.Loading)
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        setUiState(
            ViewState.RefreshingState(isRefreshing)
        )
    }

    /**
     * The single write point for the flow; currentState mirrors the last value set here.
     */
    private fun setUiState(value: ViewState) {
        currentState = value
        mutableFenbefenUiStateFlow.value = value
    }

    private fun onSympathyStateUpdate(state: SympathyUpdateUiState) {
        applySympathyUpdate(state)
    }

    private fun applySympathyUpdate(updateModel: SympathyUpdateUiState) {
        // There is nothing to patch before the first page arrives, and returning early avoids
        // emitting an empty DataState.
        if (currentItems.isEmpty()) return
        val updated = currentItems.map { item ->
            when (item) {
                is PromoCodeItem.Item -> {
                    // Only entries whose customerId matches take the new state and button label;
                    // banners and other item kinds pass through unchanged.
                    if (item.customerId == updateModel.customerId) {
                        item.copy(
                            state = updateModel.newState,
                            buttonLabel = updateModel.buttonLabel,
                        )
                    } else {
                        item
                    }
                }

                else -> item
            }
        }
        currentItems = updated
        postItems(updated)
    }

    override fun showPageLoading(isNextPageLoading: Boolean) {
        when {
            // Without a DataState there is no list yet, so placeholders are shown. With a list,
            // loading a next page appends a Loading item after the current items, and any other
            // reload shows the refresh indicator.
            getUiStateValue() !is ViewState.DataState -> {
                setLoadingState(true)
            }

            isNextPageLoading -> {
                removeNextPageLoader()
            }

            else -> {
                setRefreshing(true)
            }
        }
    }

    override fun showItems(
        newItems: List<FenbefenItem>,
        promoCodeUIState: PromoCodeUIState?
    ) {
        // The banner is inserted, and its view tracked, only when the list starts empty, so it
        // appears once at the top. For example, a first page of 20 with a banner gives 21 items,
        // and a next page of 20 gives 41.
        if (currentItems.isEmpty() && promoCodeUIState?.promoCodeBannerState != null) {
            currentItems = listOf(PromoCodeItem.Banner(promoCodeUIState.promoCodeBannerState))
            trackAnalytics(promoCodeUIState.promoCodeBannerState)
        }
        currentItems += modelsMapper.map(newItems)
        postItems(
            data = currentItems,
            message = promoCodeUIState?.message
        )
    }

    private fun trackAnalytics(state: PromoCodeBannerState) {
        PromoCodeBannerViewEvent(
            text = state.title,
            sourceBlock = SunlightAnalyticBlock.SYMPATHY_FOR_YOU
        ).also(analytics::track)
    }

    override fun showUserStatuses(statuses: List<RenreRelUserStatus>) {
        if (statuses.isEmpty()) return
        currentItems = currentItems.map {
            if (it is PromoCodeItem.Item) {
                // Statuses are matched by customerId, and with duplicates the first one wins.
                // Items without a match keep their old label and color.
                val currentStatus = statuses.firstOrNull { status -> status.customerId == it.customerId }
                if (currentStatus != null) {
                    it.copy(statusLabel = currentStatus.status, statusColor = currentStatus.colorHexCode)
                } else {
                    it
                }
            } else {
                it
            }
        }
        postItems(currentItems)
    }

    override fun hideLoading() {
        // Only a loading or refreshing state is changed here. Leaving loading still emits a
        // LoadingState, just without placeholders, and any other state is left as it is.
        when (getUiStateValue()) {
            is ViewState.LoadingState -> {
                setLoadingState(false)
            }

            is ViewState.RefreshingState -> {
                setRefreshing(false)
            }

            else -> Unit
        }
    }

    override fun resetState() {
        // After showPromoCodeDialog has set Dismissed, this re-emits the kept list. In any other
        // state it does nothing.
        if (getUiStateValue() == ViewState.Dismissed) {
            postItems(currentItems)
        }
    }

    override fun showError(isNextPageLoading: Boolean) {
        // When a next page fails, the list stays and an Error item is appended. When the first
        // load fails, the state becomes Idle, which showLoading later turns into Completed.
        if (isNextPageLoading) {
            showNextPageLoader()
        } else {
            setUiState(
                ViewState.Idle
            )
        }
    }

    override fun getEvents(): StateFlow<ViewState> {
        return mutableFenbefenUiStateFlow.asStateFlow()
    }

    override fun onItemClicked(item: PromoCodeItem.Item) {
        // Removes every Item with the clicked customerId. The empty message replaces the list only
        // when nothing is left, so a remaining banner prevents it.
        currentItems = currentItems.filterNot { it is PromoCodeItem.Item && it.customerId == item.customerId }
        postItems(currentItems)
        if (currentItems.isEmpty()) {
            showEmptyMessage(resourceProvider.getString(R.string.fenbefen__fenbefen_for_you_empty_message))
        }
    }

    override fun showEmptyMessage(emptyMessage: String) {
        setUiState(
            ViewState.EmptyState(emptyMessage)
        )
    }

    override fun showPromoCodeDialog() {
        setUiState(ViewState.Dismissed)
    }

    override fun clearSelection() {
        // Only the cached list is cleared and no state is emitted, so the next showItems starts
        // from scratch and can add the banner again.
        currentItems = emptyList()
    }

    override fun showLoading() {
        if (getUiStateValue() is ViewState.Idle) {
            setUiState(ViewState.Completed)
        }
    }

    companion object {
        private const val EMPTY_ITEMS_COUNT = 8
    }
}
