// Stand-in (stubs/): the VK sign-in library's opener of legal links (not in the first commit): a link opens in the
// phone's browser.
package com.vk.auth.main

import android.content.Context
import android.content.Intent
import android.net.Uri

class LegalInfoOpenerDelegate(private val context: Context) {
    fun openLink(link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
