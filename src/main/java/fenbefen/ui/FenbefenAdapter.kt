/*
 * Builds an asynchronously diffing list adapter for PromoCodeItem lists, using
 * FenbefenItemDiffCallback to compare items. Each item is dispatched to one of five delegates:
 * loading, error, a page-specific profile delegate, skeleton, or promo-code banner. The page type
 * chooses the profile delegate once, at construction. The error, profile and banner delegates
 * share clickHandler.
 */
package fenbefen.ui

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.cache.CacheDataSourceFactory
import promo.code.PromoCodeItem
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.forYouFenbefenItemDelegate as createForYouFenbefenDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.fenbefenLoadingItemDelegate as createLoadingDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.fenbefenPromoCodeBannerItemDelegate as createPromoCodeBannerDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.fenbefenSkeletonItemDelegate as createSkeletonDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.fenbefenErrorItemDelegate as createFenbefenErrorDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.yourFenbefenItemDelegate as createYourFenbefenDelegate

/**
 * The when expression has no else branch, so adding a FenbefenPage value needs a new branch here.
 */
class FenbefenAdapter(
    clickHandler: FenbefenListView,
    dataSourceFactory: CacheDataSourceFactory,
    pageType: FenbefenPage,
    setMarkerByTag: ((View, PromoCodeItem.Item) -> Unit)?,
) : AsyncListDifferDelegationAdapter<PromoCodeItem>(
    FenbefenItemDiffCallback(),
    createLoadingDelegate(),
    createFenbefenErrorDelegate(clickHandler),
    when (pageType) {
        /**
         * Only this variant receives setMarkerByTag, which may be null.
         */
        FenbefenPage.SYMPATHY_FOR_YOU -> createForYouFenbefenDelegate(
            clickHandler,
            dataSourceFactory,
            setMarkerByTag
        )
        FenbefenPage.YOUR_SYMPATHY -> createYourFenbefenDelegate(clickHandler, dataSourceFactory)
    },
    createSkeletonDelegate(),
    createPromoCodeBannerDelegate(clickHandler)
)
