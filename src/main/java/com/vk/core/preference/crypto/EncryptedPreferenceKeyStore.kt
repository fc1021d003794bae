/*
 * Stores named byte keys as encoded strings in one preference group, each under a fixed prefix
 * followed by its name.
 */
package com.vk.core.preference.crypto

import com.vk.core.preference.Preference

class EncryptedPreferenceKeyStore(
    private val prefs: Preference,
) : EncryptedKeyStore {

    /**
     * A missing entry falls back to the blank default, which the blank check turns into null, so
     * decode only sees stored text.
     */
    override fun loadKey(name: String): ByteArray? =
        Preference.getString(PREFS_NAME, KEY_NAME + name, "").takeIf { it.isNotBlank() }?.let(KeyEncoding::decode)

    override fun storeKey(name: String, key: ByteArray?) {
        if (key != null) {
            Preference.putString(PREFS_NAME, KEY_NAME + name, KeyEncoding.encode(key))
        } else {
            // Passing null deletes the entry, so a later load for that name returns null.
            Preference.remove(PREFS_NAME, KEY_NAME + name)
        }
    }

    companion object {
        private const val PREFS_NAME = "EncryptedPreferenceMeta"
        private const val KEY_NAME = "encrypted_key."
    }
}
