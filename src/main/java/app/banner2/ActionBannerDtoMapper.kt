/*
 * Converts an AppsActionBannerDto into an ActionBannerInfo. It copies the text, template and
 * button fields one to one, picks the light and dark image URLs by theme, and translates the DTO
 * banner type into the app's BannerType.
 */
package app.banner2

import com.vk.api.generated.apps.dto.AppsActionBannerDto
import com.vk.api.generated.apps.dto.AppsActionBannerDto.BannerTypeDto
import com.vk.api.generated.base.dto.BaseImageDto.ThemeDto
import com.vk.superapp.api.dto.personal.BannerType
import personal.ActionBannerInfo

class ActionBannerDtoMapper {

    fun map(dto: AppsActionBannerDto): ActionBannerInfo {
        // Each image URL comes from the first entry of dto.f() whose a() matches the theme, so
        // with no matching entry that URL is null. Any banner type other than the three listed
        // becomes null.
        return ActionBannerInfo(
            lightImageUrl = dto.f().firstOrNull { it.a() == ThemeDto.LIGHT }?.b(),
            darkImageUrl = dto.f().firstOrNull { it.a() == ThemeDto.DARK }?.b(),
            buttonUrl = dto.j(),
            bannerType = when (dto.d()) {
                BannerTypeDto.PERSONAL_DISCOUNT_BONUS_VOTES -> BannerType.BONUS_VOTES
                BannerTypeDto.PERSONAL_DISCOUNT_FREE_VOTES -> BannerType.FREE_VOTES
                BannerTypeDto.PERSONAL_DISCOUNT_PERCENT_DISCOUNT -> BannerType.PERCENT_DISCOUNT
                else -> null
            },
            title = dto.e(),
            text = dto.c(),
            buttonText = dto.a(),
            buttonMessage = dto.b(),
            templateType = dto.i(),
            templateIconUrl = dto.h(),
        )
    }

}
