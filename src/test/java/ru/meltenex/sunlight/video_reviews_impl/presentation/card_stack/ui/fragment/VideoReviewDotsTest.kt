package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import backend.customerId
import backend.signedIn
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewDotActionsBottomSheet
import ui.navigation.DialogNavigator

/**
 * The three-dot actions of a card of the Play feed: the backend's "dots" of another's clip, read by the app's Gson,
 * give the card its dots button, whose sheet offers "Complain", which opens the report of that clip.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (the package list, with a package of no classes, is no other test's; OwnClipDeleteTest's was
// this one's): the feed's engine that a test leaves keeps collecting process-wide flows, and a later feed's load in the
// same sandbox never ended
@Config(
    application = Application::class,
    instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "ru.meltenex.sunlight.video_reviews_engine_api", "playfeed.dots"],
)
class VideoReviewDotsTest : PlayFeedFixture() {
    private val reported = mutableListOf<String>()

    // The report screen (tested on its own) as the feed asks for it: which clip.
    override val launchers = super.launchers + (DialogNavigator::class.java to object : DialogNavigator {
        override fun showUserDialog(fragmentManager: FragmentManager, userId: String) = Unit
        override fun showClipDialog(fragmentManager: FragmentManager, clipId: String) {
            reported += clipId
        }
    })

    @Test
    fun theDotsOfAnothersCardOfferAComplaintThatReportsTheClip() {
        backend.store.addOthersWithClips(backend.url)
        val anna = backend.signedIn(context, "+70000000001")
        val id = anna.customerId()
        ProfilePreferences(context).setCustomerId(id)
        val activity = mainScreen(anna)
        val page = waitFor("the card stack") { feedPages(activity).firstOrNull()?.takeIf { it.view != null } }
        CompletableFuture.supplyAsync { runBlocking { worker(id).doWork() } }.get()

        val card = waitFor("a card with its dots") {
            cards(page.requireView()).firstOrNull { it.findViewById<View>(app.res.ViewIds.image_view_dots)?.isShown == true }
        }
        card.findViewById<View>(app.res.ViewIds.image_view_dots).performClick()
        val sheet = waitFor("the dots sheet") {
            (page.parentFragmentManager.findFragmentByTag("VideoReviewDotActionsBottomSheet") as? VideoReviewDotActionsBottomSheet)?.view
        }
        val complain = sheet.findViewById<TextView>(app.res.ViewIds.text_view_label)
        assertEquals("Complain", complain.text.toString())
        (complain.parent as View).performClick()

        val text = card.findViewById<TextView>(app.res.ViewIds.text_view_review).text.toString()
        val clip = backend.store.reviews.values.single { it.get("text").asString == text }.get("id").asString
        assertEquals(clip, waitFor("the report") { reported.firstOrNull() })
    }

    /** The cards that the stack holds. */
    private fun cards(screen: View): List<View> =
        (screen.findViewById<View>(app.res.ViewIds.cardStackViewPrivoFen) as androidx.recyclerview.widget.RecyclerView).let { stack ->
            (0 until stack.childCount).map(stack::getChildAt)
        }
}
