// Stand-in (stubs/): the VK mini-app library's commands controller (no file holds it): the mini-app view's commands by
// name, each answering the page through the view's bridge.
package com.vk.superapp.browser.internal.commands.controller

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.BaseJsCommand

class VkUiCommandsController(bridge: JsVkBrowserCoreBridge, private val commands: Map<VkUiCommand, BaseJsCommand>) {
    init {
        commands.values.forEach { it.bridge = bridge }
    }

    fun findCommand(command: VkUiCommand): BaseJsCommand? = commands[command]

    fun getCommand(command: VkUiCommand): BaseJsCommand? = commands[command]
}
