/*
 * Holds a notification payload read from JSON with Gson, where `@SerializedName` alternates let
 * several key names fill one property, for example "view" or "type" into `viewType`. It also
 * serves as `NavigationData`, so navigation code can use `viewType`, `viewData` and `viewTitle`
 * directly. Because it is `Serializable`, it can be passed wherever Java serialization is used.
 */
package ru.meltenex.sunlight.network.model.notificationdata

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

/**
 * Every parameter has a default, so an instance can be built from any subset of fields; the `data`
 * parameter is private and is reached only through `validViewData`.
 */
data class NotificationData(
    @SerializedName("view", alternate = ["type"])
    override var viewType: ViewType? = null,
    @SerializedName("view_data", alternate = ["value", "blogger_id", "actions_id", "sale_id"])
    override var viewData: String? = null,
    @SerializedName("view_title", alternate = ["title", "mall_name"])
    override val viewTitle: String? = null,
    @SerializedName("data")
    private val data: ViewData? = null,
    @SerializedName("banner_url")
    var bannerUrl: String? = null,
    @SerializedName("title_analytics")
    var titleAnalytics: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("attachment")
    val attachment: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("rubric")
    val rubric: String? = null,
    @SerializedName("show_text_title_catalog")
    val isShowTextTitleCatalog: Boolean = false,
    @SerializedName("title_catalog")
    val titleCatalog: String? = null,
    @SerializedName("image_url", alternate = ["imageUrl"])
    val imageUrl: String? = null,
    @SerializedName("game_url")
    val gameUrl: String? = null,
    @SerializedName("order_number")
    var orderNumber: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("story_id")
    val storyId: Int = 0,
    @SerializedName("approve_push_id")
    val approvePushId: String? = null,
    @SerializedName("inapp")
    val inApp: InAppNotificationData? = null,
    @SerializedName("video_reviews_data")
    val privoFenData: PrivoFenData? = null,
    @SerializedName("issue_id")
    val issueId: String? = null,
    @SerializedName("block_id")
    val blockId: Int? = null,
    @SerializedName("block_title")
    val blockTitle: String? = null,
    @SerializedName("hashtag")
    val hashtag: String? = null,
    @SerializedName("hashtag_id")
    val hashtagId: Int? = null,
) : NavigationData, Serializable {

    // Turns a missing rubric into the fixed `RUBRIC_NONE` value, so callers never get null: a null
    // rubric gives "none", while an empty string is returned as it is.
    val rubricOrNone: String get() = rubric ?: RUBRIC_NONE

    // Builds view data from the flat fields when a view type is present, else falls back to the nested data
    val validViewData: ViewData?
        get() = viewType
            ?.let { ViewData(it, viewData ?: "", viewTitle ?: "") } ?: data

    companion object {
        const val THEME_STANDARD = "standard"
        /**
         * Java serialization checks this value when reading saved instances back, so changing it
         * makes earlier serialized copies unreadable.
         */
        const val serialVersionUID = 1L
        /**
         * Kept private, so outside code sees this value only through `rubricOrNone`.
         */
        private const val RUBRIC_NONE = "none"
    }
}
