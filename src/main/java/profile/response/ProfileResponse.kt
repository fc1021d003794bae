/*
 * Gson model of the main profile payload, which UserProfileResponse carries under its profile key.
 * It nests the other response types in this package (activities, video block, avatars,
 * description, verification, analytics) along with sympathy, information, button and promo-code
 * types. Every property except name is nullable, so an absent block deserializes to null and the
 * code that reads it decides whether to show it.
 */
package profile.response

import com.google.gson.annotations.SerializedName
import information.InformationResponse
import promocode.model.PromoCodeBannerResponse
import ru.meltenex.sunlight.network.model.ButtonResponse
import ru.meltenex.sunlight.network.model.Image
import app.sympathy2.Sympathy
import app.sympathy2.SympathyPopupResponse

/**
 * Three Kotlin names differ from their JSON keys: notify becomes userActivities, popup_blind
 * becomes sympathyPopup and banner_promocode becomes promoCodeBanner. Match on the keys when
 * comparing against server payloads.
 */
data class ProfileResponse(
    @SerializedName("notify") val userActivities: UserActivitiesResponse?,
    @SerializedName("video_block") val videoBlock: VideoBlockResponse?,
    @SerializedName("avatars") val avatars: AvatarsResponse?,
    @SerializedName("name") val name: String,
    @SerializedName("age") val age: Int?,
    @SerializedName("marker_icon") val markerIcon: Image?,
    @SerializedName("edit_button") val editButton: ButtonResponse?,
    @SerializedName("description") val description: DescriptionResponse?,
    @SerializedName("verification_block") val verificationBlock: VerificationBlockResponse?,
    @SerializedName("analytics") val analytics: AnalyticsResponse?,

    @SerializedName("sympathy") val sympathy: Sympathy?,
    @SerializedName("sympathy_button") val sympathyButton: ButtonResponse?,

    @SerializedName("information") val information: InformationResponse?,

    @SerializedName("is_blocked")
    val isBlocked: Boolean?,
    @SerializedName("unblock_button") val unblockButton: ButtonResponse?,

    @SerializedName("likes_blocked")
    val likesBlocked: Boolean?,
    @SerializedName("dislikes_blocked")
    val dislikesBlocked: Boolean?,
    @SerializedName("popup_blind")
    val sympathyPopup: SympathyPopupResponse?,

    @SerializedName("banner_promocode")
    val promoCodeBanner: PromoCodeBannerResponse?
)
