// Stand-in for the VK sign-in SDK's OAuth dependencies (com.vk.auth.oauth.OAuthDependencies), which no
// registry serves: the application context that the kit's crash handler is handed.
package com.vk.auth.oauth

import android.content.Context

class OAuthDependencies private constructor(val context: Context) {
    companion object {
        fun get(context: Context): OAuthDependencies = OAuthDependencies(context.applicationContext ?: context)
    }
}
