package foryou

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.onboarding.OnboardingPreferences
import app.result.Result2
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import backend.BackendServer
import backend.signedIn
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import host.HostActivity
import kotlinx.coroutines.runBlocking
import navigation7.TabNavigator
import network.api.AuthApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragment
import server.ServerEnvironments

/**
 * The "For you" tab as the app joins it: a user signed in through the app's own network is authorized, the tab's
 * navigator opens the sympathies page, which the app's feature map builds, with those who like the user from the
 * backend stand-in; a swipe to the right likes back, on the backend.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (DatingAppStartTest starts it too).
@Config(instrumentedPackages = ["foryou"])
class ForYouTabTest {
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

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun aSignedInUserSeesWhoLikesThemAndLikesBack() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DatingApp)
        // The code screen's sign-in, through the app's own network.
        runBlocking {
            val auth = FeatureRegistry.getDependency(CoreNetworkApi::class.java).provideRetrofitCoroutines().create(AuthApi::class.java)
            val sent = (auth.sendMobileAuthCode(AuthMobileRequest("+70000000001", null), "", "") as Result2.Success).value.content!!
            auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
        }
        val session = FeatureRegistry.getDependency(CookieDependencies::class.java).getSession()
        idleUntil { session.isAuthorized() }
        assertTrue(session.isAuthorized())

        backend.signedIn(app, "+70000000002")
        backend.store.customers.getValue("2").addProperty("name", "Anna")
        backend.store.sympathies["2"] = mutableSetOf("1")
        SympathyHintStoreImpl(OnboardingPreferences(app)).markSeen()

        val seen = mutableListOf<Command>()
        FeatureRegistry.getDependency(CoreNavigationApi::class.java).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                seen += commands
            }
        })
        FeatureRegistry.getFeatureLauncher(TabNavigator::class.java).openTab("")
        shadowOf(Looper.getMainLooper()).idle()
        val page = (seen.filterIsInstance<Replace>().single().screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(page is FenbefenParentFragment)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // the theme of the tabs' screen (RenreRelActivity) that the page opens in
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        fun list() = activity.findViewById<RecyclerView?>(fenbefen.R.id.recycler_view)
        fun card(): View? = list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(fenbefen.R.id.text_view_nickname)?.text?.toString() == "Anna" } }
        idleUntil { card() != null }
        assertEquals("Anna", card()!!.findViewById<TextView>(fenbefen.R.id.text_view_nickname).text.toString())

        // A swipe to the right across the card: a like, which the backend keeps.
        val root = page.childFragmentManager.fragments.first().requireView()
        val at = IntArray(2).also { card()!!.getLocationInWindow(it) }
        val from = IntArray(2).also { root.getLocationInWindow(it) }
        val x = (at[0] - from[0] + card()!!.width / 2).toFloat()
        val y = (at[1] - from[1] + card()!!.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + 60, MotionEvent.ACTION_MOVE to x + 2000,
            MotionEvent.ACTION_UP to x + 2000).forEach { (action, px) ->
            root.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, px, y, 0))
        }
        idleUntil { backend.store.sympathies["1"].orEmpty().contains("2") }
        assertEquals(setOf("2"), backend.store.sympathies["1"])
    }
}
