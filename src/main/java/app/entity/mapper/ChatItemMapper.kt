/*
 * Turns a promo code banner response into its display state, copying text, subtext, background and
 * view data, and converting the left and right icon keys into resource ids through
 * IconResourceMapper.
 */
package app.entity.mapper

import app.icons.IconResourceMapper
import promo.banner.PromoCodeBannerState
import promocode.model.PromoCodeBannerResponse

class ChatItemMapper(private val iconProvider: IconResourceMapper) {

    fun map(entity: PromoCodeBannerResponse): PromoCodeBannerState {
        return with(entity) {
            PromoCodeBannerState(
                title = text,
                backgroundModel = backgroundModel,
                subtitle = subtext,
                leftIconRes = iconProvider.getIconResourceId(leftIcon),
                rightIconRes = iconProvider.getIconResourceId(rightIcon),
                viewData = viewData
            )
        }
    }

}
