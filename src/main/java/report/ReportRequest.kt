/*
 * Report payload that Gson serializes with id and text JSON fields.
 */
package report

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String
)
