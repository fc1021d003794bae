package userprofile

import android.os.Looper
import androidx.fragment.app.FragmentFactory
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import backend.BackendServer
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ServerEnvironments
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
class UserProfileScreensTest {
    companion object {
        private val backend = BackendServer()

        /** Before the app starts, so that its network core calls the backend stand-in. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
            System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty(ServerEnvironments.URL_SETTING)
        }
    }

    @Test
    fun theAppsNavigatorOpensTheProfileThatTheProfileComponentInjects() {
        assertTrue(RuntimeEnvironment.getApplication() is DatingApp)
        val seen = mutableListOf<Command>()
        FeatureRegistry.getDependency(CoreNavigationApi::class.java).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                seen += commands
            }
        })

        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile("u1")
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = ((seen.single() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(fragment is UserProfileFragment)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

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
