/*
 * Handles the result of an OAuth flow started by VkClientAuthRouter by removing the current
 * screen: it pops the back stack when there are entries, otherwise it finishes the activity.
 */
package com.vk.auth.main

import com.vk.auth.oauth.OAuthResult as OAuthServiceBase

class AuthRouterCallbacks internal constructor(
    private val owner: VkClientAuthRouter
) : AuthEventListener {
    override fun onOAuthResult(result: OAuthServiceBase) {
        // Unregisters before anything else, so this happens even when the method returns early
        // below.
        AuthLib.removeListener(this)
        val target = VkClientAuthRouter.getTopFragment(this.owner) ?: return
        // Leave the screen that started the OAuth flow once it may be removed.
        if (VkClientAuthRouter.isFragmentRemovable(this.owner, this.owner.fragmentManager, target)) {
            // Popping an empty back stack does nothing, so the activity is finished instead.
            if (this.owner.fragmentManager.backStackEntryCount > 0) {
                this.owner.fragmentManager.popBackStack()
            } else {
                this.owner.activity.finish()
            }
        }
    }
}
