/*
 * Holds one checkbox read from JSON: its text, an error string, and a ViewData taken from the
 * "description" key.
 */
package deactivation

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.viewdata.ViewData

public data class DeactivationAgreementCheckboxResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("description")
    val descriptionViewData: ViewData,
)
