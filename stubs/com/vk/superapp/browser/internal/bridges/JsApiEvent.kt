// Stand-in (stubs/): the VK mini-app library's events that the app sends a page unasked (no file holds them), named
// as VK Bridge names them: the sensors' readings; the end of a call that the page joined (named by the stand-in).
package com.vk.superapp.browser.internal.bridges

enum class JsApiEvent(val eventName: String) {
    ACCELEROMETER_CHANGED("VKWebAppAccelerometerChanged"),
    GYROSCOPE_CHANGED("VKWebAppGyroscopeChanged"),
    DEVICE_MOTION_CHANGED("VKWebAppDeviceMotionChanged"),
    UPDATE_INFO("VKWebAppUpdateInfo"),
    CALL_FINISHED("VKWebAppCallFinished"),
    CALL_LEFT("VKWebAppCallLeft"),
}
