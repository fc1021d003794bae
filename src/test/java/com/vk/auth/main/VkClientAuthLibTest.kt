/*
 * Starts the sign-in core through VkClientAuthLibStart, then checks how that start configured
 * statistics and how logout behaves without a valid account. A callback and a logout listener
 * append to one list, so the final comparison fixes the order of their events. A profile is stored
 * just before logout so that its removal can be observed.
 */
package com.vk.auth.main

import android.app.Application
import android.os.Looper
import app.profile.ProfileShortInfo
import com.vk.stat.Stat
import com.vk.stat.utils.CompositeFilter
import com.vk.stat.utils.CompositeGenerator
import com.vk.superapp.bridges.LogoutReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in core's start as the kit runs it, then a logout with no stored account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkClientAuthLibTest {

    @Test
    fun initializeWiresTheStatisticsAndALogoutWithoutAccountFinishesAtOnce() {
        VkClientAuthLibStart.initializeOnce()

        val settings = Stat.settings!!
        // There must be exactly two environments, in this order.
        assertEquals(listOf("SAK", ""), settings.environments.map { it.name })
        assertTrue(settings.eventGenerator is CompositeGenerator)
        assertTrue(Stat.eventFilter is CompositeFilter)
        // No account has been stored, so the core reports none as valid.
        assertFalse(VkClientAuthLib.isAccountValid)

        val events = mutableListOf<String>()
        VkClientAuthLib.addAuthCallback(object : AuthEventListener2 {
            override fun onLogout(reason: LogoutReason) {
                events += "callback $reason"
            }
        })
        VkClientAuthLib.accountStorage.profileInfo = ProfileShortInfo(7L, "A", "B", null, null, null, null, null)

        val chained = VkClientAuthLib.logout(object : VkClientAuthLib.LogoutListener {
            override fun onLogoutStarted() {
                events += "started"
            }

            override fun onLogoutFinished() {
                events += "finished"
            }
        })

        // Here logout returns false, and the stored profile is already gone by the time it
        // returns.
        assertFalse(chained)
        assertNull(VkClientAuthLib.accountStorage.profileInfo)
        // Running the main looper lets any posted notifications arrive before the order is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The listener's start and finish come before the auth callback, whose reason is USER.
        assertEquals(listOf("started", "finished", "callback USER"), events)
    }
}
