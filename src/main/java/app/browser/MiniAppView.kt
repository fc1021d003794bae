/*
 * Describes the view side of a mini-app bridge. It holds the callbacks it uses, mutable session
 * state and a commands controller, plus read-only location, entry point and analytics.
 */
package app.browser

import app.superapp.bridge.AppBridgeBase
import app.geo.GeoLocation
import app.session.BrowserSessionState
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics

interface MiniAppView : AppBridgeBase {

    /**
     * MiniAppActions.MiniAppHolder and MiniAppAuthCallbacks.MiniAppAuthHolder override this with
     * narrower types.
     */
    val callbacks: MiniAppCallbacks
    var sessionState: BrowserSessionState?
    val location: GeoLocation?
    val entryPoint: MiniAppEntryPoint
    val analytics: VkAppsAnalytics?
    var commandsController: VkUiCommandsController?
}
