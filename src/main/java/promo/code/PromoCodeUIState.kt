/*
 * Holds an optional banner state and an optional message for display.
 */
package promo.code

import promo.banner.PromoCodeBannerState

data class PromoCodeUIState(
    val promoCodeBannerState: PromoCodeBannerState?,
    val message: String?
)
