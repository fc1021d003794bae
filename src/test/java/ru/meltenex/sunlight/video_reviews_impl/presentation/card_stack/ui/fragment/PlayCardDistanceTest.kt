package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Application
import android.view.View
import android.widget.TextView
import app.feature.manager.FeatureContainerImpl
import app.feature.network.FeatureComponentBuilder
import backend.signedIn
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * The distance on a card of the Play feed, with the app's geo feature: the location that the app sends for the
 * signed-in customer (as the splash does once the device has one) and the one kept for the card's author give it
 * (just under a kilometre reads as one).
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as the feed's test has: the feed's engine keeps collecting process-wide flows
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl"])
class PlayCardDistanceTest : PlayFeedFixture() {
    override fun geoApi(container: FeatureContainerImpl) = FeatureComponentBuilder(container).buildComponent()

    @Test
    fun aCardShowsTheDistanceFromTheSentLocationToTheAuthors() {
        backend.store.addOthersWithClips(backend.url)
        val anna = backend.signedIn(context, "+70000000001")
        val id = backend.store.customerFor("+70000000001", "phone").get("id").asString
        ProfilePreferences(context).setCustomerId(id)
        // Kazan
        val sent = runBlocking { geoApi(containerOf(anna)).getSearchStorage().updateLocation(49.1088f, 55.7963f) }
        assertEquals(Status.Success, sent.status)
        // Olga 999.7 m north of the sent location (on the stand-in's sphere of 6371 km)
        backend.store.customerFor("+79990000001", "phone").getAsJsonObject("location")
            .apply { addProperty("latitude", 55.7963 + Math.toDegrees(0.9997 / 6371)); addProperty("longitude", 49.1088) }
        val activity = mainScreen(anna)
        val screen = waitFor("the card stack") { feedPages(activity).firstOrNull()?.view }
        CompletableFuture.supplyAsync { runBlocking { worker(id).doWork() } }.get()

        // Maria's card (Moscow)
        val distance = waitFor("the distance on Maria's card") {
            cards(screen).firstOrNull { it.findViewById<TextView>(app.res.ViewIds.text_view_name)?.text?.toString() == "Maria" }
                ?.findViewById<TextView>(app.res.ViewIds.text_view_distance)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }
        assertEquals("718 km", distance.text.toString())
        // Olga's card: just under a kilometre reads as one
        val near = waitFor("the distance on Olga's card") {
            cards(screen).firstOrNull { it.findViewById<TextView>(app.res.ViewIds.text_view_name)?.text?.toString() == "Olga" }
                ?.findViewById<TextView>(app.res.ViewIds.text_view_distance)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }
        assertEquals("1 km", near.text.toString())
    }

    /** The cards that the stack holds. */
    private fun cards(screen: View): List<View> =
        (screen.findViewById<View>(app.res.ViewIds.cardStackViewPrivoFen) as androidx.recyclerview.widget.RecyclerView).let { stack ->
            (0 until stack.childCount).map(stack::getChildAt)
        }
}
