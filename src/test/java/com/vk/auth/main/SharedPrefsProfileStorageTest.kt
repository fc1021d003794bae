/*
 * Writes a profile through one SharedPrefsProfileStorage and reads it back through another on the
 * same context, so the equality shows the value is kept in the context's shared preferences, not
 * in the object. Storing null through a third instance makes a fourth read return null. The
 * comparison relies on ProfileShortInfo's equals.
 */
package com.vk.auth.main

import android.app.Application
import app.profile.ProfileShortInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in user's short profile outlives the storage object; storing null forgets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsProfileStorageTest {
    @Test
    fun storedProfileIsReadBackByANewStorageAndNullForgetsIt() {
        val context = RuntimeEnvironment.getApplication()
        val profile = ProfileShortInfo(42L, "Anna", "Lee", "+100", "https://p/200", "a@b.c", null, null)

        SharedPrefsProfileStorage(context).profileInfo = profile
        assertEquals(profile, SharedPrefsProfileStorage(context).profileInfo)

        SharedPrefsProfileStorage(context).profileInfo = null
        assertNull(SharedPrefsProfileStorage(context).profileInfo)
    }
}
