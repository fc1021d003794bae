// Stand-in for the VK API SDK's listener of rejected credentials (com.vk.api.sdk.IllegalCredentialsListener,
// shrunk m_2), which no registry serves: told when the API finds the user deactivated, banned or the token
// expired.
package com.vk.api.sdk

import com.vk.dto.common.id.UserId
import org.json.JSONObject

interface IllegalCredentialsListener {
    fun onUserDeactivated(methodName: String?, userId: UserId)

    fun onUserBannedOrTokenExpired(methodName: String?, userBanInfo: JSONObject?, userId: UserId, cause: Throwable?)
}

typealias m_2 = IllegalCredentialsListener
