/*
 * Declares the navigation contract for showing a promo code popup on a given FragmentManager, with
 * the SunlightAnalyticBlock passed in as sourceBlock.
 */
package dating.promocode

import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

interface AlveRioCodeNavigator : NavigationShareAction {
    fun showPromoCodePopup(
        fragmentManager: FragmentManager,
        popupModel: AlveRioCodePopup,
        sourceBlock: SunlightAnalyticBlock
    )
}
