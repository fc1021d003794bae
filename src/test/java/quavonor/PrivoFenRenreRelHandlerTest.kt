/*
 * Dispatches video reviews view data through a handler built by its generated factory, with a JSON
 * mapper, a hit source factory and preferences whose customer id is "me". A recording navigator
 * stands in for play share, and each test reads what it launched. The payload's type decides the
 * route: `blogger_favs` opens that blogger's feed, `feed` opens the common feed for the stored
 * user, and `blogger_own` without a blogger id launches nothing.
 */
package quavonor

import analytics.hits.HitSourceFactory
import android.app.Application
import android.content.Intent
import app.di.mapper.JsonResultMapperFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator
import review.feed.FeedRequest
import review.feed.ShareSource
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper_Factory
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** A video reviews link, handled as the navigation component wires its handler, opens the right feed in play share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivoFenRenreRelHandlerTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list, and `single()`
     * demands exactly one launch.
     */
    private val launched = mutableListOf<Pair<RenreRelNavModel?, RenreRelActionToPage>>()

    private val launcher = object : RenreRelNavigator {
        // The other two launch paths throw, so a dispatch that takes either fails the test.
        override fun launchWithHideContainer(renreRelNavModel: RenreRelNavModel?, sourceBlock: SunlightAnalyticBlock, renreRelActionToPage: RenreRelActionToPage) = error("not used")
        override fun launchNewTask(deeplinkIntent: Intent?, fadeAnim: Boolean) = error("not used")
        override fun launch(renreRelNavModel: RenreRelNavModel?, sourceBlock: SunlightAnalyticBlock, renreRelActionToPage: RenreRelActionToPage) {
            launched += renreRelNavModel to renreRelActionToPage
        }
    }

    private fun handler(): PrivoFenRenreRelHandler {
        // The stored id "me" is the blogger id that the common feed's model must carry.
        val prefs = ProfilePreferences(RuntimeEnvironment.getApplication()).apply { setCustomerId("me") }
        return PrivoFenRenreRelHandlerFactory.create(
            JsonResultMapperFactory.create(Provider { JsonDataMapper_Factory.create().get() }),
            HitSourceFactory.create(),
            Provider { prefs },
        ).get()
    }

    private fun link(json: String) = ViewData(ViewType.VIDEO_REVIEWS, json, null)

    @Test
    fun bloggerFavouritesOpenThatBloggersFeed() {
        handler().dispatch(
            link("""{"type":"blogger_favs","blogger_id":"42","review_id":"r1","url_params":{"page":"2"}}"""),
            SunlightAnalyticBlock.DEEPLINK,
            launcher,
        )
        // `blogger_id` "42" gives both the action's and the model's blogger, `review_id` "r1" the
        // start review, and `url_params` {"page":"2"} the network parameters.
        val (model, action) = launched.single()
        assertEquals(RenreRelActionToPage.ShowBloggerPrivoFen("42"), action)
        assertEquals("42", model!!.bloggerId)
        val request = model.privoFenNavModel as FeedRequest.BloggerFavRequest
        assertEquals("r1", request.startReviewId)
        assertEquals(mapOf("page" to "2"), request.paramsForNetworkCall)
        // The DEEPLINK block passed to `dispatch` becomes a deeplink event source.
        assertTrue(model.eventSource is ShareSource.DeeplinkSource)
    }

    @Test
    fun otherLinksOpenTheCommonFeedForTheUser() {
        handler().dispatch(link("""{"type":"feed","review_id":"r7"}"""), SunlightAnalyticBlock.PUSH, launcher)
        val (model, action) = launched.single()
        assertEquals(RenreRelActionToPage.ShowPrivoFenInRenreRel, action)
        // The blogger id comes from the preferences, since the link carries none.
        assertEquals("me", model!!.bloggerId)
        assertEquals("r7", (model.privoFenNavModel as FeedRequest.FeedsRequest).startReviewId)
    }

    @Test
    fun bloggerLinkWithoutBloggerOpensNothing() {
        // A `blogger_own` link with no `blogger_id` is dropped without a launch.
        handler().dispatch(link("""{"type":"blogger_own"}"""), SunlightAnalyticBlock.PUSH, launcher)
        assertTrue(launched.isEmpty())
    }
}
