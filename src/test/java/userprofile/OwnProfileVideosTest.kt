package userprofile

import app.profile.binding.UserVideoBinding
import app.profile.binding.VideosSwipeRefreshBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragment

/**
 * The own profile shows the interests that the dating form saved; its videos block: its "All" opens the videos screen of the signed-in customer over the profile, where
 * a tap on a clip opens the own feed on it, as the row's tile does.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.videos"])
class OwnProfileVideosTest : OwnClipFixture() {
    @Test
    fun allOfTheVideosBlockOpensTheOwnVideosScreen() {
        // the form's chips step saved, as v7/dating/form/save/ keeps it: the profile shows the interests
        backend.store.customerFor("+70000000066", "phone").add("form_answers", com.google.gson.JsonParser.parseString("""{"interests": ["music", "books"]}"""))
        val main = openOwnProfile("+70000000066") as FragmentActivity
        waitFor { shown(main, "Music") != null && shown(main, "Books") != null }
        assertNotNull("the profile shows no interests", shown(main, "Music"))
        assertNotNull(shown(main, "Books"))
        waitFor { shown(main, "All") != null }
        tap(shown(main, "All")!!)

        waitFor { shown(main, "My videos") != null }
        val videos = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<UserVideosFragment>().single()
        assertEquals(ProfilePreferences(app).customerId, videos.requireArguments().getString("USER_ID_ARG"))
        assertTrue(shown(main, "My videos") != null)

        val list = VideosSwipeRefreshBinding.bind(videos.requireView()).recyclerViewVideos
        waitFor { main.tile("7", list) != null }
        UserVideoBinding.bind(main.tile("7", list)!!).layoutVideoPreview.performClick()
        waitFor { main.top() != null }
        idle()
        assertEquals("clip 7", main.top())
    }
}
