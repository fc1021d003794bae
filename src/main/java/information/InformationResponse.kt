/*
 * Root of the information response: an optional status and an optional list of labels.
 */
package information

import com.google.gson.annotations.SerializedName

data class InformationResponse(
    @SerializedName("status")
    val status: DatingStatusResponse?,
    @SerializedName("labels")
    val labels: List<InformationLabelResponse>?
)
