/*
 * No-argument callback that asks the given browser view to launch one fixed application.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication

internal class AppActionLauncher(
    private val view: VkBrowserView,
    private val app: WebApiApplication,
) : () -> Unit {
    override fun invoke() = view.launchApp(app)
}
