// Stand-in (stubs/): the VK sign-in SDK's page of the VK passport (not in the first commit); types only.
package com.vk.auth.utils

enum class VkPassportPage
