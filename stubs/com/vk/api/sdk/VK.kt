// Stand-in for the VK sign-in SDK's entry point (com.vk.api.sdk.VK), which no registry serves: the app id
// that the sign-in and registration code asks for, read from the app's integer resource "vk_app_id" (0 while
// the app declares none, as no VK app is registered for this build), and, under the shrunk names that the
// sign-in core calls, the API config of its start and the credentials of the signed-in users (in memory;
// no request goes to VK).
package com.vk.api.sdk

import android.content.Context
import com.vk.dto.common.id.UserId

object VK {
    @Volatile
    var apiConfig: VKApiConfig? = null
        private set

    @Volatile
    var credentials: List<l_2> = emptyList()
        private set

    fun getAppId(context: Context): Int {
        val id = context.resources.getIdentifier("vk_app_id", "integer", context.packageName)
        return if (id == 0) 0 else context.resources.getInteger(id)
    }

    /** The app id (shrunk name). */
    fun n(context: Context): Int = getAppId(context)

    /** Starts with the API config (shrunk name). */
    fun x(config: VKApiConfig) {
        apiConfig = config
    }

    /** One user's credentials, replacing those held (shrunk name). */
    fun v(userId: UserId, accessToken: String, secret: String?, expiresInSec: Int, createdMs: Long) {
        credentials = listOf(l_2(accessToken, secret, expiresInSec, createdMs, userId))
    }

    /** As [v]; the last argument is whether they are kept, and here they are kept in memory alike. */
    fun y(userId: UserId, accessToken: String, secret: String?, expiresInSec: Int, createdMs: Long, store: Boolean) =
        v(userId, accessToken, secret, expiresInSec, createdMs)

    /** The credentials of several users (shrunk name). */
    fun z(credentials: List<l_2>) {
        this.credentials = credentials
    }

    /** Drops the credentials held (shrunk name). */
    fun u() {
        credentials = emptyList()
    }

    /** Logs out: drops the credentials held (shrunk name). */
    fun e(context: Context) = u()
}
