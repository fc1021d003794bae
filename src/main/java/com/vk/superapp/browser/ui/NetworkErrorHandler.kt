/*
 * Handles an error by showing a network error message when it applies, then passing the error to
 * the callback and logging it.
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.utils.WebLogger
import app.ids3.StringResources

internal class NetworkErrorHandler(
    private val isNetworkErrorHandled: Boolean,
    private val view: VkBrowserView,
    private val callback: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Only API execution errors with code -1 count here, and only when this handler was built
        // to handle them.
        if (error is VKApiExecutionException && error.code == -1 && isNetworkErrorHandled) {
            SuperappBridgeHelper.superappUiRouter.showMessage(
                view.context.getString(StringResources.vk_apps_common_network_error)
            )
        }
        // The callback and the log run for every error, network or not.
        callback?.invoke(error)
        WebLogger.e(error)
    }

}
