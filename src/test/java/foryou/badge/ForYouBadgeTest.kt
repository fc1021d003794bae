package foryou.badge

import analytics.hits.HitEventFactory
import android.net.ConnectivityManager
import android.view.View
import app.renrerel.launcher.RenreRelNavModelFactory
import backend.AppFixture
import com.google.android.material.bottomnavigation.BottomNavigationView
import host.goOnline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import privofen.preload.PrivoFenPreloaderImpl
import resources.R
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState

/**
 * The "For you" tab's badge: the likes that the page's list has not shown yet, from the feed tabs that the main screen's
 * preload fetches as the app starts (shown when the user comes back to the app that loaded it meanwhile); opening the page
 * hides it, and the next start's tabs don't bring it back.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox, and the feed's preloader is process-wide.
@Config(instrumentedPackages = ["foryou.badge"])
class ForYouBadgeTest : AppFixture() {

    @Test
    fun theBadgeCountsTheLikesThatForYouHasNotShown() {
        startAsAPhone()
        val me = signIn("+70000000331")
        ProfilePreferences(app).setCustomerId(me)
        val vera = backend.store.customerFor("+79990000331", "phone").apply { addProperty("name", "Vera") }.get("id").asString
        backend.store.sympathies[vera] = mutableSetOf(me)
        val online = goOnline(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The main screen as the launcher opens it queues the preload, which WorkManager runs once told the phone is online.
        fun start() = Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(app,
            RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(app)).createNavModel())).setup()
        fun preload() {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork, online) }
            waitFor { PrivoFenPreloaderImpl.preloadingStateFlow.value == PrivoFenPreloadingState.SUCCESS }
            assertEquals(PrivoFenPreloadingState.SUCCESS, PrivoFenPreloaderImpl.preloadingStateFlow.value)
        }
        fun badge(main: RenreRelActivity) = main.findViewById<BottomNavigationView>(R.id.renreRelBottomBar).getBadge(R.id.item_fenbefen)

        // The user leaves the app (Home) while it loads, and comes back.
        val first = start().pause().stop()
        preload()
        first.restart().resume()
        waitFor { badge(first.get()) != null }
        assertEquals("Vera's like on the tab", 1, badge(first.get())?.number)
        first.get().findViewById<View>(R.id.item_fenbefen).performClick()
        waitFor { shown(first.get(), "Vera") != null }
        assertNull("the badge once For you is open", badge(first.get()))

        // The app opened again later, a new process: the preload starts anew and fetches the tabs again.
        first.pause().stop().destroy()
        PrivoFenPreloaderImpl.updatePreloadingState(PrivoFenPreloadingState.NONE)
        val again = start()
        preload()
        idle()
        assertNull("the badge of the seen like on the next start", badge(again.get()))
    }
}
