/*
 * Each call asks DeviceIdProvider for the device identifier using the stored context.
 */
package com.vk.auth.main

import android.content.Context
import com.vk.core.util.DeviceIdProvider

internal class DeviceIdFactory(private val context: Context) : () -> String {
    override fun invoke(): String {
        return DeviceIdProvider.getDeviceId(context = context)
    }
}
