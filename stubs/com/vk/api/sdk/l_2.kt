// Stand-in for the VK API SDK's user credentials (shrunk name com.vk.api.sdk.l_2), which no registry
// serves: one signed-in user's access token, secret, token lifetime, creation time and id, held as given.
package com.vk.api.sdk

import com.vk.dto.common.id.UserId

data class l_2(
    val accessToken: String,
    val secret: String?,
    val expiresInSec: Int,
    val createdMs: Long,
    val userId: UserId,
)
