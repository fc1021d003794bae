/*
 * The same Gson error shape, defaulting to code 6 and reason "Unsupported platform".
 */
package app.superapp.bridge

import com.google.gson.annotations.SerializedName


data class ReasonUnsupportedPlatform(
    @SerializedName("error_code")
    val errorCode: Int = 6,

    @SerializedName("error_reason")
    val errorReason: String = "Unsupported platform"
)
