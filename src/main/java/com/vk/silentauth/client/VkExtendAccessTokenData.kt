package com.vk.silentauth.client

import com.vk.dto.common.id.UserId

/**
 * Data required to extend an access token.
 *
 * @param hash The hash value of the access token.
 * @param uuid The UUID of the access token.
 * @param packageName The package name associated with the access token.
 * @param userId The user ID associated with the access token.
 */
data class VkExtendAccessTokenData(
    val hash: String,
    val uuid: String,
    val packageName: String?,
    val userId: UserId
)
