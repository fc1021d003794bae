/*
 * Both success and error are nullable, so either may be absent.
 */
package deactivation

import com.google.gson.annotations.SerializedName


public data class DeactivationResponse(
    @SerializedName("success")
    val success: String?,
    @SerializedName("error")
    val error: DeactivationErrorResponse?,
)
