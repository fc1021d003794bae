/*
 * Carries the phone page: a fallback image given as a string, a video, title, contract and code
 * button, plus an optional auth-later button.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.auth_api.onboarding.data.model.Video

data class PhonePageData(
    @SerializedName("fallback_image")
    val fallbackImage: String,
    @SerializedName("video")
    val video: Video,
    @SerializedName("title")
    val title: String,
    @SerializedName("contract")
    val contract: ContractData,
    @SerializedName("obtain_code_button")
    val obtainCodeButton: Button,
    @SerializedName("auth_later_button")
    val authLaterButton: Button?
)
