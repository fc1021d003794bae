/*
 * Launches a web app's embedded URL in the browser activity from a fragment, then reports success.
 */
package com.vk.superapp.browser.ui.router

import androidx.fragment.app.Fragment
import com.vk.superapp.api.dto.app.EmbeddedUrl
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.ui.VkBrowserActivity

internal class OpenBrowserFragment(
    private val application: WebApiApplication,
    private val embeddedUrl: EmbeddedUrl,
    private val requestCode: Int?,
    private val listener: SuperappUiRouterBridge.BrowserListener,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // A detached fragment has no context, so nothing starts and no success is reported.
        fragment.context?.let { context ->
            val browserIntent = VkBrowserActivity.createAppIntent(context, application, embeddedUrl.url)
            // A request code makes the result return to this fragment.
            if (requestCode != null) {
                fragment.startActivityForResult(browserIntent, requestCode)
            } else {
                fragment.startActivity(browserIntent)
            }
            // Fires right after the start request, not when the browser closes.
            listener.onSuccess()
        }
    }
}
