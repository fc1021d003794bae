// Stand-in for the VK API SDK's user agent (com.vk.api.sdk.utils.DefaultUserAgent), which no registry
// serves: the app's name, version, build and screen size as one User-Agent value.
package com.vk.api.sdk.utils

import android.graphics.Point
import android.os.Build

class DefaultUserAgent(
    private val prefix: String,
    private val appVersion: String,
    private val appBuild: String,
    private val displaySize: Point,
) {
    fun stringify(): String =
        "$prefix/$appVersion ($appBuild; Android ${Build.VERSION.RELEASE}; ${displaySize.x}x${displaySize.y})"
}
