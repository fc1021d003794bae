// Stand-in (stubs/): VK core's build info (com.vk.core.apps.BuildInfo), not served: whether the app is a release build,
// as the app sets it (not a release until then).
package com.vk.core.apps

object BuildInfo {
    @Volatile
    var release = false

    fun isRelease(): Boolean = release
}
