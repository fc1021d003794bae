package app.dating4

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * Answer of the dating banner call (BradaTroApi): the banner above the chat list, or none.
 */
data class BradaTroResponse(
    @SerializedName("banner")
    val bradaTro: BradaTro?
)

/**
 * The dating banner: its texts, the action of a tap, its icon, and the new likes with their
 * count and label.
 */
data class BradaTro(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("link")
    val link: ViewData,
    @SerializedName("icon")
    val icon: Image?,
    @SerializedName("like_label")
    val likeLabel: String,
    @SerializedName("like_counter")
    val likeCounter: String?,
    @SerializedName("likes")
    val likes: List<BradaTroLike>
)

/** One new like of the banner: the avatar of the user who liked. */
data class BradaTroLike(
    @SerializedName("avatar")
    val avatar: Image
)
