// Stand-in (stubs/): the VK mini-app library's base of the bridge commands (no file holds it): the bridge a command
// answers the page through and the subscriptions it holds.
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseJsCommand {
    var bridge: JsVkBrowserCoreBridge? = null
    private val disposables = CompositeDisposable()

    fun disposable(): CompositeDisposable? = disposables

    open fun execute(data: String?): Unit = handle(data)

    fun execute() = execute(null)

    fun run(data: String?) = handle(data)

    open fun handle(data: String?) = execute(data)
}

fun BaseJsCommand.getBridge() = bridge

fun BaseJsCommand.getAnalytics() = bridge?.miniAppView?.analytics

@get:JvmName("analyticsOf")
val BaseJsCommand.analytics get() = getAnalytics()

/** The mini-app's own permissions (of the view's app). */
fun BaseJsCommand.getPermissionsHandler() =
    bridge?.miniAppView?.let { com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler(it.appId) }
