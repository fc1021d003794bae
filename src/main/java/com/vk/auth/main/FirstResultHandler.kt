/*
 * Updates the library user from the first profile; an empty list changes nothing.
 */
package com.vk.auth.main

import user.UserProfile

val FirstResultHandler: (List<UserProfile>) -> Unit = {
    val userProfile = it.getOrNull(0)
    if (userProfile != null) {
        VkClientAuthLib.updateUser(userProfile.user)
    }
}
