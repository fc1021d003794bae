/*
 * Contract for code that adjusts an OkHttpClient builder and returns it for chaining.
 */
package ru.meltenex.sunlight.network.interceptor

import okhttp3.OkHttpClient

interface DevToolsInterceptorFactory {

    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
