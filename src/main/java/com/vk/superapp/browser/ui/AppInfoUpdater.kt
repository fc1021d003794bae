/*
 * Callback run with updated application data: it refreshes the view's app bridge, logs the update,
 * and then passes the data to the optional listener.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.core.utils.WebLogger

internal class AppInfoUpdater(
    private val view: VkBrowserView,
    private val onUpdated: ((WebApiApplication) -> Unit)?,
) : (WebApiApplication) -> Unit {
    override fun invoke(app: WebApiApplication) {
        view.appBridge.showApp(app)
        // Points the bridge at the view's current URL once the new app data has been shown.
        view.appBridge.navigateTo(view.getCurrentUrl())
        WebLogger.info("app info updated")
        onUpdated?.invoke(app)
    }
}
