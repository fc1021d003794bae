/*
 * Gson maps each snake_case JSON key to its camelCase property through @SerializedName, so a
 * property can be renamed freely but the key strings must match the server. userPhoto and both
 * buttons are nullable and may be missing from the JSON.
 */
package app.domain.entity

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class VerificationComparingSlideData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("photo")
    val photo: Image,
    @SerializedName("user_photo")
    val userPhoto: Image?,
    @SerializedName("verification_gesture")
    val verificationGesture: String,
    @SerializedName("retry_button")
    val retryButton: ViewData?,
    @SerializedName("next_button")
    val nextButton: ViewData?
) : VerificationSlideData()
