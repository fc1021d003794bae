// Stand-in for the VK sign-in SDK's silently signed-in user (shrunk name c_2), which no registry serves:
// the silent token and the uuid that the app's exchanger sends to the app's backend.
package com.vk.silentauth

class c_2(private val silentToken: String, private val uuid: String) {

    fun o(): String = silentToken

    fun r(): String = uuid
}
