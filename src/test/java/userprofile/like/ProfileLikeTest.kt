package userprofile.like

import app.di.registry.FeatureRegistry
import app.profile.binding.ProfileBinding
import app.profile.binding.SympathyButtonsBinding
import app.profile.navigation.UserProfileNavigator
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment

/** The like button on another's profile sends the like (the sympathy's create), as the Play card's and For you's do. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.like"])
class ProfileLikeTest : AppFixture() {

    @Test
    fun theLikeButtonLikesTheProfilesOwner() {
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        val me = signIn("+70000000074")
        ProfilePreferences(app).setCustomerId(me)
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(maria)
        idle()
        val profile = showLastScreen() as UserProfileFragment
        waitFor { shown(host, "Maria") != null }
        val buttons = ProfileBinding.bind(profile.requireView()).sympathyButtons
        SympathyButtonsBinding.bind(buttons.getChildAt(0)).likeLayout.performClick()
        waitFor { backend.store.sympathies[me].orEmpty().isNotEmpty() }
        assertEquals("whom the like button liked", setOf(maria), backend.store.sympathies[me].orEmpty())
    }
}
