// Stand-in for the VK API SDK's request base (com.vk.api.sdk.internal.ApiRequest), which no registry serves:
// a request that runs through the API manager and gives its result.
package com.vk.api.sdk.internal

import com.vk.api.sdk.VKApiManager

abstract class ApiRequest<T> {
    abstract fun execute(manager: VKApiManager): T
}
