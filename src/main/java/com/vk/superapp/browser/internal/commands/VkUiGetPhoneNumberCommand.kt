/*
 * Answers a web app's request for the user's phone number. execute stores the id from the request,
 * then showPhonePermissionSheet either fetches the number at once when the PHONE permission is
 * already held, or shows a bottom sheet asking for access. Allow requests the permission and then
 * fetches. Deny or cancel reports USER_DENIED. requestPhoneNumber reads the id field that execute
 * set, so execute must run first, and the fetched sign and number go back over the bridge as JSON.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.core.errors.VkAppsErrors
import ui.icons2.VkIconIds
import app.model2.WebAppBottomSheet
import org.json.JSONObject
import app.profile.AccountSignedResponse
import app.ids3.StringResources

class VkUiGetPhoneNumberCommand(private val fragment: Fragment) : BaseJsCommand() {

    /**
     * Set on each execute call and read later by requestPhoneNumber, which may run only after the
     * user taps Allow; null data leaves it at 0.
     */
    private var id: Long = 0L

    override fun execute(data: String?) {
        id = data?.toLong() ?: 0L
        showPhonePermissionSheet()
    }

    private fun showPhonePermissionSheet() {
        // Without a context no strings can be loaded, so the command ends here without any answer
        // to the bridge.
        val context = fragment.context ?: return
        // An existing grant skips the sheet entirely; a null handler counts as not granted.
        if (getPermissionsHandler()?.hasPermission(VkUiPermissionsHandler.Permissions.PHONE) == true) {
            requestPhoneNumber()
            return
        }

        // The sheet is shown only when the bridge accepts the call
        if (getBridge()?.canProcess(JsApiMethodType.GET_PHONE_NUMBER) == true) {
            // When the bridge refuses GET_PHONE_NUMBER, neither the sheet nor any reply is
            // produced.
            val sheet = WebAppBottomSheet.Builder()
                .setIcon(VkIconIds.vk_icon_phone_outline_56)
                .setTitle(context.getString(StringResources.vk_apps_permissions_phone_title))
                .setMessage(context.getString(StringResources.vk_apps_permissions_phone_subtitle))
                .setPositiveButton(
                    context.getString(StringResources.vk_apps_access_allow),
                    object : WebAppBottomSheet.ButtonClickListener {
                        override fun onClick() {
                            // If requestPermission returns null, nothing subscribes and no allow
                            // event is tracked.
                            getPermissionsHandler()?.requestPermission(VkUiPermissionsHandler.Permissions.PHONE)
                                ?.let {
                                    // Added to disposable() so the pending request is disposed
                                    // together with the command's other subscriptions.
                                    disposable()?.add(it.subscribe({
                                        requestPhoneNumber()
                                    }, {
                                        getBridge()?.sendThrowable(JsApiMethodType.GET_PHONE_NUMBER, it)
                                    }))
                                    // Tracked when the permission request starts, before its
                                    // outcome is known.
                                    getAnalytics()?.trackEvent("get_phone_number", "allow")
                                }
                        }
                    }
                )
                .setNegativeButton(
                    context.getString(StringResources.vk_apps_access_disallow),
                    object : WebAppBottomSheet.ButtonClickListener {
                        override fun onClick() {
                            // The negative button and cancelling the sheet both send USER_DENIED
                            // and log the same deny event.
                            getBridge()?.sendError(JsApiMethodType.GET_PHONE_NUMBER, VkAppsErrors.Client.USER_DENIED)
                            getAnalytics()?.trackEvent("get_phone_number", "deny")
                        }
                    }
                )
                .setOnCancelListener(object : WebAppBottomSheet.OnCancelListener {
                    override fun onCancel() {
                        getBridge()?.sendError(JsApiMethodType.GET_PHONE_NUMBER, VkAppsErrors.Client.USER_DENIED)
                        getAnalytics()?.trackEvent("get_phone_number", "deny")
                    }
                })
            SuperappBridgeHelper.superappUiRouter.showBottomSheet(sheet.build())
            getAnalytics()?.trackEvent("get_phone_number", "show")
        }
    }

    private fun requestPhoneNumber() {
        // The same error path serves both the direct fetch and the one that follows a fresh grant.
        disposable()?.add(SuperappBridgeHelper.superappApi.account.getPhoneNumber(id).subscribe({ response ->
            getBridge()?.sendSuccess(JsApiMethodType.GET_PHONE_NUMBER, buildResult(response))
        }, { error ->
            getBridge()?.sendThrowable(JsApiMethodType.GET_PHONE_NUMBER, error)
        }))
    }

    /**
     * Builds an object such as {"sign": <response sign>, "phone_number": <response data>}.
     */
    private fun buildResult(response: AccountSignedResponse): JSONObject {
        return JSONObject().apply {
            put("sign", response.getSign())
            put("phone_number", response.getData())
        }
    }

}
