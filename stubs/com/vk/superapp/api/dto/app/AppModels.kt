// Stand-in for the VK mini-app SDK's app models that its API contracts hand out (com.vk.superapp.api.dto.app:
// AppInfo, AppIntent, the intent entry under the shrunk name c_2, and the mini-app WebApiApplication that
// the shortcut bridge is handed, with the app id the bridge commands read, its page's address, the title that its home-screen shortcut shows, whether its payments are off and its calls on), which no registry serves and the first
// commit lacks.
package com.vk.superapp.api.dto.app

class AppInfo

class AppIntent

class c_2

class WebApiApplication(
    val appId: Long = 0, val appUrl: String? = null, val title: String = "", val paymentDisabled: Boolean = false,
    val callsEnabled: Boolean = false,
) {
    val id get() = appId

    fun isPaymentDisabled() = paymentDisabled

    fun isCallsEnabled() = callsEnabled
}
