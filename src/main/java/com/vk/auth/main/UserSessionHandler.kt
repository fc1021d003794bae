/*
 * Subscribes a new account entry to the library, tags analytics with its user id, then invalidates
 * the trusted providers cache.
 */
package com.vk.auth.main

import account.AccountEntry
import com.vk.dto.common.id.isValid
import com.vk.silentauth.client.VkTrustedProvidersCache
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.SuperappBridgeHelper

val UserSessionHandler: (AccountEntry) -> Unit = { account ->
    VkClientAuthLib.subscribeLibAccount(account)
    if (account.userId.isValid()) {
        SuperappBridgeHelper.superappAnalytics.updateParams(
            SuperappAnalyticsBridge.UserIdBundleFactory.createUserIdBundle(account.userId)
        )
    }
    VkTrustedProvidersCache.invalidate()
}
