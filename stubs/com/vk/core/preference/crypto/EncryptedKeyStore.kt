// Stand-in for VK's encrypted preferences library (com.vk.core.preference.crypto.EncryptedKeyStore), which no
// registry serves: where the keys of the encrypted values are kept, by name.
package com.vk.core.preference.crypto

interface EncryptedKeyStore {
    fun loadKey(name: String): ByteArray?

    fun storeKey(name: String, key: ByteArray?)
}
