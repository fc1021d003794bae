/*
 * Builds a PrivoFenListDelegate around a fake engine that records every loading request and
 * answers through a function of the request params. Real mappers are used, along with a state
 * source whose flows are all empty. A test parses JSON pages with the app's Gson and runs init,
 * waiting for the first value of a chosen delegate flow. It then reads the CardStackItemsStore and
 * the recorded requests. The filter test links PrivoFenFiltersDelegateImpl to the same list
 * delegate, so each filter change appears as a new engine request.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data

import android.app.Application
import app.analytics5.AnalyticsTarget
import app.clip.storage.ClipFileStorage
import app.filters.FilterParams
import app.filters.FiltersContentUi
import app.filters.FiltersData
import app.filters.GenderItem
import app.filters.GenderSelector
import app.filters.mapper.FiltersMapper as FilterParamsMapper
import app.flags2.DefaultFlagSet
import app.network.json.GsonFactory
import app.privofen.ui.VideoReviewItem2
import app.sympathy2.SympathyLikeModel
import engine.VideoFiltersUseCase
import engine.VideoReviewsEngineInteractor
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import review.feed.FeedRequest
import review.feed.ShareSource
import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver
import ru.meltenex.shared.video_recorder.util.VideoFileInspector
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFiltersDelegateImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenStateSource
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.DotActionMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedItemMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FiltersMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper
import video.review.VideoReviewSympathyPopupUiModel
import video.reviews.PrivoFenLoadingData
import host.unconfined

/** The video review feed's list: a page from the engine becomes the cards of the stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivoFenListDelegateTest {
    private val dispatchers = unconfined()
    /**
     * Passed in the feed request and expected back on every card built from it.
     */
    private val source = ShareSource.BloggerProfileSource.instance
    /**
     * Every loading request in order, shared by all delegates a single test creates.
     */
    private val requests = mutableListOf<PrivoFenLoadingData>()

    /**
     * Gives the same answer whatever params are sent.
     */
    private fun delegate(answer: DataWrapper<PrivoFenData>, store: CardStackItemsStore) = delegate(store) { answer }

    private fun delegate(store: CardStackItemsStore, answer: (Map<String, String>?) -> DataWrapper<PrivoFenData>): PrivoFenListDelegate {
        val engine = object : VideoReviewsEngineInteractor {
            // Records the request before answering, so even a failed load appears in requests.
            override suspend fun loadPrivoFenList(data: PrivoFenLoadingData): DataWrapper<PrivoFenData> {
                requests += data
                return answer(data.params)
            }
        }
        // A state source with empty flows and no next page that ignores every action.
        val likeBlocked = object : PrivoFenStateSource {
            override val videoFeed: Flow<VideoReviewSympathyPopupUiModel> = emptyFlow()
            override val loadingState: Flow<Boolean> = emptyFlow()
            override val errorState: Flow<Boolean> = emptyFlow()
            override val isAutoPlayEnabled = false
            override val hasNextPage = false
            override fun applySettings(data: PrivoFenData) = Unit
            override suspend fun loadNextPage() = Unit
            override fun updateVideo(data: SympathyLikeModel) = Unit
        }
        // Clip storage points at a path that does not exist, so no local clip files can be found
        // there.
        val clips = ClipUriResolver(ClipFileStorage("/nonexistent", VideoFileInspector()))
        return PrivoFenListDelegate(
            "me", FeedRequest.FeedsRequest(source, paramsForNetworkCall = mapOf("tab" to "new")), store,
            PrivoFenFeedState(), likeBlocked, dispatchers, engine,
            PrivoFenUiModelMapper("Someone", clips, DefaultFlagSet(), DotActionMapper(dispatchers), dispatchers),
            FeedItemMapper(clips, dispatchers), FeedEndMapper(), DotActionMapper(dispatchers),
            object : SessionInfoProvider { override fun isAuthorized() = true },
            PrivoFenLoadingDataMapper(dispatchers),
        )
    }

    /**
     * The collector starts before init, so a value emitted during init is not missed. UNDISPATCHED
     * on Unconfined runs the async body at once up to its first suspension. The five-second
     * timeout turns a missing emission into a failure instead of a hang.
     */
    private fun <T> PrivoFenListDelegate.initAndAwait(flow: PrivoFenListDelegate.() -> Flow<T>): T = runBlocking {
        val got = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { flow().first() }
        init()
        withTimeout(5_000) { got.await() }
    }

    /**
     * Parses the page with the app's default Gson and wraps it as a success.
     */
    private fun feed(json: String) =
        DataWrapper(Status.Success, GsonFactory().createDefaultGson().fromJson(json, PrivoFenData::class.java))

    @Test
    fun pageBecomesCardsAndTheFeedEnd() {
        val store = CardStackItemsStore()
        val list = delegate(feed(PAGE), store)
        list.initAndAwait { dataLoaded }

        // single() also proves that init made exactly one request.
        assertEquals(mapOf("tab" to "new"), requests.single().params)
        val items = store.items.value
        // The two reviews become cards, and the feed_end block becomes a last FEED_END item.
        assertEquals(listOf("r1", "r2", "FEED_END"), items.map { it.id })
        val first = items[0] as VideoReviewItem2.VideoReviewUiModel
        // The raw name "  Anna\n Petrova " is expected with the outer spaces trimmed and the inner
        // line break and space merged into one space.
        assertEquals("Anna Petrova", first.author)
        assertEquals("u1", first.bloggerId)
        // The share count "1234" is expected to be shown as "1.2K".
        assertEquals("1.2K", first.share?.count)
        assertEquals(SympathyStatus.MUTUAL_SYMPATHY, first.dating?.sympathy)
        // r1 has no is_followed field yet is expected as following, while r2's explicit false
        // gives false.
        assertTrue(first.isFollowing)
        assertEquals(source, first.source)
        val second = items[1] as VideoReviewItem2.VideoReviewUiModel
        // r2 has no author name, so it gets "Someone", the default given to PrivoFenUiModelMapper.
        assertEquals("Someone", second.author)
        assertEquals(false, second.isFollowing)
        // An empty video object gives an empty URL rather than null.
        assertEquals("", second.videoUrl)
        assertEquals("r1", list.currentItem?.id)
    }

    @Test
    fun emptyPageAndFailedLoad() {
        val store = CardStackItemsStore()
        // No reviews and no feed_end block are expected to leave the store empty, with not even a
        // FEED_END item.
        delegate(feed("""{"reviews": []}"""), store).initAndAwait { dataLoaded }
        assertTrue(store.items.value.isEmpty())

        // Reuses the store; a failed load must show the exception's message on the errors flow.
        val failed = delegate(DataWrapper(Status.Error(RuntimeException("offline"), null)), store)
        assertEquals("offline", failed.initAndAwait { errors })
    }

    @Test
    fun filtersReloadTheFeedAndAResetRestoresTheDefaults() {
        val list = delegate(CardStackItemsStore()) { params ->
            // The server asks for a reset when it can't serve the chosen filters.
            if (params?.get("gender") == "m") feed("""{"reviews": [], "filter_reset": true}""") else feed(PAGE)
        }
        val saved = object : VideoFiltersUseCase {
            override var filters: FilterParams? = null
            override fun saveFilters(filterParams: FilterParams) { filters = filterParams }
            override fun clearFilters() { filters = null }
        }
        val analytics = object : Analytics { override fun trackEvent(event: AnalyticsTarget) = Unit }
        val filters = PrivoFenFiltersDelegateImpl(
            MutableSharedFlow(), FilterParamsMapper(), saved, FiltersMapper(analytics), dispatchers,
        )
        // Defaults hold a gender selector with both options unselected: F sends "f" and M sends
        // "m".
        val defaults = FiltersContentUi(
            genderSelector = GenderSelector("gender", listOf(GenderItem("F", "f", false), GenderItem("M", "m", false))),
        )
        // The list delegate is linked before the filters data arrives; "skip_filters" is the key
        // used later for a reset.
        filters.setPrivoFen(list, FeedRequest.FeedsRequest(source))
        filters.setFiltersData(FiltersData("skip_filters", defaults))

        val female = FilterParams(gender = "gender" to "f")
        // Choosing F sends gender=f, saves it, and marks only the first option as selected.
        filters.setFilterParams(female)
        assertEquals(mapOf("gender" to "f"), requests.last().params)
        assertEquals(female, saved.filters)
        assertEquals(listOf(true, false), filters.getFiltersContentUi()?.genderSelector?.genderOptions?.map { it.selected })
        assertTrue(filters.getFiltersContentUiState().value != defaults)

        // Cancelling asks the feed to skip its own filters and forgets the saved ones.
        filters.setFilterParams(FilterParams(isParamsResetting = true))
        // The reset key comes from the first argument of FiltersData.
        assertEquals(mapOf("skip_filters" to "true"), requests.last().params)
        assertNull(saved.filters)
        assertEquals(defaults, filters.getFiltersContentUi())

        // Only the requests after this point are compared.
        val count = requests.size
        filters.setFilterParams(FilterParams(gender = "gender" to "m"))
        // Choosing "m" yields an empty page with filter_reset. A reload with empty params is
        // expected to follow, with the UI back to defaults and nothing saved.
        assertEquals(listOf(mapOf("gender" to "m"), emptyMap<String, String>()), requests.drop(count).map { it.params })
        assertEquals(defaults, filters.getFiltersContentUi())
        assertNull(saved.filters)
    }

    private companion object {
        /**
         * r1 is fully filled in, while r2 lacks a video URL, author name, share and dating. The
         * page also carries a feed_end block.
         */
        const val PAGE = """{
          "reviews": [
            {"id": "r1", "video": {"url": "https://cdn/1.mp4"}, "preview": {"url": "https://cdn/1.jpg"},
             "author": {"name": "  Anna\n Petrova ", "blogger_profile": {"id": "u1"}},
             "likes_label": "12", "is_liked": false, "share": {"text": "Look", "count": "1234"},
             "dating": {"is_swipe_enabled": true, "sympathy": {"status": "mutual_sympathy"}}},
            {"id": "r2", "video": {}, "preview": {"url": "https://cdn/2.jpg"},
             "author": {"blogger_profile": {"id": "u2"}, "is_followed": false}, "is_liked": true}
          ],
          "feed_end": {"label": "End", "text": "That is all", "background": {"url": "https://cdn/end.jpg"}}
        }"""
    }
}
