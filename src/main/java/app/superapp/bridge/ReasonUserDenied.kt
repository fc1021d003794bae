/*
 * The same Gson error shape, defaulting to code 4 and reason "User denied".
 */
package app.superapp.bridge

import com.google.gson.annotations.SerializedName


data class ReasonUserDenied(
    @SerializedName("error_code")
    val errorCode: Int = 4,

    @SerializedName("error_reason")
    val errorReason: String = "User denied"
)
