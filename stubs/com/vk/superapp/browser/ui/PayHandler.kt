// Stand-in (stubs/): VK Pay's screen helpers (billing, not in the first commit): the contact that the user picked for a
// transfer goes to the pay page (VKWebAppOpenContacts' answer: its number), a cancel as the page's error; VK Pay's
// page address (the auth settings' base address: the backend stand-in's vkpay page when it runs); the default app id.
package com.vk.superapp.browser.ui

import android.app.Activity
import android.net.Uri
import android.provider.ContactsContract
import app.browser.MiniAppAuthCallbacks
import com.vk.superapp.bridges.SuperappAuthBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

class PayDelegate(val fragment: VKPaySuperAppFragment)

class PayHandler(private val delegate: PayDelegate) {
    private var callbacks: MiniAppAuthCallbacks? = null

    fun bind(callbacks: MiniAppAuthCallbacks) {
        this.callbacks = callbacks
    }

    fun processData(activity: Activity, uri: Uri) {
        val phone = activity.contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        delegate.fragment.getBrowser().bridge.sendEventSuccess(JsApiMethodType.OPEN_CONTACTS, JSONObject().put("phone", phone))
    }

    fun reportError(message: String) =
        delegate.fragment.getBrowser().bridge.sendError(JsApiMethodType.OPEN_CONTACTS, VkAppsErrors.Client.USER_DENIED, message)
}

object VkPaySettings {
    fun getBaseUrl() = System.getProperty("backend.url")?.let { it.trimEnd('/') + "/vkpay" } ?: "https://m.vk.com/vkpay"
}

fun SuperappAuthBridge.getSettings() = VkPaySettings

internal fun VkUiAppIds.Companion.getDefault() = VkUiAppIds.APP_ID_VK_PAY
