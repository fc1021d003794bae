// Stand-in (stubs/): the VK mini-app library's browser and bridge analytics (no file holds them; nothing built calls them).
package com.vk.superapp.navigation

interface VkBrowserAnalytics

interface VkBridgeAnalytics
