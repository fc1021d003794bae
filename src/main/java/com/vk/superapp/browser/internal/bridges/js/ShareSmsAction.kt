/*
 * Opens an SMS app chooser with the text prefilled and sends a share result once it starts; when
 * the context is null, nothing is sent at all.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.app.Activity
import android.content.Intent
import android.net.Uri
import resources.Strings
import com.vk.superapp.browser.internal.data.ShareType

/**
 * Action to share SMS via default system dialog.
 */
internal class ShareSmsAction(
    private val bridge: JsVkBrowserCoreBridge,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        bridge.getContext()?.apply {
            val chooser = Intent.createChooser(intent, bridge.getContext()?.getString(Strings.vk_apps_share))
            // A non-activity context needs the new-task flag to start the chooser.
            if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(chooser)
            bridge.sendShareResult(ShareType.SMS)
        }
    }
}
