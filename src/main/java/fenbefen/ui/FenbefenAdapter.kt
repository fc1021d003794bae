package fenbefen.ui

import android.view.View
import player.CacheDataSourceFactory
import promo.code.PromoCodeItem
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.createForYouFenbefenDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.createLoadingDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.createPromoCodeBannerDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.createSkeletonDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.createFenbefenErrorDelegate
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.createYourFenbefenDelegate

/**
 * Exactly one user-item delegate is chosen by page type; the other delegates are shared by both
 * pages.
 */
class FenbefenAdapter(
    clickHandler: FenbefenListView,
    dataSourceFactory: CacheDataSourceFactory,
    pageType: FenbefenPage,
    setMarkerByTag: ((View, PromoCodeItem.Item) -> Unit)?,
) : r7.e_2<PromoCodeItem>(
    FenbefenItemDiffCallback(),
    createLoadingDelegate(),
    createFenbefenErrorDelegate(clickHandler),
    when (pageType) {
        /**
         * Only this page receives setMarkerByTag.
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
