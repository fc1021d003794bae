/*
 * Checks, under the Turkish locale qualifier, two things about a card's hyperlink: a click hands
 * the handler its navigation data with the right view type, and binding a reused card again shows
 * the label and avatar that an earlier bind hid. Both tests start from feedWithLinks. It gives
 * every stored review the same hyperlink to the first review's author profile, signs a customer
 * in, and opens the main screen. It then runs the loading worker to completion and returns the
 * feed page. The overridden dataHandler only records what it is given, and the first test polls
 * that record.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Application
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import androidx.fragment.app.FragmentActivity
import app.datahandling.DataHandler
import backend.customerId
import backend.signedIn
import com.google.gson.JsonObject
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewHolder

/**
 * A card's hyperlink on a Turkish phone: the link's view ("blogger_profile", as the server names its views) reaches the
 * app's handler as the view type it names; upper-cased in Turkish it was "BLOGGER_PROFİLE" (dotted İ), no type, and the
 * handler opens nothing for that.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as the other feed tests (the feed's engine that a test leaves keeps collecting process-wide flows)
@Config(
    application = Application::class,
    qualifiers = "tr",
    instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "app.datahandling"],
)
class VideoReviewHyperlinkTest : PlayFeedFixture() {
    private val handled = mutableListOf<NavigationData>()

    /**
     * Replaces the fixture's handler, so a click adds its NavigationData to handled and does not
     * navigate.
     */
    override val dataHandler = object : DataHandler {
        override fun handleData(activity: FragmentActivity, navigationData: NavigationData, sourceBlock: SunlightAnalyticBlock, actionFromPage: ActionFromPage?) {
            handled += navigationData
        }
    }

    @Test
    fun theHyperlinkOfACardOpensTheViewItNamesOnATurkishPhone() {
        val page = feedWithLinks()
        // The expected view_data is the same blogger profile id that feedWithLinks writes into
        // every hyperlink, read again from the store.
        val mariaId = backend.store.reviews.values.first().getAsJsonObject("author").getAsJsonObject("blogger_profile").get("id").asString
        // Returns null until a bound card's link view is shown, so waitFor keeps polling until
        // then.
        val link = waitFor("a card's hyperlink") {
            page.requireView().findViewById<View>(app.res.ViewIds.hyperlink_view)?.takeIf { it.isShown }
        }
        link.performClick()
        val data = waitFor("the handled link") { handled.firstOrNull() }
        // The server sends the lower-case "blogger_profile"; under the Turkish locale it must
        // still resolve to BLOGGER_PROFILE.
        assertEquals(ViewType.BLOGGER_PROFILE, data.viewType)
        assertEquals(mariaId, data.viewData)
    }

    @Test
    fun aCardBoundAgainShowsTheLabelAndPictureThatAnEarlierBindHid() {
        val stack = feedWithLinks().requireView().findViewById<RecyclerView>(app.res.ViewIds.cardStackViewPrivoFen)
        val holder = waitFor("a card") {
            (0 until stack.childCount).map { stack.getChildViewHolder(stack.getChildAt(it)) }.filterIsInstance<VideoReviewHolder>().firstOrNull()
        }
        // bindingAdapterPosition indexes the adapter's current list, so item is the model this
        // holder was last bound to.
        val item = (stack.adapter as AsyncListDifferDelegationAdapter<*>).items[holder.bindingAdapterPosition] as VideoReviewUiModel
        // as the stack binds a recycled card: first to a card whose link has a blank label and whose author has no picture
        holder.bind(item.copy(hyperlink = item.hyperlink!!.copy(label = " "), avatarImageUrl = null))
        // A non-null avatar URL counts as having a picture; whether the image actually loads does
        // not matter to the assertions.
        holder.bind(item.copy(avatarImageUrl = "${backend.url}avatars/none/"))
        // Each of the three assertions checks a view that the previous bind hid; a later bind must
        // make it visible again, not leave it hidden.
        assertTrue(holder.binding.hyperlinkView.title.isVisible)
        assertEquals("Profile", holder.binding.hyperlinkView.title.text.toString())
        assertTrue(holder.binding.layoutButtons.avatar.isVisible)
    }

    private fun feedWithLinks(): VideoReviewListFragment {
        // Clips are added first, so reviews.values.first() below has a review to read.
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.reviews.values.first()
        val mariaId = maria.getAsJsonObject("author").getAsJsonObject("blogger_profile").get("id").asString
        // Every review gets the same link, so whichever card is on top carries it.
        backend.store.reviews.values.forEach {
            it.add("hyperlink", JsonObject().apply {
                addProperty("label", "Profile")
                add("link", JsonObject().apply {
                    addProperty("view", "blogger_profile")
                    addProperty("view_data", mariaId)
                })
            })
        }
        val anna = backend.signedIn(context, "+70000000001")
        val id = anna.customerId()
        ProfilePreferences(context).setCustomerId(id)
        val activity = mainScreen(anna)
        // The page is usable only once its view exists; requireView in the tests would throw
        // before that.
        val page = waitFor("the card stack") { feedPages(activity).firstOrNull()?.takeIf { it.view != null } }
        // Runs the worker's doWork on a pool thread and blocks on get() until it finishes, so the
        // feed's data is loaded before the page is returned; a failure surfaces as an
        // ExecutionException.
        CompletableFuture.supplyAsync { runBlocking { worker(id).doWork() } }.get()
        return page
    }
}
