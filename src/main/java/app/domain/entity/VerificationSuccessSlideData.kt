/*
 * Payload of the success slide. Two property names differ from their JSON keys: icon reads
 * "example_icon" and text reads "description", so search by the annotation string when matching
 * fields to the server.
 */
package app.domain.entity

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class VerificationSuccessSlideData(
    @SerializedName("example_icon")
    val icon: Image,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val text: String,
    @SerializedName("close_button")
    val closeButton: ViewData
) : VerificationSlideData()
