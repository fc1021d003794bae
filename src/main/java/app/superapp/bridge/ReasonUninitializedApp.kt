/*
 * The same Gson error shape, defaulting to code 12 and reason "Uninitialized App".
 */
package app.superapp.bridge

import com.google.gson.annotations.SerializedName


data class ReasonUninitializedApp(
    @SerializedName("error_code")
    val errorCode: Int = 12,

    @SerializedName("error_reason")
    val errorReason: String = "Uninitialized App"
)
