/*
 * Four required strings read from snake_case keys; view_data stays a raw string, not a nested
 * object.
 */
package deactivation

import com.google.gson.annotations.SerializedName


public data class DeactivationErrorButtonResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("view")
    val view: String,
    @SerializedName("view_data")
    val viewData: String,
)
