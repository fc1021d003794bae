// Stand-in for the VK mini-app SDK's base UI router (com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter),
// which no registry serves and the first commit lacks: the kit's UI router bridge with the members that
// BrowserSuperrappUiRouter overrides or calls. The screen that shows mini-apps hands its fragment in with
// setCurrentFragment; the router keeps it weakly.
package com.vk.superapp.browser.ui.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.core.api.models.BanInfo
import java.lang.ref.WeakReference

abstract class BaseBrowserSuperrappUiRouter : SuperappUiRouterBridge {

    private var currentFragment: WeakReference<Fragment>? = null

    fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment?.let(::WeakReference)
    }

    /** The fragment last handed in, while it lives. */
    fun currentFragment(): Fragment? = currentFragment?.get()

    abstract fun showBanInfo(banInfo: BanInfo)

    abstract fun openApp(context: Context, appId: Int, url: String)

    abstract fun openDebugLogs(context: Context)
}
