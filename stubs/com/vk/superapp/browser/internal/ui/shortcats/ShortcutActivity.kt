// Stand-in for VK's mini-app SDK (not served): the screen that a pinned mini-app shortcut opens; no file of the
// first commit holds it. It shows nothing of the app: the WebApiApplication stand-in carries no member to hand on.
package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.vk.superapp.api.dto.app.WebApiApplication

internal class ShortcutActivity : Activity() {

    companion object {
        fun createIntent(context: Context, app: WebApiApplication): Intent =
            Intent(context, ShortcutActivity::class.java).setAction(Intent.ACTION_VIEW) // a shortcut's intent needs an action
    }
}
