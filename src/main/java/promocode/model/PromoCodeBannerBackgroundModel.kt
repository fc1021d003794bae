/*
 * Gson model holding the banner background's left and right color strings.
 */
package promocode.model

import com.google.gson.annotations.SerializedName

data class PromoCodeBannerBackgroundModel(
    @SerializedName("left_color")
    val leftColor: String,
    @SerializedName("right_color")
    val rightColor: String
)
