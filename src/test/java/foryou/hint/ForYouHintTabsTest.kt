package foryou.hint

import android.os.Looper
import android.view.View
import app.onboarding.OnboardingPreferences
import backend.AppFixture
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * The "For you" page's first load with a sympathy plays its swipe hint and blocks the main screen's tabs meanwhile (the
 * page tells its parent, the main screen, which locks its bottom bar): a tab tapped then is refused, one tapped after
 * the hint opens.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["foryou.hint"])
class ForYouHintTabsTest : AppFixture() {

    @Test
    fun theTabsWaitForTheSwipeHint() {
        startAsAPhone()
        val me = signIn("+70000000322")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.sympathies[backend.store.customerFor("+79990000322", "phone").get("id").asString] = mutableSetOf(me)
        waitFor { session.isAuthorized() }
        val main = mainScreen()
        idle()
        val bar = main.findViewById<BottomNavigationView>(R.id.renreRelBottomBar)
        fun marked() = main.resources.getResourceEntryName(bar.selectedItemId)
        val hint = SympathyHintStoreImpl(OnboardingPreferences(app))
        main.findViewById<View>(R.id.item_fenbefen).performClick()
        waitFor { hint.isSeen() }
        idle()

        main.findViewById<View>(R.id.item_play).performClick()
        idle()
        assertEquals("a tab tapped during the hint", "item_fenbefen", marked())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.findViewById<View>(R.id.item_play).performClick()
        idle()
        assertEquals("a tab tapped after the hint", "item_play", marked())
    }
}
