// Stand-in for the VK sign-in SDK's VkStartArg (not served): the start arguments of the VK OAuth screen; the callers only take its class loader.
package com.vk.auth.oauth.vk

class VkStartArg
