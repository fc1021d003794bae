/*
 * Thresholds for the error-logging interceptor: success ceiling, buffer request size, empty
 * length.
 */
@file:JvmName("ErrorResponseInterceptorFactoryKt")

package ru.meltenex.sunlight.network.interceptor

internal const val MAX_SUCCESS_REST_CODE = 299

internal const val BYTE_COUNT = java.lang.Long.MAX_VALUE

internal const val EMPTY_CONTENT_LENGTH = 0L
