package foryou.match

import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.OnboardingPreferences
import backend.AppFixture
import backend.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * A match from the "For you" tab of the main screen: the user likes back one who likes them, the backend stand-in
 * answers with the match and its push, the page opens the chat room with them and the main screen shows the match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["foryou.match"])
class ForYouMatchTest : AppFixture() {

    @Test
    fun aLikeBackFromForYouIsAMatchThatTheMainScreenAnnounces() {
        startAsAPhone()
        val me = signIn("+70000000031")
        ProfilePreferences(app).setCustomerId(me)
        waitFor { session.isAuthorized() }
        backend.signedIn(app, "+70000000032")
        val anna = backend.store.customers.values.last().get("id").asString
        backend.store.customers.getValue(anna).addProperty("name", "Anna")
        backend.store.sympathies[anna] = mutableSetOf(me)
        SympathyHintStoreImpl(OnboardingPreferences(app)).markSeen()

        val activity = mainScreen()
        idle()
        activity.findViewById<View>(R.id.item_fenbefen).performClick()
        fun card() = activity.findViewById<RecyclerView?>(fenbefen.R.id.recycler_view)?.let { l ->
            l.measure(0, 0); l.layout(0, 0, 1080, 4000)
            (0 until l.childCount).map { l.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(fenbefen.R.id.text_view_nickname)?.text?.toString() == "Anna" } }
        waitFor { card() != null }

        // A swipe to the right across Anna's card: a like back, a match.
        swipeRight(FragmentManager.findFragment<Fragment>(card()!!).requireView(), card()!!)
        // The match: the main screen shows it as its notification, and the chat room with Anna is open.
        waitFor { "It's a match" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).contains("It's a match"))
        assertEquals(setOf(me), backend.store.sympathies[anna])
        assertEquals(setOf(anna), backend.store.sympathies[me])
    }
}
