package backend

import host.waitFor as waitOnMainLooper
import analytics.hits.HitEventFactory
import android.app.Application
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.startup.AppInitializer
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.renrerel.launcher.RenreRelNavModelFactory
import app.result.Result2
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import host.HostActivity
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.galrenix.appdating.app.initialization.MatrixInitializer
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments
import org.robolectric.shadows.ShadowDialog

/**
 * What the tests of the app's tabs share: the backend stand-in, started before the app so that the app's network
 * core calls it; the code screen's sign-in; the app's session and router; the screen that the router was last
 * sent to, shown; the main screen; waiting for the app's background loads.
 */
abstract class AppFixture {
    companion object {
        lateinit var backend: BackendServer
            private set

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer().start()
            System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty(ServerEnvironments.URL_SETTING)
        }
    }

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's session, which follows the session cookie. */
    protected val session get() = FeatureRegistry.getDependency(CookieDependencies::class.java).getSession()

    /** Signs [phone] in as the code screen does, through [auth] (the app's own network core's); the customer's id. */
    protected fun signIn(
        phone: String,
        auth: AuthApi = FeatureRegistry.getDependency(CoreNetworkApi::class.java).provideRetrofitCoroutines().create(AuthApi::class.java),
    ): String {
        runBlocking {
            val sent = (auth.sendMobileAuthCode(AuthMobileRequest(phone, null), "", "") as Result2.Success).value.content!!
            auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
        }
        return backend.store.customerFor(phone, "phone").get("id").asString
    }

    /** As a phone starts the app: a device id and the startup initializers, so that the chat session opens. */
    protected fun startAsAPhone() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AppInitializer.getInstance(app).initializeComponent(MatrixInitializer::class.java)
    }

    /** The commands that the app's router was sent since [watchRouter]. */
    protected val seen = mutableListOf<Command>()

    protected fun watchRouter() = FeatureRegistry.getDependency(CoreNavigationApi::class.java).getNavigatorHolder().setNavigator(object : Navigator {
        override fun applyCommands(commands: Array<out Command>) {
            seen += commands
        }
    })

    protected val host by lazy { Robolectric.buildActivity(HostActivity::class.java).setup().get() }

    protected fun <T : Fragment> show(fragment: T): T {
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Shows the screen that the app's router was last sent to. */
    protected fun showLastScreen() = show(((seen.last() as Forward).screen as FragmentScreen).createFragment(FragmentFactory()))

    /** The main screen (the tabs) as the launcher opens it. */
    protected fun mainScreen(): RenreRelActivity {
        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(app)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        return Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(app, navModel)).setup().get()
    }

    /** A phone signed in as [phone] opens the main screen, taps the Record tab and then [option] in its sheet; the main screen. */
    protected fun chooseInRecordSheet(phone: String, option: Int): RenreRelActivity {
        startAsAPhone()
        idle()
        ProfilePreferences(app).setCustomerId(signIn(phone))
        val main = mainScreen()
        idle()
        main.findViewById<View>(resources.R.id.item_record_video).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        idle()
        return main
    }

    protected fun idle() = ShadowLooper.idleMainLooper()

    /** The requests run on the app's background dispatchers and come back on the main looper. */
    protected fun waitFor(done: () -> Boolean) = waitOnMainLooper(1500, advanceClock = true, done)

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view that shows [text] once [activity]'s window is laid out on a phone's screen. */
    protected fun shown(activity: Activity, text: String): TextView? {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        return find(root, text)
    }

    protected fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A tap on what takes the click: [view] or the nearest parent that is clickable. */
    protected fun tap(view: View) {
        var clickable = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
        idle()
    }

    /** A finger's swipe to the right across [card], given to [root]. */
    protected fun swipeRight(root: View, card: View) {
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        val from = IntArray(2).also { root.getLocationInWindow(it) }
        val x = (at[0] - from[0] + card.width / 2).toFloat()
        val y = (at[1] - from[1] + card.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + 60, MotionEvent.ACTION_MOVE to x + 2000,
            MotionEvent.ACTION_UP to x + 2000).forEach { (action, px) ->
            root.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, px, y, 0))
        }
    }
}
