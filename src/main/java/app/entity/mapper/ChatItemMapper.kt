package app.entity.mapper

import app.icons.IconResourceMapper
import promo.banner.PromoCodeBannerState
import promocode.model.PromoCodeBannerResponse

/**
 * Maps a promo code banner response into its UI state.
 */
internal class ChatItemMapper(private val iconProvider: IconResourceMapper) {

    fun map(entity: PromoCodeBannerResponse): PromoCodeBannerState {
        return with(entity) {
            PromoCodeBannerState(
                message = messageText,
                backgroundModel = backgroundModel,
                promoCodeText = promoCode,
                leftIconRes = iconProvider.getIconResourceId(leftIcon),
                rightIconRes = iconProvider.getIconResourceId(rightIcon),
                promoCodeData = viewData
            )
        }
    }

}
