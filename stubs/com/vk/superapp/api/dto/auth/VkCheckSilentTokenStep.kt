// Stand-in (stubs/): the VK sign-in library's steps of a silent token's check that a sign-in passed (not served).
package com.vk.superapp.api.dto.auth

enum class VkCheckSilentTokenStep { PHONE_VALIDATION }
