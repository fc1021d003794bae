// Stand-in for the VK sign-in SDK's encrypted key-value storage (com.vk.auth.encryptedprefs.VkEncryptedKeyValueStorage),
// which no registry serves: the VK API SDK's values (the signed-in account) kept in the app's private shared
// preferences, not encrypted; preload reads them in once.
package com.vk.auth.encryptedprefs

import android.content.Context
import com.vk.api.sdk.x_2

class VkEncryptedKeyValueStorage(context: Context) : x_2 {
    private val prefs = context.getSharedPreferences("vk_encrypted_storage", Context.MODE_PRIVATE)

    fun preload() {
        prefs.all
    }

    override fun get(key: String): String? = prefs.getString(key, null)

    override fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
