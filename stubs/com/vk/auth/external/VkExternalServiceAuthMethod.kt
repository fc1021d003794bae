// Stand-in for the VK sign-in SDK's VkExternalServiceAuthMethod (not served): how sign-in through an outside service runs, if at all.
package com.vk.auth.external

enum class VkExternalServiceAuthMethod { NONE, WEB }
