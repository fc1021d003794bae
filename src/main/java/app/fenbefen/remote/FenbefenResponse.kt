/*
 * Gson models of one page of the sympathy list: the profile items, an optional empty-list message,
 * pagination and an optional promo banner. Each item has an id, a name, an optional age, status,
 * video and avatar, plus a marker icon, a button and a status string. Gson fills fields by
 * reflection, so a missing key can leave a non-null property null, and the items default may not
 * apply.
 */
package app.fenbefen.remote

import com.google.gson.annotations.SerializedName
import promocode.model.PromoCodeBannerResponse
import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Pagination

/**
 * One page of the sympathy list (GET /v7/dating/sympathy/list/), as FenbefenMapper reads it.
 */
data class FenbefenResponse(
    @SerializedName("items")
    val items: List<SympathyItemEntity> = emptyList(),
    @SerializedName("empty_message")
    val emptyMessage: String?,
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("promo_code_banner")
    val promoCodeBanner: PromoCodeBannerResponse?,
)

/**
 * One profile of the list; status is a FenbefenStatus name.
 */
data class SympathyItemEntity(
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("username")
    val userName: String,
    @SerializedName("years_old")
    val userAge: String?,
    @SerializedName("user_status")
    val userStatus: RenreRelUserStatus?,
    @SerializedName("video")
    val cyraNexUrl: String?,
    @SerializedName("avatar")
    val avatar: Image?,
    @SerializedName("marker_icon")
    val marker: Image,
    @SerializedName("button")
    val button: Button,
    @SerializedName("status")
    val status: String,
) {
    /**
     * The item's button; only its label is read from the JSON.
     */
    data class Button(@SerializedName("label") val label: String)
}
