package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import dispatchers.DispatchersProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PrivoFenFeedEndDelegateImpl(
    private val mutableVideoReviewEffectFlow: MutableSharedFlow<VideoReviewAction>,
    dispatchersProvider: DispatchersProvider
): CardStackFeedsDelegate {

    private val exceptionHandler = FeedEndExceptionHandler(CoroutineExceptionHandler)

    /**
     * SupervisorJob keeps one failed emit from cancelling the scope, so later onFeedScrolled
     * calls still launch; the handler receives those failures instead of the default uncaught
     * path.
     */
    private val scope = CoroutineScope(
        dispatchersProvider.io
                + SupervisorJob()
                + exceptionHandler
    )

    override fun onFeedScrolled() {
        // Each call launches a separate emit, so repeated feed-end events queue duplicate
        // HandleLoadMore actions.
        scope.launch {
            mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleLoadMore)
        }
    }

    class FeedEndExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are tagged with this class's name.
            Logger2.logException(
                PrivoFenFeedEndDelegateImpl::class.simpleName,
                exception
            )
        }
    }
}
