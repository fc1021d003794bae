/*
 * Callbacks for when a promo-code banner state is shown or hidden.
 */
package profile2

import promo.banner.PromoCodeBannerState

interface ProfileStateListener {

    fun onStateShown(state: PromoCodeBannerState)

    fun onStateHidden(state: PromoCodeBannerState)

}
