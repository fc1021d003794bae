// Stand-in for the VK mini-app SDK's in-memory cache of mini-apps
// (com.vk.superapp.browser.internal.cache.AppsCacheInMemoryManager), which no registry serves; no member
// of it is called by the built code.
package com.vk.superapp.browser.internal.cache

import appscache.AppsCacheManager

class AppsCacheInMemoryManager : AppsCacheManager
