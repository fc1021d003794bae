/*
 * Parses a response that has only a status and errors, both nullable, using types nested in
 * BaseResponse.
 */
package ru.meltenex.sunlight.network.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.BaseResponse.Error
import ru.meltenex.sunlight.network.model.BaseResponse.Status

data class ResponseWithoutContent(
    @SerializedName(value = "status")
    var status: Status? = null,
    @SerializedName(value = "errors")
    var errors: Error? = null,
) {
}
