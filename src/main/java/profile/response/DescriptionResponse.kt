/*
 * Gson model of an editable description field; every property is nullable, so any key may be
 * missing.
 */
package profile.response

import com.google.gson.annotations.SerializedName

data class DescriptionResponse(
    @SerializedName("value") val value: String?,
    @SerializedName("is_editable") val isEditable: Boolean?,
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("max_length") val maxLength: Int?
)
