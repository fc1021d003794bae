/*
 * Routes links from the browser layer. VK links open in VkBrowserActivity. Other internal links,
 * and all external links, go to ProfileAvatarStateProvider.openUrl, with openInBrowser false for
 * internal links and true for external ones. When that call returns false, a short toast reports
 * that no browser is available.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.vk.core.util.VkLinkUtils
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.browser.utils.ProfileAvatarStateProvider

internal open class DefaultSuperappBrowserBridge : AppOpenBridge {

    override fun openInternalLink(context: Context, uri: Uri) {
        if (VkLinkUtils.isVkLink(uri)) {
            VkBrowserActivity.start(context, uri.toString())
        } else {
            openUrlInBrowser(context, uri, false)
        }
    }

    override fun openExternalLink(context: Context, uri: Uri) {
        openUrlInBrowser(context, uri, true)
    }

    /**
     * Always false, whatever the url.
     */
    override fun canOpenUrl(context: Context, url: String): Boolean = false

    private fun openUrlInBrowser(context: Context, url: Uri, openInBrowser: Boolean) {
        if (!ProfileAvatarStateProvider.openUrl(context, url, openInBrowser)) {
            Toast.makeText(context, R.string.vk_error_no_browser, Toast.LENGTH_SHORT).show()
        }
    }
}
