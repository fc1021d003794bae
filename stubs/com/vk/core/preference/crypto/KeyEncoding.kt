// Stand-in for VK's encrypted preferences library (com.vk.core.preference.crypto.KeyEncoding), which no
// registry serves: a key's bytes as text for a preference, in Base64.
package com.vk.core.preference.crypto

import android.util.Base64

object KeyEncoding {
    fun encode(key: ByteArray): String = Base64.encodeToString(key, Base64.NO_WRAP)

    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
