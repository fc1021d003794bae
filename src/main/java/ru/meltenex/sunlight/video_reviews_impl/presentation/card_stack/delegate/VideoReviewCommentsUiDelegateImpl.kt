/*
 * Builds a card stack's comment list by merging three LiveData sources through CommentUiMapper
 * into one MediatorLiveData: the page from the delegated VideoReviewCommentsPageData, local
 * per-comment updates, and a loader position. Each page change is also emitted into a shared flow.
 * After a 500 ms pause in that flow, the delegate scrolls to the comment passed to selectComment.
 * Local updates live in commentUpdates and are published through commentsState, so each source
 * recomputes the list from the current page, updates and loader position.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import comment.CommentUpdateUiModel
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mvvm.livedata.SingleEventLiveData
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.VideoReviewCommentsPageData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CommentUiMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentLoaderPosition
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem
import kotlin.coroutines.CoroutineContext

class VideoReviewCommentsUiDelegateImpl(
    dispatchersProvider: DispatchersProvider,
    videoReviewCommentsPageData: VideoReviewCommentsPageData,
    private val privoFenCommentUiModelMapper: CommentUiMapper
) : CardStackCommentsDelegate, CoroutineScope, VideoReviewCommentsPageData by videoReviewCommentsPageData {

    private var subscribeJob: Job? = null

    private var scrollToCommentId: String? = null

    override val coroutineContext: CoroutineContext = dispatchersProvider.context

    /**
     * Only page emissions reach this flow, so a pending scroll is resolved against freshly mapped
     * pages, not against local edits or loader moves.
     */
    private val commentsFlow = MutableSharedFlow<List<CommentUiItem>>()

    override val commentsCount: LiveData<Int>

    private val scrollIndexMutable = SingleEventLiveData<Int>()

    private val loaderPositionLiveData = MutableLiveData<CommentLoaderPosition>()

    /**
     * Holds at most one entry per comment id. updateCommentUi replaces the list with a new one,
     * while onCommentsRetry and clear empty it in place and republish it.
     */
    private var commentUpdates: MutableList<CommentUpdateUiModel> = mutableListOf()
    private val commentsState: MutableLiveData<List<CommentUpdateUiModel>> = MutableLiveData(commentUpdates)

    private val commentsLiveData: MediatorLiveData<List<CommentUiItem>>

    init {
        commentsCount = scrollIndexMutable

        subscribeCheckScrollPosition()

        // Each observer rebuilds the whole list from all three inputs, reading the other two from
        // their current values; a missing loader position falls back to NONE.
        commentsLiveData = MediatorLiveData<List<CommentUiItem>>().apply {
            addSource(
                loaderPositionLiveData,
                Observer { newPosition ->
                    value = privoFenCommentUiModelMapper.toCommentUiItems(page.value, commentUpdates, newPosition!!)
                }
            )
            addSource(
                this@VideoReviewCommentsUiDelegateImpl.page,
                Observer { page ->
                    val newLiveData = privoFenCommentUiModelMapper.toCommentUiItems(
                        page,
                        commentUpdates,
                        loaderPositionLiveData.value ?: CommentLoaderPosition.NONE
                    )
                    value = newLiveData
                    // emit is a suspend call, so it is launched in this delegate's scope; the
                    // debounced collector from subscribeCheckScrollPosition receives it.
                    launch { commentsFlow.emit(newLiveData) }
                }
            )
            addSource(
                commentsState,
                Observer { comments ->
                    val newLiveData = privoFenCommentUiModelMapper.toCommentUiItems(
                        page.value,
                        comments!!,
                        loaderPositionLiveData.value ?: CommentLoaderPosition.NONE
                    )
                    value = newLiveData
                }
            )
        }
    }

    // Once the list has settled, scrolls to the comment selected before the update.
    private fun subscribeCheckScrollPosition() {
        // Cancels any earlier collector so repeated calls leave only one active subscription.
        subscribeJob?.cancel()

        subscribeJob = commentsFlow
            .debounce(500)
            .onEach { newComments ->
                scrollToCommentId?.also { commentId ->
                    updateScrollIndex(newComments, commentId)
                    // The target is cleared even when the id is not found, so each selection is
                    // tried against only one settled page emission.
                    scrollToCommentId = null
                }
            }
            .launchIn(this)
    }

    private fun updateScrollIndex(
        newComments: List<CommentUiItem>,
        commentId: String
    ) {
        // Only comment items are matched, but the index counts every item, loaders included; e.g.
        // in [loader, comment a, comment b], selecting b gives 2.
        val newIndex = newComments.indexOfFirst { uiItem ->
            uiItem is CommentUiItem.CommentUiModel && uiItem.comment.id == commentId
        }
        // A missing id leaves the previous scroll index unchanged.
        if (newIndex != -1) {
            scrollIndexMutable.value = newIndex
        }
    }

    override val comments: MediatorLiveData<List<CommentUiItem>> get() = commentsLiveData

    override fun selectComment(commentId: String) {
        // Only stored here; the scroll happens once the next page emission has settled.
        scrollToCommentId = commentId
    }

    override fun onCommentsClosed() {
        loaderPositionLiveData.value = CommentLoaderPosition.TOP
    }

    override fun onCommentsShown() {
        loaderPositionLiveData.value = CommentLoaderPosition.BOTTOM
    }

    override fun onCommentsRefresh() {
        loaderPositionLiveData.value = CommentLoaderPosition.NONE
    }

    override fun onCommentsRetry() {
        // Cleared in place and republished, so the mediator re-maps the current page without any
        // local edits.
        commentUpdates.clear()
        commentsState.value = commentUpdates
    }

    override fun clear() {
        commentUpdates.clear()
        setPage(null)
        commentsState.value = commentUpdates
        // Set directly, bypassing the mapper; when the mediator is observed, the loader change on
        // the next line triggers one more mapping pass through the first source.
        comments.value = listOf()
        loaderPositionLiveData.value = CommentLoaderPosition.NONE
    }

    override fun updateCommentUi(
        commentId: String,
        updateRest: (CommentUpdateUiModel.() -> CommentUpdateUiModel)?,
        action: CommentUpdateUiModel.() -> CommentUpdateUiModel
    ) {
        // An id with no earlier entry starts from a fresh CommentUpdateUiModel(commentId).
        val c = commentUpdates.firstOrNull { it.id == commentId } ?: CommentUpdateUiModel(commentId)
        // Drops the old entry for this id, applies updateRest to every other entry when given,
        // then appends the updated one; e.g. updating b in [a, b] yields [a', b*].
        commentUpdates = commentUpdates.filter {
            it.id != commentId
        }.map {
            if (updateRest != null) it.updateRest() else it
        }.toMutableList().apply {
            add(c.action())
        }
        // Assigning the new list republishes it to the commentsState source.
        commentsState.value = commentUpdates
    }
}
