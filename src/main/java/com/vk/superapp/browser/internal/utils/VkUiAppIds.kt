/*
 * Maps known VK Mini App ids to the URL path segments that identify them, and builds their links.
 * fromUrl picks an entry by looking for its path segment in a URL. Entries with a null path can
 * never be matched that way and are reached only by referring to them directly. Several entries
 * share the vkpay path.
 */
package com.vk.superapp.browser.internal.utils

import android.net.Uri
import com.vk.api.sdk.u

private const val ACCOUNT_PATH = "account"
private const val BLOCKED_PATH = "blocked"
private const val VKPAY_PATH = "vkpay"
private const val VKCOMBO_PATH = "vkcombo"

internal enum class VkUiAppIds(val value: Int, val path: String?) {
    APP_ID_UNKNOWN(-1, null),
    APP_ID_VK_PAY_OLD(6217559, VKPAY_PATH),
    APP_ID_VK_PAY(7131443, VKPAY_PATH),
    APP_ID_VK_PAY_LOCAL(7658749, null),
    APP_ID_ACCOUNT(7344294, ACCOUNT_PATH),
    APP_ID_BLOCKED(6772175, BLOCKED_PATH),
    APP_ID_COVID_19(7362610, null),
    APP_ID_VK_COMBO(7354476, VKCOMBO_PATH);

    companion object {
        /**
         * Returns the first entry, in declaration order, whose "/path" occurs anywhere in the URL
         * path. For "/vkpay/send", APP_ID_VK_PAY_OLD wins over APP_ID_VK_PAY because it is
         * declared first. A URL with no parsable path throws.
         */
        fun fromUrl(url: String): VkUiAppIds {
            val path = Uri.parse(url)?.path ?: throw IllegalArgumentException("Empty url for vk ui")
            values().forEach {
                if (it.path != null) {
                    if (path.contains("/${it.path}")) {
                        return it
                    }
                }
            }
            return APP_ID_UNKNOWN
        }

        fun getLegacyPayId() = APP_ID_VK_PAY_OLD

        /**
         * Both the old and the current VK Pay ids count as VK Pay.
         */
        fun isVkPayId(appId: Long) = appId == APP_ID_VK_PAY_OLD.id || appId == APP_ID_VK_PAY.id
    }

    /**
     * Widens value to Long so it can be compared with app ids.
     */
    val id get() = value.toLong()

    fun appName(): String = "app$value"
    fun appLink(): String = "https://${u.a()}/${appName()}"
    fun appLinkPath(): String = "https://${u.a()}/$path"

}
