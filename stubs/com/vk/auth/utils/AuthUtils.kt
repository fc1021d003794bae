// Stand-in for the VK sign-in SDK's helpers (com.vk.auth.utils.AuthUtils, buildApiUrl), which no registry
// serves: the user agent that the API config sends (the platform's HTTP agent), no anonymous token
// provider (anonymous tokens need VK's servers), and the URL of the API's methods on a domain.
package com.vk.auth.utils

import android.content.Context

object AuthUtils {
    fun getUserAgent(): String = System.getProperty("http.agent") ?: "Android"

    fun getAnonymousTokenProvider(context: Context): Any? = null
}

fun buildApiUrl(domain: String): String = "https://$domain/method/"
