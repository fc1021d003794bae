/*
 * Round-trips a byte key through EncryptedPreferenceKeyStore on top of the Preference singleton.
 * It stores the key under a name, loads it back, loads an unknown name, and stores null to remove
 * the key.
 */
package com.vk.core.preference.crypto

import android.app.Application
import com.vk.core.preference.Preference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The keys of VK's encrypted preferences are kept by name in the preferences and dropped by a null key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedPreferenceKeyStoreTest {

    @Test
    fun keepsKeyByNameAndDropsItOnNull() {
        // Preference must be initialised with a context before the store is built on it.
        Preference.init(RuntimeEnvironment.getApplication())
        val store = EncryptedPreferenceKeyStore(Preference)
        // The bytes include zero, negative values and both ends of the byte range, so any sign or
        // zero loss in the stored form would break equality.
        val key = byteArrayOf(0, 1, -2, 127, -128)

        store.storeKey("session", key)
        assertArrayEquals(key, store.loadKey("session"))
        // A name that was never stored gives null, not an empty array.
        assertNull(store.loadKey("other"))

        store.storeKey("session", null)
        assertNull(store.loadKey("session"))
    }
}
