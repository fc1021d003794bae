/*
 * Shares plain text through the system chooser and reports a native share result, or an unknown
 * share error when no context is present.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.content.Intent
import resources.Strings
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.data.ShareType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Action to share text via default system dialog.
 */
internal class ShareTextAction(
    private val bridge: JsVkBrowserCoreBridge,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // With no context the title is null, but the intent then goes unused.
        val shareIntent = Intent.createChooser(sendIntent, bridge.getContext()?.getString(Strings.vk_apps_share))
        // The new-task flag lets a non-activity context start the chooser.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        bridge.getContext()?.apply {
            startActivity(shareIntent)
            bridge.sendShareResult(ShareType.NATIVE)
        } ?: bridge.sendError(JsApiMethodType.SHARE, VkAppsErrors.Client.UNKNOWN_ERROR)
    }
}
