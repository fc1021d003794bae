// Stand-in for the VK sign-in SDK's OAuth defaults (authconfig.DefaultValues), which no registry serves:
// the redirect address of an OAuth request that names none, on the current VK host.
package authconfig

import com.vk.api.sdk.u

object DefaultValues {
    fun defaultRedirectUrl(): String = "https://oauth.${u.a()}/blank.html"
}
