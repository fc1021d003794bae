// Stand-in for the VK sign-in SDK's DefaultAuthActivity (not served): the sign-in screen's base; it only carries the OAuth router info that starts it.
package com.vk.auth

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.vk.auth.oauth.VkOAuthRouterInfo

open class DefaultAuthActivity : AppCompatActivity() {
    companion object {
        private const val KEY_OAUTH_ROUTER_INFO = "oauthRouterInfo"

        fun putRouterInfo(intent: Intent, info: VkOAuthRouterInfo): Intent =
            intent.putExtra(KEY_OAUTH_ROUTER_INFO, info)
    }
}
