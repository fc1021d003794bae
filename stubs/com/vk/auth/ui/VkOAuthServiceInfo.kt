// Stand-in for the VK sign-in SDK's VkOAuthServiceInfo (not served): a sign-in service's alias (its name), its title and icon.
package com.vk.auth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.ui.CustomOauthViewProvider
import ui.icons2.VkIconIds

/**
 * Gives a sign-in service's name and icon: MAILRU shows "Mail" and the Mail.ru icon, every other
 * service "VK ID" and VK's.
 */
class VkOAuthServiceInfo private constructor(val oAuthService: VkOAuthService) {
    val alias: String = oAuthService.name.lowercase()
    val iconGravity = VkExternalServiceLoginButton.VkIconGravity.START
    val customViewProvider: CustomOauthViewProvider? = null

    fun getName(context: Context): String = if (oAuthService == VkOAuthService.MAILRU) "Mail" else "VK ID"

    fun getLoginText(context: Context): String = getName(context)

    fun getIcon28(context: Context): Drawable? = AppCompatResources.getDrawable(context,
        if (oAuthService == VkOAuthService.MAILRU) VkIconIds.vk_icon_logo_mail_ru_color_28 else VkIconIds.vk_icon_logo_vk_color_28)

    companion object {
        fun fromService(service: VkOAuthService): VkOAuthServiceInfo? = VkOAuthServiceInfo(service)
    }
}
