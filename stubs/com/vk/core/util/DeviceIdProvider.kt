// Stand-in for the VK core library's DeviceIdProvider (not served): the device id from the source set by init, a new random id kept there when it holds none.
package com.vk.core.util

import android.content.Context
import java.util.UUID
import com.vk.core.deviceid.core.DeviceIdProvider as DeviceIdSource

object DeviceIdProvider {
    @Volatile
    private var source: DeviceIdSource? = null

    fun init(source: DeviceIdSource) {
        this.source = source
    }

    @Synchronized
    fun getDeviceId(context: Context): String {
        val source = source ?: throw IllegalStateException("DeviceIdProvider.init wasn't called")
        if (source.deviceId.isEmpty()) source.deviceId = UUID.randomUUID().toString()
        return source.deviceId
    }

    /** The device id, under the shrunk name that the kit's session statistics call. */
    fun a(context: Context): String = getDeviceId(context)
}
