// Stand-in for the VK mini-app SDK's link opener (com.vk.superapp.browser.utils, under the name its caller uses;
// not served): opens a link in an app that views it, a browser when asked for one.
package com.vk.superapp.browser.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object ProfileAvatarStateProvider {

    /** Whether an activity took the link. */
    fun openUrl(context: Context, uri: Uri, openInBrowser: Boolean): Boolean {
        var intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (openInBrowser) intent = intent.addCategory(Intent.CATEGORY_BROWSABLE)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
