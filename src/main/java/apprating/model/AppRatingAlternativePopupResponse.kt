package apprating.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonResponse

/**
 * Popup payload whose fields are read from the JSON keys named in each SerializedName annotation.
 */
data class AppRatingAlternativePopupResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("button")
    val button: ButtonResponse
)
