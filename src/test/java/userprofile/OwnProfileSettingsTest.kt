package userprofile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import app.result.Result2
import backend.BackendServer
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import host.HostActivity
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileSettingsFragment
import server.ServerEnvironments

/**
 * One's own profile as the Profile tab opens it, signed in through the app's own network: the page that the
 * backend serves for its owner (the edit button), whose settings button opens the settings that the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.own"])
class OwnProfileSettingsTest {
    companion object {
        private val backend = BackendServer()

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

    private val seen = mutableListOf<Command>()
    private val activity by lazy { Robolectric.buildActivity(HostActivity::class.java).setup().get() }

    /** Shows the screen that the app's router was last sent to. */
    private fun showLastScreen(): Fragment {
        val fragment = ((seen.last() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun shown(text: String): Boolean {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        val views = mutableListOf(root)
        while (views.isNotEmpty()) {
            val view = views.removeAt(0)
            if (view is TextView && view.text.toString() == text) return true
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { views += view.getChildAt(it) }
        }
        return false
    }

    /** The requests run on the app's background dispatchers and come back on the main looper. */
    private fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theOwnProfileFromTheBackendOpensItsSettings() {
        val app = RuntimeEnvironment.getApplication()
        val auth = FeatureRegistry.getDependency(CoreNetworkApi::class.java).provideRetrofitCoroutines().create(AuthApi::class.java)
        runBlocking {
            val sent = (auth.sendMobileAuthCode(AuthMobileRequest("+70000000031", null), "", "") as Result2.Success).value.content!!
            auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
        }
        val me = backend.store.customers.keys.single()
        ProfilePreferences(app).setCustomerId(me)
        FeatureRegistry.getDependency(CoreNavigationApi::class.java).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                seen += commands
            }
        })

        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).launchUserProfileInRenreRel(me)
        ShadowLooper.idleMainLooper()
        val profile = showLastScreen() as UserProfileFragment
        waitFor { shown("Edit profile") }
        assertTrue(profile.viewModel.isOwnProfile && shown("Edit profile") && shown("Verify your profile"))

        profile.requireView().findViewById<View>(app.resources.getIdentifier("frame_layout_settings", "id", app.packageName)).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(showLastScreen() is UserProfileSettingsFragment)
        waitFor { shown("Notifications") }
        assertTrue(shown("Notifications") && shown("Documents"))
    }
}
