// Stand-in for the VK sign-in SDK's VkOAuthGoal (not served): why an OAuth screen is started.
package com.vk.auth.oauth

enum class VkOAuthGoal { AUTH, ACTIVATION }
