/*
 * Payload of the example slide: a title, a description, a photo and an optional photoButton. Gson
 * reads each from the key named in its @SerializedName annotation.
 */
package app.domain.entity

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class VerificationExampleSlideData(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("photo") val photo: Image,
    @SerializedName("photo_button") val photoButton: ViewData?
) : VerificationSlideData()
