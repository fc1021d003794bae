/*
 * Holds one link target whose every field is nullable, so callers must check each.
 */
package comment

import com.google.gson.annotations.SerializedName

data class LinksEntity(
    @SerializedName("view") val view: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("view_data") val viewData: String?,
    @SerializedName("view_title") val viewTitle: String?,
)
