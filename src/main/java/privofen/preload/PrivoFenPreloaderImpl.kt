/*
 * A single shared object that carries preload requests, feed data, results and preloading state
 * between senders and collectors. Each send method pushes into its own channel, which is exposed
 * as a flow. The preloading state is held in a state flow that starts at NONE.
 */
package privofen.preload

import app.filters.FiltersData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState

object PrivoFenPreloaderImpl : PrivoFenPreloader {
    /**
     * This channel is conflated, so send never suspends, and an unread value is replaced by a
     * newer one. A slow collector sees only the latest data.
     */
    private val reviewChanel = Channel<FeedTabsData>(Channel.CONFLATED)
    /**
     * Because of receiveAsFlow, collectors share the channel: each item goes to only one of
     * several collectors, and nothing is replayed to late collectors.
     */
    override val reviewFlow = reviewChanel.receiveAsFlow()

    private val preloadChanel = Channel<FiltersData?>(Channel.CONFLATED)
    override val preloadFlow = preloadChanel.receiveAsFlow()

    /**
     * This is a rendezvous channel. sendStatus suspends until some collector takes the result, so
     * results are not dropped.
     */
    private val statusChanel = Channel<PrivoFenResult>()
    override val statusFlow = statusChanel.receiveAsFlow()

    /**
     * Setting a state equal to the current one emits nothing new to collectors.
     */
    private val preloadingStateMutable = MutableStateFlow(PrivoFenPreloadingState.NONE)
    override val preloadingStateFlow = preloadingStateMutable.asStateFlow()

    override suspend fun sendPreloadRequest(data: FiltersData?) {
        preloadChanel.send(data)
    }

    override suspend fun sendReview(data: FeedTabsData) {
        reviewChanel.send(data)
    }

    override suspend fun sendStatus(status: PrivoFenResult) {
        statusChanel.send(status)
    }

    override fun updatePreloadingState(state: PrivoFenPreloadingState) {
        preloadingStateMutable.value = state
    }
}
