/*
 * Wraps a single label string, reused for buttons and messages across comment entities.
 */
package comment

import com.google.gson.annotations.SerializedName

data class FieldLabelEntity(
    @SerializedName("label") val label: String,
)
