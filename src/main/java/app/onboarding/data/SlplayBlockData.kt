/*
 * Holds a block with a required title and description and an optional image, footer image and
 * agree button, all mapped by Gson.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class SlplayBlockData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: DescriptionData,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("footer_image")
    val footerImage: Image?,
    @SerializedName("agree_button")
    val agreeButton: Button?,
)
