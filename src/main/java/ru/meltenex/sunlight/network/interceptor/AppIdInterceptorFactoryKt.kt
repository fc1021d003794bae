/*
 * Holds the App-ID header name used by the App-ID interceptor.
 */
@file:JvmName("AppIdInterceptorFactoryKt")

package ru.meltenex.sunlight.network.interceptor

internal const val APP_ID_HEADER = "App-ID"
