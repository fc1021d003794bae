// Stand-in (stubs/): the VK mini-app library's analytics of a mini-app (no file holds it): the bridge events it is told.
package com.vk.superapp.browser.internal.utils.analytics

interface VkAppsAnalytics {
    fun trackEvent(name: String)

    fun trackEvent(name: String, action: String)
}
