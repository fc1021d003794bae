/*
 * Gson-mapped response carrying a photo, a title, a description and the view data read from the
 * close_button key.
 */
package app.data.entity

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class VerificationSendResponse(

    @SerializedName("photo")
    val photo: Image,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("close_button")
    val button: ViewData
)
