/*
 * Gson error body whose fields serialize as error_code and error_reason, defaulting to 10 and
 * "Requests limit reached".
 */
package app.superapp.bridge

import com.google.gson.annotations.SerializedName


/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for it.
 */
data class ReasonRequestsLimitReached(
    @SerializedName("error_code")
    val errorCode: Int = 10,

    @SerializedName("error_reason")
    val errorReason: String = "Requests limit reached"
)
