// Stand-in for the VK mini-app SDK's error catalogue (com.vk.superapp.core.errors.VkAppsErrors), which no
// registry serves; the HTTP client's builder names it and reads nothing of it.
package com.vk.superapp.core.errors

object VkAppsErrors
