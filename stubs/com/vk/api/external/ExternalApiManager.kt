// Stand-in for the VK API SDK's manager for apps outside VK (com.vk.api.external.ExternalApiManager), which
// no registry serves: a VKApiManager on the given config.
package com.vk.api.external

import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager

class ExternalApiManager(config: VKApiConfig) : VKApiManager(config)
