package profilecontract

import promo.banner.PromoCodeBannerState

/**
 * Analytics of the profile's promo code banner: shown and tapped.
 */
interface ProfileActionsContract {

    fun onPromoBannerShown(state: PromoCodeBannerState)

    fun onPromoBannerClicked(state: PromoCodeBannerState)
}
