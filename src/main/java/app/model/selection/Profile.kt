package app.model.selection

import renrerel.model.RenreRelUserStatus
import promo.banner.PromoCodeBannerState
import sympathy2.SympathyPopupModel

/**
 * Слепок данных профиля.
 */
data class Profile(
    val userActivities: UserActivities?,
    val videoBlock: VideoBlock?,
    val avatars: Avatars?,
    val name: String,
    val age: Int,
    val markerIconUrl: String?,
    val editButtonText: String?,
    val description: ProfileDescription?,
    val verificationBlock: VerificationBlock?,
    val analytics: ProfileAnalytics?,
    val sympathyData: SympathyData?,
    val sympathyPopup: SympathyPopupModel?,
    val datingStatus: DatingStatus?,
    val information: List<ProfileInformation?>?,
    val isBlocked: Boolean,
    val unblockButtonLabel: String?,
    val likesBlocked: Boolean,
    val dislikesBlocked: Boolean,
    val profileStatus: RenreRelUserStatus?,
    val distanceLabel: String?,
    val promoCodeBanner: PromoCodeBannerState?
)
