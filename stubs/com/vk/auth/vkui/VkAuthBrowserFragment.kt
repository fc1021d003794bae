// Stand-in for the VK sign-in SDK's web screen (com.vk.auth.vkui.VkAuthBrowserFragment), which no registry serves:
// VK's passport and ban pages are a sign-in service and are not rebuilt; the screen keeps the arguments that
// name what it would show (the access token, a page, a ban, the restore page) and shows nothing.
package com.vk.auth.vkui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import auth.models.AuthCredentials
import com.vk.auth.utils.VkPassportPage
import com.vk.superapp.core.api.models.BanInfo

class VkAuthBrowserFragment : Fragment() {

    companion object {
        fun createArgs(accessToken: String?, url: String?, isRestore: Boolean): Bundle =
            bundleOf("accessToken" to accessToken, "url" to url, "isRestore" to isRestore)

        fun getArgs(banInfo: BanInfo): Bundle = bundleOf("banInfo" to banInfo.toString())

        fun createPassportArgs(accessToken: String?, authCredentials: AuthCredentials?, isAuth: Boolean): Bundle =
            bundleOf("accessToken" to accessToken, "authCredentials" to authCredentials, "isAuth" to isAuth)

        fun createPageArgs(accessToken: String?, authCredentials: AuthCredentials?, isAuth: Boolean, page: VkPassportPage): Bundle =
            createPassportArgs(accessToken, authCredentials, isAuth).apply { putSerializable("page", page) }

        fun createRestoreArgs(url: String, login: String?, sid: String?): Bundle =
            bundleOf("url" to url, "login" to login, "sid" to sid, "isRestore" to true)
    }
}
