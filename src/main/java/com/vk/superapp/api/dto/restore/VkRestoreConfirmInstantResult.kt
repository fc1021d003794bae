package com.vk.superapp.api.dto.restore

/**
 * An answer of InstantRestoreApi.
 */
class VkRestoreConfirmInstantResult
