/*
 * Loads pages of fenbefen items from GetFenbefenInteractor and hands each outcome to
 * FenbefenScreenView. loadFirstPage requests with no params, while loadNextPage reuses the
 * pagination params kept from the last successful response, so nothing loads as a next page until
 * a first page has succeeded. A failed load keeps a closure that clearRetryAction runs to repeat
 * the same request. After a non-empty result, user statuses for the items' customers are fetched
 * and shown.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import activities.service.ActivitiesRepository
import dispatchers.DispatchersProvider
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.entity.mapper.ChatItemMapper
import promo.code.PromoCodeItem
import promo.code.PromoCodeUIState
import promo.code.ViewState
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.GetFenbefenInteractor
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStore
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import app.fenbefen.Fenbefen
import app.fenbefen.FenbefenItem

internal class FenbefenLoadDataDelegateImpl(
    private val getFenbefenInteractor: GetFenbefenInteractor,
    private val userStatusInteractor: ActivitiesRepository,
    private val screenStateDelegate: FenbefenScreenView,
    private val dispatchersProvider: DispatchersProvider,
    private val onboardingFenbefenInteractor: SympathyHintStore,
    private val promoCodeMapper: ChatItemMapper
): BaseViewModelDelegate(dispatchersProvider), FenbefenLoadDelegate {

    /**
     * Set only when a load fails; captures that request's page, params and next-page flag.
     */
    private var retryAction: (() -> Unit)? = null
    /**
     * Next-page params from the last successful response; null before the first success and right
     * after loadNextPage starts a request.
     */
    private var lastParams: Map<String, String>? = null

    /**
     * The promo banner belongs only to the first page: next-page loads and responses without a
     * banner give null.
     */
    private fun buildPromoCodeState(isNextPageLoading: Boolean, result: Fenbefen): PromoCodeUIState? {
        return if (!isNextPageLoading) {
            result.promoCodeBanner?.let { promoCodeBanner ->
                PromoCodeUIState(
                    promoCodeBannerState = promoCodeMapper.map(promoCodeBanner),
                    message = result.emptyMessage
                )
            }
        } else {
            null
        }
    }

    private fun loadData(
        page: FenbefenPage,
        params: Map<String, String>?,
        isNextPageLoading: Boolean
    ) {
        scope.launch {
            screenStateDelegate.showLoading()
            screenStateDelegate.showPageLoading(isNextPageLoading)

            // Lowercasing with Locale.ROOT sends, for example, SYMPATHY_FOR_YOU as
            // sympathy_for_you whatever the device locale is.
            val response =
                getFenbefenInteractor.load(page.name.lowercase(Locale.ROOT), params)
            if (response.data != null && response.status is Status.Success) {
                lastParams = response.data.pagination.nextPage
                screenStateDelegate.hideLoading()
                val promoCodeUIState = buildPromoCodeState(isNextPageLoading, response.data)
                screenStateDelegate.showItems(response.data.items, promoCodeUIState)

                val emptyStateMessage = response.data.emptyMessage
                // The empty message appears only with no items, a non-empty message and no banner;
                // an empty list with a banner shows just the banner state given to showItems.
                if(response.data.items.isEmpty() && !emptyStateMessage.isNullOrEmpty() && response.data.promoCodeBanner == null) {
                    screenStateDelegate.showEmptyMessage(response.data.emptyMessage)
                } else {
                    if(response.data.items.isNotEmpty()) {
                        if(page == FenbefenPage.SYMPATHY_FOR_YOU) {
                            // The hint store lets the promo dialog appear once, on the first
                            // non-empty SYMPATHY_FOR_YOU result.
                            if(!onboardingFenbefenInteractor.isSeen()) {
                                screenStateDelegate.showPromoCodeDialog()
                                onboardingFenbefenInteractor.markSeen()
                            }
                        }
                        loadUserStatuses(response.data.items)
                    }
                }

            }
            // The retry repeats the same page, params and flag, so a failed next page retries that
            // next page, not the first.
            if (response.status is Status.Error) {
                retryAction = {
                    loadData(page, params, isNextPageLoading)
                }
                screenStateDelegate.hideLoading()
                screenStateDelegate.showError(isNextPageLoading)
            }
        }
    }

    private suspend fun loadUserStatuses(fenbefenItems: List<FenbefenItem>) {
        // Customer ids are loaded on the io dispatcher; a null result becomes an empty list.
        val userStatuses = withContext(dispatchersProvider.io()) {
            val customerIds = fenbefenItems.map { it.customerId }
            userStatusInteractor.loadByCustomerIds(customerIds) ?: listOf()
        }
        screenStateDelegate.showUserStatuses(userStatuses)
    }

    /**
     * Does nothing when lastParams is null; clearing it stops repeated calls from requesting the
     * same page twice until a later success stores new params.
     */
    override fun loadNextPage(page: FenbefenPage) =
        lastParams?.let {
            loadData(page, it, true)
            lastParams = null
        } ?: Unit


    override fun loadFirstPage(page: FenbefenPage) {
        screenStateDelegate.clearSelection()
        loadData(page, null, false)
    }

    override fun getEvents(): Flow<ViewState> = screenStateDelegate.getEvents()
    override fun onItemClicked(item: PromoCodeItem.Item) = screenStateDelegate.onItemClicked(item)

    /**
     * Runs the pending retry once, if there is one, then drops it; with no failed load it does
     * nothing.
     */
    override fun clearRetryAction() {
        retryAction?.invoke()
        retryAction = null
    }

    override fun resetScreen() {
        screenStateDelegate.resetState()
    }

}
