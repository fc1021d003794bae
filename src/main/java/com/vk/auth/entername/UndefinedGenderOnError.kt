package com.vk.auth.entername

import com.vk.superapp.core.api.models.VkGender

/**
 * Ignores the error it receives and always yields VkGender.UNDEFINED as a fallback.
 */
private val UndefinedGenderOnError = { _: Throwable ->
    VkGender.UNDEFINED
}
