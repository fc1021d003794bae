package com.vk.superapp.api.dto.auth

/**
 * An answer of AuthApi.
 */
class VkAuthValidatePhoneResult
