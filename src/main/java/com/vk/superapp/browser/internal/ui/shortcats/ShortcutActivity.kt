package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.vk.superapp.api.dto.app.WebApiApplication

/**
 * The screen that a pinned mini-app shortcut opens.
 */
internal class ShortcutActivity : Activity() {

    companion object {
        fun createIntent(context: Context, app: WebApiApplication): Intent =
            Intent(context, ShortcutActivity::class.java)
    }
}
