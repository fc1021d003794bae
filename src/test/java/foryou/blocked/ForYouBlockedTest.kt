package foryou.blocked

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.OnboardingPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl
import ru.meltenex.sunlight.prefs.ProfilePreferences
import userprofile.ProfileBlockFixture

/**
 * Maria likes the user, who blocks her on her profile (the more menu's "Block user", confirmed); the "For you" tab
 * opened then no longer offers her, nor does the Chats tab's banner count her like.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["foryou.blocked"])
class ForYouBlockedTest : ProfileBlockFixture() {

    @Test
    fun oneBlockedOnTheirProfileLeavesForYou() {
        startAsAPhone()
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        val me = signIn("+70000000081")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.sympathies[maria] = mutableSetOf(me)
        // Marking the hint seen keeps the page's first load from playing the swipe hint, which
        // locks the bottom bar and would refuse the Chats tap below.
        SympathyHintStoreImpl(OnboardingPreferences(app)).markSeen()

        askToBlock(maria, "Maria")
        // button1 is the dialog's positive button, which confirms the block.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitFor { backend.store.blocks[me].orEmpty().contains(maria) }
        assertTrue(backend.store.blocks[me].orEmpty().contains(maria))

        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_fenbefen).performClick()
        // Returns null until the list exists; the manual measure and layout make the RecyclerView
        // create its rows, so their nicknames can be read.
        fun names() = main.findViewById<RecyclerView?>(fenbefen.R.id.recycler_view)?.let { l ->
            l.measure(0, 0); l.layout(0, 0, 1080, 4000)
            (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(fenbefen.R.id.text_view_nickname)?.text?.toString() }
        }
        // Waits for either the empty-state text or some rows, so the empty list is asserted only
        // after loading ends, not before it starts.
        waitFor { names() != null && ("No sympathies yet" in texts(main.window.decorView) || names()!!.isNotEmpty()) }
        assertEquals("For you after the block", emptyList<String>(), names())

        main.findViewById<View>(R.id.item_chats).performClick()
        // Matches both a counted banner ending in " likes" and the empty one, so a stale count
        // would fail the assertion instead of timing out.
        fun banner() = texts(main.window.decorView).firstOrNull { it.endsWith(" likes") || it.endsWith(" likes yet") }
        waitFor { banner() != null }
        assertEquals("No new likes yet", banner())
    }
}
