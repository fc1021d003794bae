// Stand-in for the VK API SDK's key-value storage (shrunk name com.vk.api.sdk.x_2), which no registry
// serves: string values by key; a() hands on the storage that the API config is to use.
package com.vk.api.sdk

interface x_2 {
    fun get(key: String): String?
    fun put(key: String, value: String?)
    fun remove(key: String)

    companion object {
        fun a(storage: x_2): x_2 = storage
    }
}
