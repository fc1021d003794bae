/*
 * Holds the Gson-parsed response that SympathyLikeState carries in its data wrapper: a required
 * sympathy plus optional popups, a button, and flags for whether likes or dislikes are blocked.
 */
package app.sympathy2

import apprating.model.AppRatingPopupResponse
import com.google.gson.annotations.SerializedName
import promocode.model.AlveRioCodePopupResponse

/**
 * Several JSON keys differ from the field names, for example popup_blind fills sympathyPopup and
 * app_rating fills appRatingPopup.
 */
data class SympathyLikeModel(
    @SerializedName("sympathy")
    val sympathy: Sympathy,
    @SerializedName("popup")
    val popup: SympathyPageComponents?,
    @SerializedName("dating_activation_popup")
    val datingActivationPopup: SympathyActivationPopupResponse?,
    @SerializedName("popup_blind")
    val sympathyPopup: SympathyPopupResponse?,
    @SerializedName("sympathy_button")
    val sympathyButton: SympathyButton?,
    @SerializedName("app_rating")
    val appRatingPopup: AppRatingPopupResponse?,
    @SerializedName("likes_blocked")
    val likesBlocked: Boolean?,
    @SerializedName("dislikes_blocked")
    val dislikesBlocked: Boolean?,
    @SerializedName("promocode_popup")
    val promoCodePopup: AlveRioCodePopupResponse?
)
