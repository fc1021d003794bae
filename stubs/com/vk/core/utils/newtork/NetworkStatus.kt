// Stand-in for the VK core library's network status (com.vk.core.utils.newtork.NetworkStatus), which no registry
// serves: the type of a status change; the fast login's filters let only an available network through.
package com.vk.core.utils.newtork

sealed class NetworkStatus {
    object Available : NetworkStatus()
}
