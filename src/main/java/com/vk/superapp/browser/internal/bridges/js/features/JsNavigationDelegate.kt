/*
 * Forwards three web app calls to native UI commands. Each method records analytics for its call
 * and returns early if the call is not allowed. It then looks up the matching command in the mini
 * app view's commands controller on the UI thread.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.utils.ThreadUtils

internal open class JsNavigationDelegate(protected open val bridge: JsVkBrowserCoreBridge) {
    fun openVmojiCapture(data: String?) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.VMOJI_UPLOAD_PHOTO.fullName)
        if (!bridge.checkAllowed(JsApiMethodType.VMOJI_UPLOAD_PHOTO, data)) return

        // If the view, the controller or the command is missing, the ?. chain stops and nothing
        // runs, with no response sent from here.
        ThreadUtils.runOnUiThread {
            // Only this command receives the raw request data, through run; the other two commands
            // are executed without it.
            bridge.miniAppView?.commandsController
                ?.findCommand(VkUiCommand.OPEN_VMOJI_CAPTURE)
                ?.run(data)
        }
    }

    fun openContacts(data: String?) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.OPEN_CONTACTS.fullName)
        // openContacts alone also returns when the method is disabled, and that check comes before
        // the permission check.
        if (bridge.isDisabled(JsApiMethodType.OPEN_CONTACTS)) return
        if (!bridge.checkAllowed(JsApiMethodType.OPEN_CONTACTS, data)) return

        ThreadUtils.runOnUiThread {
            bridge.miniAppView?.commandsController
                ?.findCommand(VkUiCommand.OPEN_CONTACTS)
                ?.execute()
        }
    }

    fun openCodeReader(data: String?) {
        bridge.miniAppView?.analytics?.trackEvent(JsApiMethodType.OPEN_CODE_READER.fullName)
        if (!bridge.checkAllowed(JsApiMethodType.OPEN_CODE_READER, data)) return

        ThreadUtils.runOnUiThread {
            bridge.miniAppView?.commandsController
                ?.findCommand(VkUiCommand.OPEN_CODE_READER)
                ?.execute()
        }
    }
}
