/*
 * Gson model pairing an onboarding id with its list of slide responses.
 */
package app.onboarding2

import com.google.gson.annotations.SerializedName


data class OnbordingResponseData(
    @SerializedName("id")
    val id: String,

    @SerializedName("slides")
    val slides: List<SlideResponse>
)
