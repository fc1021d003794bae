// Stand-in for the VK core library's network state (com.vk.core.utils.newtork.NetworkManager), which no
// registry serves: whether the device has a connected network, read from the platform.
package com.vk.core.utils.newtork

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkManager {
    /** The manager itself, under the shrunk name that its callers use. */
    @JvmField
    val a = this

    @Volatile
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** Whether a network with internet access is connected; false before init. */
    fun k(): Boolean {
        val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
