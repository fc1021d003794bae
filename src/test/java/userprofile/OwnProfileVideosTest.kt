package userprofile

import android.view.View
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragment

/** The own profile's videos block: its "All" opens the videos screen of the signed-in customer over the profile. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.videos"])
class OwnProfileVideosTest : AppFixture() {
    @Test
    fun allOfTheVideosBlockOpensTheOwnVideosScreen() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000066")
        ProfilePreferences(app).setCustomerId(me)
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "All") != null }
        tap(shown(main, "All")!!)

        waitFor { shown(main, "My videos") != null }
        val videos = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<UserVideosFragment>().single()
        assertEquals(me, videos.requireArguments().getString("USER_ID_ARG"))
        assertTrue(shown(main, "My videos") != null)
    }
}
