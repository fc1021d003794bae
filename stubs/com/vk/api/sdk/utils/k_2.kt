// Stand-in (stubs/): the VK API SDK's validation lock (shrunk name com.vk.api.sdk.utils.k_2, not served): b() ends a
// validation that held the API's requests; no validation screen holds them here, so nothing waits on it.
package com.vk.api.sdk.utils

object k_2 {
    fun b() {}
}
