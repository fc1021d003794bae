// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the action banner models
// that the banner mappers (app/banner2) build.
package personal

import com.vk.superapp.api.dto.personal.BannerType

/** A mini-app's action banner: a filled one or an empty one. */
interface ActionBanner

/** A banner without a button link. */
class EmptyActionBanner : ActionBanner

/** A banner's images, button, kind and texts. */
data class ActionBannerInfo(
    val lightImageUrl: String?,
    val darkImageUrl: String?,
    val buttonUrl: String?,
    val bannerType: BannerType?,
    val title: String?,
    val text: String?,
    val buttonText: String?,
    val buttonMessage: String?,
    val templateType: String?,
    val templateIconUrl: String?,
    val rulesLink: String? = null,
) : ActionBanner
