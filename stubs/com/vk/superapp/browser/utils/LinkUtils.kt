// Stand-in (stubs/): VK's link helper (no file holds it): a link opened through the kit's links bridge.
package com.vk.superapp.browser.utils

import android.content.Context
import android.net.Uri
import com.vk.superapp.bridges.AppOpenBridge

object LinkUtils {
    fun openUrl(context: Context, bridge: AppOpenBridge, url: String) = bridge.openExternalLink(context, Uri.parse(url))
}
