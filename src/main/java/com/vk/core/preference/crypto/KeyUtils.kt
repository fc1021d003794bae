/*
 * Returns the given encoded key bytes unchanged, as the same array instance.
 */
package com.vk.core.preference.crypto

internal object KeyUtils {

    @JvmStatic
    fun identity(encodedKey: ByteArray): ByteArray {
        return encodedKey
    }
}
