/*
 * The same Gson error shape, defaulting to code 1 and reason "Unknown error".
 */
package app.superapp.bridge

import com.google.gson.annotations.SerializedName


data class ReasonUnknownError(
    @SerializedName("error_code")
    val errorCode: Int = 1,

    @SerializedName("error_reason")
    val errorReason: String = "Unknown error"
)
