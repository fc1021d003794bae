package userprofile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.registry.FeatureRegistry
import app.profile.navigation.UserProfileNavigator
import app.ui.screens.ScreenOptions
import backend.AppFixture
import backend.signedIn
import com.github.terrakok.cicerone.Forward
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragment
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment

/**
 * The activities button of one's own profile (shown for the backend's notify block) opens the user activities
 * through the app's router; tapping a like there opens the liker's profile in the play screen. The button's badge shows
 * the unseen like, and once the list has shown it and is left, the profile shows none. The like of one whom the user
 * blocked is neither a row nor the badge's (as For you and the Chats banner leave it out). A like taken back and made
 * again is new: the badge shows it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.activities"])
class OwnProfileActivitiesTest : AppFixture() {

    @Test
    fun theActivitiesButtonOpensTheLikesAndALikeOpensTheLikersProfile() {
        val me = signIn("+70000000041")
        val boris = backend.store.customerFor("+70000000042", "phone").apply { addProperty("first_name", "Boris") }.get("id").asString
        backend.store.sympathies[boris] = mutableSetOf(me)
        val carl = backend.store.customerFor("+70000000043", "phone").apply { addProperty("first_name", "Carl") }.get("id").asString
        backend.store.sympathies[carl] = mutableSetOf(me)
        backend.store.blocks[me] = mutableSetOf(carl)
        ProfilePreferences(app).setCustomerId(me)
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).launchUserProfileInRenreRel(me)
        idle()
        val profile = showLastScreen() as UserProfileFragment
        val button = profile.requireView().findViewById<View>(app.resources.getIdentifier("image_view_user_activities", "id", app.packageName))
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, button.visibility)
        fun badge(of: UserProfileFragment) = of.requireView().findViewById<View>(app.resources.getIdentifier("view_activities_badge", "id", app.packageName))
        assertEquals("the unseen like's badge", View.VISIBLE, badge(profile).visibility)

        button.performClick()
        idle()
        val activities = showLastScreen() as UserActivitiesFragment
        val list = activities.requireView()
            .findViewById<RecyclerView>(app.resources.getIdentifier("user_activities_list", "id", app.packageName))
        fun rows(): List<View> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map(list::getChildAt)
        }
        waitFor { rows().size == 2 }
        val like = rows()[1]
        assertEquals("Boris likes you", (like.findViewById<ViewGroup>(app.resources.getIdentifier("paragraphs", "id", app.packageName)).getChildAt(0) as TextView).text.toString())

        like.performClick()
        idle()
        val intent = ((seen.last() as Forward).screen as ScreenOptions).c(app)
        assertEquals(RenreRelActivity::class.java.name, intent.component?.className)
        assertEquals(RenreRelActionToPage.ShowBloggerProfile(boris), intent.getSerializableExtra(RenreRelActivity.ACTION_TO_PAGE))

        // Back from the list (its release), one's profile again: the like has been seen.
        activities.release()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).launchUserProfileInRenreRel(me)
        idle()
        val again = showLastScreen() as UserProfileFragment
        val buttonAgain = again.requireView().findViewById<View>(app.resources.getIdentifier("image_view_user_activities", "id", app.packageName))
        waitFor { buttonAgain.visibility == View.VISIBLE }
        idle()
        assertEquals("the seen like's badge", View.GONE, badge(again).visibility)

        // Boris takes his like back and likes the user again: a new like, unseen.
        val borisApi = backend.signedIn(app, "+70000000042").create(dating.api.DatingApi::class.java)
        runBlocking { borisApi.deleteSympathy(me); borisApi.createSympathy(me) }
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).launchUserProfileInRenreRel(me)
        idle()
        val third = showLastScreen() as UserProfileFragment
        waitFor { badge(third).visibility == View.VISIBLE }
        assertEquals("the new like's badge", View.VISIBLE, badge(third).visibility)
    }
}
