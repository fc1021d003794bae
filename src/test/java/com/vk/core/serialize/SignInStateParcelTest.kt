/*
 * Writes each Parcelable into a Bundle, the Bundle into a Parcel, rewinds the Parcel and reads the
 * value back. The result is compared by equals, so a field that is lost, swapped or wrongly nulled
 * fails the test.
 */
package com.vk.core.serialize

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.ui.fastlogin.FastLoginUserInfo
import com.vk.auth.verification.checkaccess.VkCheckAccessRequiredData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in screens keep these in their arguments and saved state: they must come back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStateParcelTest {

    private fun <T : Parcelable> throughBundle(value: T, type: Class<T>): T? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(Bundle().apply { putParcelable("state", value) })
            // Without rewinding to position 0, readBundle would start after the written data and
            // find nothing.
            parcel.setDataPosition(0)
            // The type's class loader lets the Bundle unparcel the custom class, and the typed
            // getParcelable returns null if the stored class does not match.
            return parcel.readBundle(type.classLoader)!!.getParcelable("state", type)
        } finally {
            // Recycling in finally returns the Parcel to the pool even if reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun fastLoginUserComesBackWithItsMissingFields() {
        // The null middle field checks that a missing value is written and read back as null, not
        // as an empty string.
        val user = FastLoginUserInfo("Анна Смирнова", null, "https://cdn/a.png")

        assertEquals(user, throughBundle(user, FastLoginUserInfo::class.java))
    }

    @Test
    fun accessCheckKeepsItsFlagsApart() {
        // The two flags have opposite values and the phone mask is null, so mixing up the booleans
        // or the nullable field would break equality.
        val data = VkCheckAccessRequiredData(satToken = "sat", isFullscreen = true, phoneMask = null, requestAccessFactor = false)

        assertEquals(data, throughBundle(data, VkCheckAccessRequiredData::class.java))
    }
}
