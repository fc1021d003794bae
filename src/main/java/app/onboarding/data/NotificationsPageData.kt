/*
 * Describes a notifications page in which every field is nullable, so callers must handle a page
 * with nothing set.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class NotificationsPageData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("agree_button")
    val agreeButton: Button?,
    @SerializedName("disagree_button")
    val disagreeButton: Button?
)
