/*
 * Maps three router requests onto Android screens: ban details, a browser page for an app URL, and
 * the debug log activity.
 */
package com.vk.superapp.browser.ui.router

import android.content.Context
import android.content.Intent
import com.vk.auth.vkui.VkAuthBrowserFragment
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.core.api.models.BanInfo
import com.vk.core.extensions.findActivity
import com.vk.superapp.logs.SuperappDebugLogsActivity

/**
 * Browser-specific implementation of [BaseBrowserSuperrappUiRouter].
 *
 * - **Ban Information Display**: Shows [VkAuthBrowserFragment] for ban information
 * - **URL Browsing**: Opens URLs in [VkBrowserActivity]
 * - **Debug Logging**: Launches [SuperappDebugLogsActivity]
 */
public open class BrowserSuperrappUiRouter : BaseBrowserSuperrappUiRouter() {

    override fun showBanInfo(banInfo: BanInfo) {
        // Does nothing without a current fragment, or if that fragment is detached and has no
        // context.
        currentFragment()?.let { sourceFragment ->
            sourceFragment.context?.let { context ->
                val intent = VkBrowserActivity.create(
                    context,
                    VkAuthBrowserFragment::class.java,
                    VkAuthBrowserFragment.getArgs(banInfo)
                )
                // The result returns to the host activity under request code 140; if no activity
                // is found, nothing starts.
                context.findActivity()?.startActivityForResult(intent, 140)
            }
        }
    }

    override fun openApp(context: Context, appId: Int, url: String) {
        // appId is not used; only the URL is.
        VkBrowserActivity.start(context, url)
    }

    override fun openDebugLogs(context: Context) {
        Intent(context, SuperappDebugLogsActivity::class.java).run {
            // Lets this start from a non-activity context, which Android rejects without a new
            // task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

}
