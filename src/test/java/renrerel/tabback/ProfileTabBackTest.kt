package renrerel.tabback

import android.view.View
import app.onboarding.OnboardingPreferences
import backend.AppFixture
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragment
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * The Profile tab tapped over the "For you" page, then back: the page shows again and the bottom bar marks its tab (it
 * kept "Profile" marked).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["renrerel.tabback"])
class ProfileTabBackTest : AppFixture() {

    @Test
    fun backFromTheProfileTabMarksTheTabShown() {
        startAsAPhone()
        ProfilePreferences(app).setCustomerId(signIn("+70000000321"))
        SympathyHintStoreImpl(OnboardingPreferences(app)).markSeen()
        waitFor { session.isAuthorized() }
        val main = mainScreen()
        idle()
        val bar = main.findViewById<BottomNavigationView>(R.id.renreRelBottomBar)
        fun marked() = main.resources.getResourceEntryName(bar.selectedItemId)
        main.findViewById<View>(R.id.item_fenbefen).performClick()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        idle()
        assertEquals("item_profile", marked())

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last() is FenbefenParentFragment)
        assertEquals("the tab marked after back", "item_fenbefen", marked())
    }
}
