// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the instant restore
// answers of InstantRestoreApi.
package com.vk.superapp.api.dto.restore

/**
 * An answer of InstantRestoreApi.
 */
class VkRestoreConfirmInstantResult

/**
 * An answer of InstantRestoreApi.
 */
class VkRestoreInstantAuth
