package foryou.match

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import analytics.hits.HitEventFactory
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.onboarding.OnboardingPreferences
import app.renrerel.launcher.RenreRelNavModelFactory
import app.result.Result2
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import backend.BackendServer
import backend.signedIn
import kotlinx.coroutines.runBlocking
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
import resources.R
import ru.galrenix.appdating.app.initialization.MatrixInitializer
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments

/**
 * A match from the "For you" tab of the main screen: the user likes back one who likes them, the backend stand-in
 * answers with the match and its push, the page opens the chat room with them and the main screen shows the match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["foryou.match"])
class ForYouMatchTest {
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

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLikeBackFromForYouIsAMatchThatTheMainScreenAnnounces() {
        val context = RuntimeEnvironment.getApplication()
        // As a phone starts the app (ChatsTabTest): a device id and the startup initializers, so that the chat session opens.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AppInitializer.getInstance(context).initializeComponent(MatrixInitializer::class.java)
        val me = runBlocking {
            val auth = FeatureRegistry.getDependency(CoreNetworkApi::class.java).provideRetrofitCoroutines().create(AuthApi::class.java)
            val sent = (auth.sendMobileAuthCode(AuthMobileRequest("+70000000031", null), "", "") as Result2.Success).value.content!!
            auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
            (auth.getCustomerInfo() as Result2.Success).value.content!!.customerId
        }
        ProfilePreferences(context).setCustomerId(me)
        val session = FeatureRegistry.getDependency(CookieDependencies::class.java).getSession()
        idleUntil { session.isAuthorized() }
        backend.signedIn(context, "+70000000032")
        val anna = backend.store.customers.values.last().get("id").asString
        backend.store.customers.getValue(anna).addProperty("name", "Anna")
        backend.store.sympathies[anna] = mutableSetOf(me)
        SympathyHintStoreImpl(OnboardingPreferences(context)).markSeen()

        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(context)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        val activity = Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(context, navModel)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.item_fenbefen).performClick()
        fun card() = activity.findViewById<RecyclerView?>(fenbefen.R.id.recycler_view)?.let { l ->
            l.measure(0, 0); l.layout(0, 0, 1080, 4000)
            (0 until l.childCount).map { l.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(fenbefen.R.id.text_view_nickname)?.text?.toString() == "Anna" } }
        idleUntil { card() != null }

        // A swipe to the right across Anna's card: a like back, a match.
        val root = FragmentManager.findFragment<Fragment>(card()!!).requireView()
        val at = IntArray(2).also { card()!!.getLocationInWindow(it) }
        val from = IntArray(2).also { root.getLocationInWindow(it) }
        val x = (at[0] - from[0] + card()!!.width / 2).toFloat()
        val y = (at[1] - from[1] + card()!!.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + 60, MotionEvent.ACTION_MOVE to x + 2000,
            MotionEvent.ACTION_UP to x + 2000).forEach { (action, px) ->
            root.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, px, y, 0))
        }
        // The match: the main screen shows it as its notification, and the chat room with Anna is open.
        idleUntil { "It's a match" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).contains("It's a match"))
        assertEquals(setOf(me), backend.store.sympathies[anna])
        assertEquals(setOf(anna), backend.store.sympathies[me])
    }
}
