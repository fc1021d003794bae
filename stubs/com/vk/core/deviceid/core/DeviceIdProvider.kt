// Stand-in for the VK core library's device id source (not served): where the device id is kept.
package com.vk.core.deviceid.core

interface DeviceIdProvider {
    var deviceId: String
}
