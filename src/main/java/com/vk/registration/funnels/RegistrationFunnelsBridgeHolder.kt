/*
 * Supplies the registration funnels bridge: the injected provider's value once it is set,
 * otherwise a default that reads the app id from the VK SDK.
 */
package com.vk.registration.funnels

import android.content.Context
import com.vk.api.sdk.VK
import providers.ValueProvider

lateinit var registrationFunnelsBridgeProvider: ValueProvider<out RegistrationFunnelsBridge>

private val defaultBridge = object : RegistrationFunnelsBridge {
    override fun getAppId(context: Context) = VK.getAppId(context)
}

fun getBridge(): RegistrationFunnelsBridge {
    return if (::registrationFunnelsBridgeProvider.isInitialized) {
        registrationFunnelsBridgeProvider.value
    } else {
        defaultBridge
    }
}
