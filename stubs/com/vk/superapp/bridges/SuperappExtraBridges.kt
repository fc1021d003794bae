// Stand-in for the VK mini-app SDK's bridge types that the global bridge holders (SuperappBridgeHelper.kt)
// name and the first commit lacks: UI router, sharing, games, music and games marker bridges. No
// member of them is called by the built code but the UI router's, which the router's invokers (browser.ui.router) and the
// bridge's commands call; VK's post editors it doesn't hold.
package com.vk.superapp.bridges

import android.content.Context
import app.model2.WebAppBottomSheet

interface SuperappUiRouterBridge {

    /** Shows a mini-app's sheet (its title, message and buttons) over the current screen. */
    fun showBottomSheet(sheet: WebAppBottomSheet)

    /** Opens the app's debug screen (the sign-in screens' hidden taps, `ViewClickHelper`). */
    fun openDebugMenu(context: Context)

    /** A progress dialog over the current screen (none without one). */
    fun createProgressDialog(cancelable: Boolean): com.vk.superapp.core.ui.SuperappDialog?

    /** Answers a confirmation that the router showed. */
    interface ConfirmationResponder {
        fun onConfirmed()

        fun onRejected()
    }

    /** Hears what becomes of a mini-app that the router opened. */
    interface BrowserListener {
        fun onSuccess()

        fun onBackground()
    }

    /** Hears the answer to a permission request that the router made. */
    interface PermissionListener {
        fun onPermissionGranted()

        fun onPermissionDenied(deniedPermissions: List<String>)
    }

    /** Asks the user to confirm [confirmation]; [callback] hears the yes. */
    fun requestConfirmation(confirmation: Confirmation, callback: ConfirmationCallback)

    /** Opens the preview of a community widget ([requestCode]: the activity result that answers the page). */
    enum class BottomSheetType { Geo }

    /** Shows a short message over the current screen. */
    fun showMessage(message: String)

    /** Shows the sheet of [type] (the location access); [listener] hears the allow (onDismiss) or the refusal (onHide). */
    fun showBottomSheet(type: BottomSheetType, listener: WebAppBottomSheet.StateListener)

    fun showCommunityWidget(widget: app.model2.CommunityWidget, requestCode: Int)

    /** Opens VK Pay's pay form of the mini-app [appId] for [action] with [params]; its result answers the page (request 104). */
    fun openPayForm(appId: String, action: String, params: Map<String, String>)

    sealed class Confirmation {
        class JoinGroup(val group: app.cynevo.CyneVoInfo) : Confirmation()
    }

    fun interface ConfirmationCallback {
        fun onSuccess()
    }

    /** A progress dialog over [context]'s screen (the sign-in screens' waiting). */
    fun createProgressDialog(context: Context, cancelable: Boolean): com.vk.superapp.core.ui.SuperappDialog =
        com.vk.superapp.core.ui.VkLoadingDialog(context, cancelable)

    /** VK's post editors (a new post, a wall post of the mini-app [appId]): the app holds none, so none opens (false). */
    fun showNewPostBox(data: app.model2.WebPostBoxData) = false

    fun showNewPostBoxWithText(data: app.model2.WebPostBoxData, text: String) = false

    fun showWallPostBox(appId: Long, isAuthorized: Boolean, params: String) = false

    /** Hears what becomes of a call that the router showed (the page's VKWebAppCallJoin): dismissed. */
    interface UiRouterListener {
        fun onDismissed()
    }

    /** Hears which action of a host alert (VkAlertData) was pressed: null when it was closed without one. */
    fun interface DialogResultCallback {
        fun onResult(action: com.vk.superapp.bridges.dto.VkAlertData.Action?)
    }

    /** Hears a scopes modal: the item chosen by index, and the confirmation with the items and the selected index. */
    interface ModalHandler {
        fun onIndexSelected(index: Int)

        fun onConfirmed(items: List<app.model2.ScopeItem>, index: Int)
    }
}

interface SharingBridge

interface GamesBridge

interface MusicBridge

interface GamesMarkerBridge
