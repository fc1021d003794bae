// Stand-in for the VK sign-in SDK's list of ways a user signs in (com.vk.auth.main.SilentAuthSource), which
// no registry serves: the ways that the sign-in screens and their analytics name.
package com.vk.auth.main

enum class SilentAuthSource {
    FAST_LOGIN,
    SILENT_LOGIN,
    BY_LOGIN,
    BY_OAUTH,
    ADDITIONAL_OAUTH,
    REGISTRATION,
    ADDITIONAL_REGISTRATION,
    BUTTON,
    BY_PHONE,
    INTERNAL,
}
