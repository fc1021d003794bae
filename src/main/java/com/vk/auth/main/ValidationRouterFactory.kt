/*
 * Creates a new VkExtraValidationAuthActivityRouter for the given activity on each call; nothing
 * is cached.
 */
package com.vk.auth.main

import androidx.fragment.app.FragmentActivity
import com.vk.auth.validation.VkExtraValidationAuthActivityRouter

internal object ValidationRouterFactory : (FragmentActivity) -> VkExtraValidationAuthActivityRouter {
    override fun invoke(it: FragmentActivity) = VkExtraValidationAuthActivityRouter(it)
}
