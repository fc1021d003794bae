/*
 * Gson model of the deactivation button: a label, a confirmation title, an optional confirmation
 * description and an optional front image.
 */
package deactivation

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

public data class DeactivationAgreementButtonResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("confirmation_title")
    val confirmationTitle: String,
    @SerializedName("confirmation_description")
    val confirmationDescription: String?,
    @SerializedName("front_image")
    val frontImage: Image?,
)
