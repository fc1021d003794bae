package renrerel.tabagain

import android.view.View
import backend.AppFixture
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment

/**
 * The Profile tab tapped again on the own profile, then back: the feed under it shows (the profile was stacked on
 * itself, so back showed it again).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["renrerel.tabagain"])
class ProfileTabAgainTest : AppFixture() {

    @Test
    fun backFromTheProfileTabTappedTwiceShowsTheFeed() {
        startAsAPhone()
        ProfilePreferences(app).setCustomerId(signIn("+70000000322"))
        waitFor { session.isAuthorized() }
        val main = mainScreen()
        idle()
        fun top() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()
        main.findViewById<View>(R.id.item_profile).performClick()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        idle()
        assertTrue(top() is UserProfileFragment)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue("back showed ${top().javaClass.simpleName}", top() is VideoReviewListFragment)
    }
}
