/*
 * Payload of the rejected slide, with every field declared non-null: three strings, five Image
 * values (photo, userPhoto, examplePhoto, exampleIcon and userIcon) and the retry and skip
 * buttons. Gson reads each from the snake_case key in its annotation, so the JSON is expected to
 * carry all ten.
 */
package app.domain.entity

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class VerificationRejectedSlideData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("photo")
    val photo: Image,
    @SerializedName("user_photo")
    val userPhoto: Image,
    @SerializedName("example_photo")
    val examplePhoto: Image,
    @SerializedName("example_icon")
    val exampleIcon: Image,
    @SerializedName("user_icon")
    val userIcon: Image,
    @SerializedName("retry_button")
    val retryButton: ViewData,
    @SerializedName("skip_button")
    val skipButton: ViewData
) : VerificationSlideData()
