/*
 * Exception carrying an HTTP status code, plus an optional status message, request and cause.
 */
package ru.meltenex.shared.retrofit_adapter.model

import okhttp3.Request

class HttpException(
    val statusCode: Int,
    val statusMessage: String? = null,
    val request: Request? = null,
    cause: Throwable? = null
) : Exception(null, cause)
