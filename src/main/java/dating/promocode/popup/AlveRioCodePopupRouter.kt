/*
 * Shows the promo code popup as a fragment built from navigation data. showInFragmentManager runs
 * the data through AlveRioCodePopupMapper and hands any result to showPromoCodePopup. That method
 * drops popups with no media and otherwise shows AlveRioCodePopupFragment under a fixed tag
 * through showIfNotShown.
 */
package dating.promocode.popup

import androidx.fragment.app.FragmentManager
import app.screen.BaseShareFragmentLauncher
import dating.promocode.AlveRioCodeNavigator
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragment
import ru.meltenex.sunlight.extensions.showIfNotShown
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class AlveRioCodePopupRouter(
    private val mapper: AlveRioCodePopupMapper
) : AlveRioCodeNavigator, BaseShareFragmentLauncher() {
    /**
     * Delegates share to the implementation in AlveRioCodeNavigator.
     */
    override fun share(data: NavigationData, block: SunlightAnalyticBlock) =
        super<AlveRioCodeNavigator>.share(data, block)

    override fun showInFragmentManager(
        childFragmentManager: FragmentManager,
        navigationData: NavigationData,
        sourceBlock: SunlightAnalyticBlock
    ) {
        // When mapping yields null, nothing is shown.
        val popupModel = mapper.mapFromNavigationData(navigationData) ?: return
        showPromoCodePopup(childFragmentManager, popupModel, sourceBlock)
    }

    override fun showPromoCodePopup(
        fragmentManager: FragmentManager,
        popupModel: AlveRioCodePopup,
        sourceBlock: SunlightAnalyticBlock
    ) {
        // A popup needs either a non-blank preview image URL or a non-blank video URL. For
        // example, imagePreviewUrl = "" with video = null returns here, and nothing is shown.
        if (popupModel.imagePreviewUrl.isNullOrBlank()
            && popupModel.video?.url.isNullOrBlank()) {
            return
        }
        AlveRioCodePopupFragment.newInstance(popupModel, sourceBlock).showIfNotShown(
            fragmentManager,
            "AlveRioCodePopupFragment"
        )
    }
}
