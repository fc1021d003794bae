/*
 * Checks UserCarouselView's two tap modes. The first lambda given to setClickListeners gets taps
 * in normal mode, and the second gets them after setConfiguring(true); each receives the user list
 * and the tapped index. The carousel is measured and laid out by hand, so its children exist
 * before they are read or clicked.
 */
package com.vk.auth.ui.carousel

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vk.dto.common.id.UserId
import models.UserEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account carousel of the profile screens: it lists the accounts given, a tap picks one, a tap while configuring removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCarouselViewTest {

    @Test
    fun listsTheAccountsAndHandsOnTheTappedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        val carousel = UserCarouselView(activity).apply {
            // Each lambda writes its action and the tapped account's name, so picked shows which
            // callback ran and for whom.
            setClickListeners(false, { users, i -> picked += "select " + users[i].name }, { users, i -> picked += "delete " + users[i].name })
            // The second argument, 0, goes to setUsers together with the two-account list.
            setUsers(listOf(UserEntry(UserId(1), "Anna"), UserEntry(UserId(2), "Boris")), 0)
        }
        activity.setContentView(carousel)
        // Measured and laid out before any child is read.
        carousel.measure(1080, 400)
        carousel.layout(0, 0, 1080, 400)

        // Each child is a TextView holding one account's name, in the order of the list given.
        assertEquals(listOf("Anna", "Boris"), (0 until carousel.childCount).map { (carousel.getChildAt(it) as TextView).text.toString() })
        carousel.getChildAt(1).performClick()
        carousel.setConfiguring(true)
        // Measured and laid out again after the mode change, before the next click.
        carousel.measure(1080, 400)
        carousel.layout(0, 0, 1080, 400)
        carousel.getChildAt(0).performClick()
        // Child 1 in normal mode selected the second account; child 0 in configuring mode deleted
        // the first.
        assertEquals(listOf("select Boris", "delete Anna"), picked)
    }
}
