/*
 * Supplies a one-element account list that copies the current account's token, secret, expiry,
 * creation time and user id.
 */
package com.vk.auth.main

import com.vk.api.sdk.AccountModel
import com.vk.dto.common.id.UserId

val UserInfoProvider: () -> List<AccountModel> = {
    val profileInfo = VkClientAuthLib.currentAccount
    val accountModel = if (profileInfo == null) {
        // Without a current account, a model with an empty token, zero times and UserId.DEFAULT is
        // returned instead of an empty list.
        AccountModel("", null, 0, 0L, UserId.DEFAULT)
    } else {
        AccountModel(
            profileInfo.accessToken,
            profileInfo.secret,
            profileInfo.expiresIn,
            profileInfo.createdAt,
            profileInfo.userId
        )
    }

    listOf(accountModel)
}
