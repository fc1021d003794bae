// Stand-in for the VK sign-in SDK's account record (com.vk.accountmanager.data.VkAccount), which no registry
// serves: a signed-in VK account as the sign-in model adds it to the account manager.
package com.vk.accountmanager.data

import com.vk.dto.common.id.UserId

data class VkAccount(
    val userId: UserId,
    val fullName: String,
    val accessToken: String,
    val secret: String?,
    val expiresInSec: Int,
    val userAgreementVersion: String?,
    val createdMs: Long,
    val ordinal: Int,
    val exchangeToken: String,
)
