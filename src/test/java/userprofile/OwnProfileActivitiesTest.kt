package userprofile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import app.ui.screens.ScreenOptions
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
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragment
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import server.ServerEnvironments

/**
 * The activities button of one's own profile (shown for the backend's notify block) opens the user activities
 * through the app's router; tapping a like there opens the liker's profile in the play screen.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.activities"])
class OwnProfileActivitiesTest {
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

    private fun showLastScreen(): Fragment {
        val fragment = ((seen.last() as Forward).screen as FragmentScreen).createFragment(FragmentFactory())
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theActivitiesButtonOpensTheLikesAndALikeOpensTheLikersProfile() {
        val app = RuntimeEnvironment.getApplication()
        val auth = FeatureRegistry.getDependency(CoreNetworkApi::class.java).provideRetrofitCoroutines().create(AuthApi::class.java)
        runBlocking {
            val sent = (auth.sendMobileAuthCode(AuthMobileRequest("+70000000041", null), "", "") as Result2.Success).value.content!!
            auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
        }
        val me = backend.store.customers.keys.single()
        val boris = backend.store.customerFor("+70000000042", "phone").apply { addProperty("first_name", "Boris") }.get("id").asString
        backend.store.sympathies[boris] = mutableSetOf(me)
        ProfilePreferences(app).setCustomerId(me)
        FeatureRegistry.getDependency(CoreNavigationApi::class.java).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                seen += commands
            }
        })
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).launchUserProfileInRenreRel(me)
        ShadowLooper.idleMainLooper()
        val profile = showLastScreen() as UserProfileFragment
        val button = profile.requireView().findViewById<View>(app.resources.getIdentifier("image_view_user_activities", "id", app.packageName))
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        ShadowLooper.idleMainLooper()
        val list = (showLastScreen() as UserActivitiesFragment).requireView()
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
        ShadowLooper.idleMainLooper()
        val intent = ((seen.last() as Forward).screen as ScreenOptions).c(app)
        assertEquals(RenreRelActivity::class.java.name, intent.component?.className)
        assertEquals(RenreRelActionToPage.ShowBloggerProfile(boris), intent.getSerializableExtra(RenreRelActivity.ACTION_TO_PAGE))
    }
}
