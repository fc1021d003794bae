// Stand-in (stubs/): the receiver of the launcher's answer that a mini-app's shortcut is pinned (WebAppShortcuts hands it
// to the pin request); no file shows what it does with it, so it logs it (the page learns the outcome from the bridge).
package com.vk.superapp.browser.internal.ui.shortcats

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vk.superapp.core.utils.WebLogger

internal class ShortcutSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = WebLogger.d("superapp: shortcut pinned")
}
