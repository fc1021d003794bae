/*
 * Chooses between an EmptyActionBanner and a full ActionBannerInfo, depending on whether dto.j()
 * is present.
 */
package app.banner2

import com.vk.api.generated.apps.dto.AppsActionBannerDto
import personal.ActionBanner
import personal.EmptyActionBanner

class ActionBannerMapper {
    fun map(dto: AppsActionBannerDto): ActionBanner {
        // dto.j() is what ActionBannerDtoMapper stores as buttonUrl, so every non-empty banner
        // returned here has a non-null buttonUrl.
        return if (dto.j() == null) {
            EmptyActionBanner()
        } else {
            ActionBannerDtoMapper().map(dto)
        }
    }
}
