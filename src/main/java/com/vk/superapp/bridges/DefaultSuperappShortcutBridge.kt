/*
 * Creates the shortcut intent for an app by delegating to ShortcutActivity.createIntent with the
 * given context and app.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.content.Intent
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.ui.shortcats.ShortcutActivity

internal class DefaultSuperappShortcutBridge : AppLaunchIntentFactory {

    override fun createShortcutIntent(context: Context, app: WebApiApplication): Intent {
        return ShortcutActivity.createIntent(context, app)
    }
}
