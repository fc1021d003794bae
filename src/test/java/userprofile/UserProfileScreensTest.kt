package userprofile

import androidx.fragment.app.FragmentFactory
import app.di.registry.FeatureRegistry
import app.profile.navigation.UserProfileNavigator
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment

/**
 * The app's profile navigator (ShareModule's) opens the profile screen of UserProfileScreens on the
 * app's router, and the profile's component (the one UserProfileComponentProvider builds for the
 * user) injects the screen, whose view model is then made for that user.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (DatingAppStartTest starts it too).
@Config(instrumentedPackages = ["userprofile"])
class UserProfileScreensTest : AppFixture() {

    @Test
    fun theAppsNavigatorOpensTheProfileThatTheProfileComponentInjects() {
        assertTrue(app is DatingApp)
        watchRouter()

        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile("u1")
        idle()

        val fragment = ((seen.single() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(fragment is UserProfileFragment)
        show(fragment)
        idle()

        val profile = fragment as UserProfileFragment
        assertNotNull(profile.view)
        @Suppress("DEPRECATION")
        assertEquals(
            UserProfileLauncherModel("u1"),
            profile.requireArguments().getParcelable<UserProfileLauncherModel>("USER_PROFILE_LAUNCHER_MODEL_ARG"),
        )
        // The view model comes from the factory that the component injected.
        assertTrue(!profile.viewModel.isOwnProfile)
    }
}
