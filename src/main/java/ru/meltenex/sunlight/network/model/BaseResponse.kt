/*
 * Generic envelope that Gson fills from a JSON reply: a status object, a typed content payload,
 * and errors given either as a nested object or as a flat string list.
 */
package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponse<T>(
    @SerializedName("status")
    val status: Status?,
    @SerializedName("content")
    val content: T?,
    @SerializedName("errors")
    val errors: Error? = null,
    @SerializedName("errors_list")
    val errorsList: List<String>? = null,
) : Serializable {
    data class Error(
        @SerializedName("errors")
        val errors: List<String>? = null
    )

    data class Status(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("success")
        val success: String? = null
    )
}
