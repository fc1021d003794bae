package ru.meltenex.sunlight.network.model

import json.JsonKey
import java.io.Serializable

/**
 * Every field is nullable, so a payload missing status or content still parses; callers must
 * null-check both.
 */
data class BaseResponse<T>(
    @JsonKey("status")
    val status: Status?,
    @JsonKey("content")
    val content: T?,
    @JsonKey("errors")
    val errors: Error? = null,
    @JsonKey("errors_list")
    val errorsList: List<String>? = null,
) : Serializable {
    data class Error(
        @JsonKey("errors")
        val errors: List<String>? = null
    )

    data class Status(
        @JsonKey("code")
        val code: Int? = null,
        @JsonKey("success")
        val success: String? = null
    )
}
