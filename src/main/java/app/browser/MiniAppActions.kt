/*
 * Adds actions to the mini-app callbacks for app details, request results, invites and messages.
 * It also nests a holder whose callbacks are these actions.
 */
package app.browser

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.WebApiApplication

interface MiniAppActions : MiniAppCallbacks {

    /**
     * Narrows MiniAppView.callbacks, so holders get MiniAppActions without a cast.
     */
    interface MiniAppHolder : MiniAppView {
        override val callbacks: MiniAppActions
    }

    fun showAppDetails(app: WebApiApplication)
    fun showRequestResult(app: WebApiApplication, userResult: Int,global: Int)
    fun showInviteRequest(userId: UserId, requestKey: String?)
    fun sendMessage(uid: UserId, message: String, requestKey: String)
    fun showInviteBox(app: WebApiApplication, requestKey: String? = null)
}
