/*
 * State for a promo-code banner. Only the title is required; the background, subtitle, icon
 * resources and ViewData default to null.
 */
package promo.banner

import promocode.model.PromoCodeBannerBackgroundModel
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class PromoCodeBannerState(
    val title: String,
    val backgroundModel: PromoCodeBannerBackgroundModel? = null,
    val subtitle: String? = null,
    val leftIconRes: Int? = null,
    val rightIconRes: Int? = null,
    val viewData: ViewData? = null,
)
