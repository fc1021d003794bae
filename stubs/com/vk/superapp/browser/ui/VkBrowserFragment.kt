// Stand-in (stubs/): the VK mini-app SDK's browser page (not in the first commit): the page of its URL in the browser view,
// whose JS bridge has the page's mini-app (by its address, VkUiAppIds) and a plain presenter: the app, the view's commands
// of the first commit, paused while the page is not in front; its other members do nothing. In front, the page is the
// UI router's current fragment (its sheets show there).
package com.vk.superapp.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.browser.MiniAppView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.commands.VkUiGetGeoCommand
import com.vk.superapp.browser.internal.commands.VkUiGetPhoneNumberCommand
import com.vk.superapp.browser.internal.commands.VkUiJoinGroupCommand
import com.vk.superapp.browser.internal.commands.VkUiKeepScreenOnCommand
import com.vk.superapp.browser.internal.commands.VkUiLeaveGroupCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import java.lang.reflect.Proxy

open class VkBrowserFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val url = requireArguments().getString(KEY_URL)!!
        val app = WebApiApplication(VkUiAppIds.fromUrl(url).id, url)
        val browser = VkBrowserView(requireContext())
        val commands = VkUiCommandsController(browser.bridge, mapOf(
            VkUiCommand.PHONE to VkUiGetPhoneNumberCommand(this), VkUiCommand.GEO to VkUiGetGeoCommand(this, app.appId, app.title),
            VkUiCommand.JOIN_GROUP to VkUiJoinGroupCommand(this), VkUiCommand.KEEP_SCREEN_ON to VkUiKeepScreenOnCommand(this),
            VkUiCommand.LEAVE_GROUP to VkUiLeaveGroupCommand()))
        browser.bridge.app = app
        browser.bridge.miniAppView = plain(MiniAppView::class.java) {
            when (it) {
                "getApp" -> app
                "getAppId" -> app.appId
                "getUrl" -> url
                "getCommandsController" -> commands
                "isPaused" -> !isResumed
                else -> null
            }
        }
        return browser.apply { loadUrl(url) }.webView
    }

    override fun onResume() {
        super.onResume()
        runCatching { SuperappBridgeHelper.superappUiRouter as? BaseBrowserSuperrappUiRouter }.getOrNull()?.setCurrentFragment(this)
    }

    companion object {
        private const val KEY_URL = "url"

        fun createArgs(url: String): Bundle = bundleOf(KEY_URL to url)

        /** [type] answering each call by its name, else nothing (false, 0, an interface's plain one). */
        private fun <T> plain(type: Class<T>, answer: (String) -> Any? = { null }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                answer(method.name) ?: method.returnType.let {
                    when {
                        it == Boolean::class.javaPrimitiveType -> false
                        it == Long::class.javaPrimitiveType -> 0L
                        it == Int::class.javaPrimitiveType -> 0
                        it.isInterface -> plain(it)
                        else -> null
                    }
                }
            })
    }
}
