/*
 * Drives the comments sheet of a video review. On start it loads either the first comment page or
 * a page built around a comment to restore, then pages up or down and reacts to like, delete,
 * reply, edit, load-more and avatar callbacks. The comment list lives in the delegated page and is
 * changed only through delegate helpers such as setPage, updatePage, updateComment and
 * updateCommentUi, while this class keeps the input text, the reply target and the loading flags.
 * Most work runs on viewModelScope through launchWithCatch, whose catch block reports through
 * errorEvent or retryEvent and rolls back any UI flag the action set.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import comment.CommentRestoreModel
import app.comments.CommentsBootstrap
import app.comments.Page
import app.comments.findCommentInAnswers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import listener.CommentListener
import listener.ControlListener
import app.mvvm.livedata.SingleEventLiveData
import app.profile.navigation.UserProfileNavigator
import ru.meltenex.sunlight.extensions.bindActiveState
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsPageInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentRepliesInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadAnswersInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentStatsInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackCommentsDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenBottomSheetDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActions
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

/**
 * Besides the listener callbacks, it delegates edit, edit-action, bottom-sheet and comment-list
 * behaviour to the injected delegates, so unqualified calls such as page, setPage or
 * isCommentEditEnabled resolve to those objects.
 */
class VideoReviewCommentsViewModel(
    internal val reviewId: String,
    internal val restoreCommentData: CommentRestoreModel?,
    private val videoReviewBottomSheetDelegate: PrivoFenBottomSheetDelegate,
    private val videoReviewCommentsUiDelegate: CardStackCommentsDelegate,
    private val videoReviewCommentEditDelegate: VideoReviewCommentEditDelegate,
    private val videoReviewCommentActionsDialogDelegate: VideoReviewCommentEditActions,
    internal val loadCommentsInteractor: LoadCommentsInteractor,
    internal val loadAnswersInteractor: LoadAnswersInteractor,
    internal val createCommentInteractor: CreateCommentInteractor,
    internal val createAnswerInteractor: CreateAnswerInteractor,
    internal val likeCommentInteractor: LoadCommentRepliesInteractor,
    internal val unlikeCommentInteractor: LoadCommentStatsInteractor,
    internal val deleteCommentInteractor: LoadCommentsPageInteractor,
    private val profileLauncher: UserProfileNavigator,
    internal val restoreCommentMutableSharedFlow: MutableSharedFlow<CommentRestoreModel>,
) : ViewModel(), ControlListener, CommentListener,
    VideoReviewCommentEditDelegate by videoReviewCommentEditDelegate,
    VideoReviewCommentEditActions by videoReviewCommentActionsDialogDelegate,
    PrivoFenBottomSheetDelegate by videoReviewBottomSheetDelegate,
    CardStackCommentsDelegate by videoReviewCommentsUiDelegate {
    /**
     * Holds the text of the input field; it is never set to null, because updateMessageText turns
     * null into an empty string.
     */
    private val messageText = MutableLiveData("")
    private val isLoading = MutableLiveData(false)
    internal val errorEvent = SingleEventLiveData<Boolean>()
    /**
     * Carries a lambda that repeats the failed load with the same arguments, so the view only has
     * to invoke it to retry.
     */
    internal val retryEvent = SingleEventLiveData<() -> Unit>()
    internal val commentDeletedEvent = SingleEventLiveData<Unit>()
    internal val collapseEvent = SingleEventLiveData<Unit>()
    private val profileEvent = SingleEventLiveData<Unit>()

    /**
     * Set through bindActiveState only while a loadPage job is active, and used as a guard so that
     * at most one page request runs at a time.
     */
    private var isPageLoading = false
    /**
     * Set to the comment being answered; when it is not null, submitMessage sends an answer
     * instead of a new comment.
     */
    internal var replyCommentId: String? = null

    val isLoadingState: LiveData<Boolean> = isLoading

    val errorState: LiveData<Boolean> = errorEvent

    val retryState: LiveData<() -> Unit> = retryEvent

    val messageState: LiveData<String> = messageText

    val commentDeletedState: LiveData<Unit> = commentDeletedEvent

    val collapseState: LiveData<Unit> = collapseEvent

    val profileState: LiveData<Unit> = profileEvent

    /**
     * Each of these three values is derived from the delegated page and is null while no page has
     * been set.
     */
    val bootstrap: LiveData<CommentsBootstrap?> = page.map { it?.bootstrap }

    val prevPageLive: LiveData<Page?> = page.map { it?.prevPage }

    val nextPageLive: LiveData<Page?> = page.map { it?.nextPage }

    init {
        // Only one of restore and load is started, because restoreComments already requests the
        // first page itself.
        if (restoreCommentData != null) {
            restoreComments()
        } else {
            loadComments()
        }
        subscribeOnCommentEditState()
        subscribeOnCommentEditEvent()
    }

    // public

    fun loadNextPage() {
        // Does nothing while a page load is running or when the current page has no next page;
        // null urlParams become an empty map.
        val nextPage = nextPageLive.value
        if (!isPageLoading && nextPage != null) {
            loadPage(nextPage.urlParams.orEmpty(), MergeDirection.BOTTOM)
        }
    }

    fun loadPreviousPage() {
        val prevPage = prevPageLive.value
        if (!isPageLoading && prevPage != null) {
            loadPage(prevPage.urlParams.orEmpty(), MergeDirection.TOP)
        }
    }

    /**
     * Edit mode, or an empty message, takes the first branch. An empty message is sent to
     * isMessageValid as an edit and is never posted as a new comment. Otherwise the reply target
     * decides between an answer and a new comment.
     */
    fun submitMessage() {
        val message = messageText.value ?: ""
        if (isCommentEditEnabled() || message.isEmpty()) {
            if (isMessageValid(message)) {
                updateCommentMessage(message)
            }
        } else {
            val commentId = replyCommentId
            if (commentId != null) {
                createAnswer(commentId, message)
            } else {
                createComment(message)
            }
            // The input is cleared at once, before the request finishes. If the request fails, the
            // catch block in createComment or createAnswer restores the text, and the reply target
            // too. Example: reply target c1 and text hi become an empty text with no reply target,
            // then c1 and hi again on failure.
            clearReply()
        }
    }

    fun updateMessageText(message: String?) {
        // Writes only on a real change, so an echo of the same text does not emit the value again.
        if (messageText.value != message) {
            messageText.value = message ?: ""
        }
        // Emptying the input also drops the reply target, so clearing the text cancels a pending
        // answer.
        if (message.isNullOrEmpty()) {
            replyCommentId = null
        }
    }

    fun prepareMessage(message: String) {
        // Called with the text of a failed send, so the input is shown again with that text in it.
        if (!isBottomSheetExpanded()) {
            onBottomSheetDismissed()
        }
        updateMessageText(message)
    }

    override fun onCommentOpenChanged(commentId: String, isOpen: Boolean) {
        // Passes one lambda that sets isOpen to false and another that sets the requested value;
        // updateCommentUi decides which comments each one is applied to.
        updateCommentUi(
            commentId,
            { it.copy(isOpen = false) },
            { it.copy(isOpen = isOpen) },
        )
    }

    override fun onCommentEditClick(item: CommentUiItem.CommentDataUiModel) {
        if (isCommentEditValid(item)) {
            setEditedComment(item)
        }
    }

    override fun onClickLike(commentId: String) {
        // On success the server's likesLabel and isLiked true are written together. On failure
        // only isLiked is reset to false and the label is left alone. Unlike below is the mirror
        // image.
        viewModelScope.launchWithCatch(
            `catch` = {
                errorEvent.value = true
                updateCommentUi(commentId, action = { it.copy(isLiked = false) })
            },
            action = {
                val likeInfo = likeCommentInteractor.loadCommentReplies(commentId)
                updateCommentUi(
                    commentId,
                    action = { it.copy(likesLabel = likeInfo.likesLabel, isLiked = true) },
                )
            },
        )
    }

    override fun onClickUnlike(commentId: String) {
        viewModelScope.launchWithCatch(
            `catch` = {
                errorEvent.value = true
                updateCommentUi(commentId, action = { it.copy(isLiked = true) })
            },
            action = {
                val likeInfo = unlikeCommentInteractor.loadCommentStats(commentId)
                updateCommentUi(
                    commentId,
                    action = { it.copy(likesLabel = likeInfo.likesLabel, isLiked = false) },
                )
            },
        )
    }

    override fun onDelete(commentId: String) {
        // The comment is shown as deleting and its menu is closed before the request. On success
        // it is marked deleted, the page is updated with the result and commentDeletedEvent fires.
        // On failure both flags are reset to false.
        viewModelScope.launchWithCatch(
            `catch` = {
                errorEvent.value = true
                updateCommentUi(commentId, action = { it.copy(isDeleted = false, isDeleting = false) })
            },
            action = {
                updateCommentUi(commentId, action = { it.copy(isOpen = false, isDeleting = true) })
                val deleteResult = deleteCommentInteractor.loadCommentsPage(commentId)
                updateCommentUi(commentId, action = { it.copy(isDeleted = true) })
                updatePage(VideoReviewCommentsViewModelOnDeleteClosure2x3(deleteResult))
                commentDeletedEvent.value = Unit
            },
        )
    }

    override fun onReplyClick(commentId: String) {
        // submitMessage checks isCommentEditEnabled before replyCommentId, so any edit in progress
        // is cleared before the reply target is set.
        clearCommentEdit()
        onBottomSheetDismissed()
        replyCommentId = commentId
    }

    override fun onLoadMore(
        commentId: String,
        mergeDirection: MergeDirection,
        page: Page,
    ) {
        // The merging direction is set before the coroutine starts, so the item shows which side
        // is loading at once; success and failure both reset it to null.
        updateCommentUi(commentId, action = { it.copy(merging = mergeDirection) })
        viewModelScope.launchWithCatch(
            `catch` = {
                errorEvent.value = true
                updateCommentUi(commentId, action = { it.copy(merging = null) })
            },
            action = {
                updateComment(
                    commentId,
                    VideoReviewCommentsViewModelOnLoadMoreClosure3x1(
                        this@VideoReviewCommentsViewModel,
                        page,
                        mergeDirection,
                    ),
                )
                updateCommentUi(commentId, action = { it.copy(merging = null) })
            },
        )
    }

    override fun onClickCollapse(commentId: String) {
        // Uses a plain launch instead of launchWithCatch, so no error event or rollback is set up
        // for this call.
        viewModelScope.launch {
            updateCommentAnswersPage(commentId, VideoReviewCommentsViewModelOnClickCollapseClosure1x1())
        }
    }

    override fun onAvatarClick(item: CommentUiItem.CommentUiModel) {
        // Builds the position to come back to after the profile screen. A parent comment is
        // restored by its own id. A child keeps its parent as commentId and itself as
        // answerCommentId, so the !! throws if a child has no parentCommentId.
        val commentRestoreModel: CommentRestoreModel =
            when (item.commentType) {
                CommentUiItem.CommentType.PARENT ->
                    CommentRestoreModel(
                        commentId = item.comment.id,
                        reviewId = reviewId,
                    )

                CommentUiItem.CommentType.CHILD ->
                    CommentRestoreModel(
                        commentId = item.comment.parentCommentId!!,
                        answerCommentId = item.comment.id,
                        reviewId = reviewId,
                    )
            }
        // emit can suspend, so it runs in its own coroutine and does not delay the profile launch
        // below.
        viewModelScope.launch {
            restoreCommentMutableSharedFlow.emit(commentRestoreModel)
        }
        profileLauncher.launchUserProfile(item.comment.bloggerId, reviewId)
        profileEvent.postValue(Unit)
    }

    fun onClose() {
        // Tears down in order: closes the bottom sheet, clears the list delegate, then drops any
        // edit and any reply target.
        videoReviewBottomSheetDelegate.onBottomSheetClosed()
        videoReviewCommentsUiDelegate.clear()
        clearCommentEdit()
        clearReply()
    }

    // private

    internal fun clearReply() {
        // Passing null clears the text and the reply id in one step; the input state goes back to
        // rest (onBottomSheetDismissed is expandBottomSheet's, which opens the input).
        updateMessageText(null)
        onBottomSheetOpened()
    }

    internal fun loadComments() {
        // The loading flag follows the job's active state. On failure no error event fires;
        // instead retryEvent gets a lambda that reruns this whole load.
        viewModelScope.launchWithCatch(
            `catch` = { retryEvent.value = { loadComments() } },
            action = { setPage(loadCommentsInteractor.loadComments(reviewId)) },
        ).bindActiveState { isLoading.value = it }
    }

    internal fun loadPage(
        urlParams: Map<String, String>,
        mergeDirection: MergeDirection,
    ) {
        // TOP and BOTTOM notify the list delegate, and REPLACE raises the shared loading flag;
        // only isPageLoading is then bound to the job.
        when (mergeDirection) {
            MergeDirection.TOP -> onCommentsClosed()
            MergeDirection.BOTTOM -> onCommentsShown()
            MergeDirection.REPLACE -> isLoading.postValue(true)
        }
        viewModelScope.launchWithCatch(
            `catch` = {
                retryEvent.value = { loadPage(urlParams, mergeDirection) }
                onCommentsRefresh()
            },
            action = {
                updatePage(
                    VideoReviewCommentsViewModelLoadPageClosure2x1(
                        this@VideoReviewCommentsViewModel,
                        urlParams,
                        mergeDirection,
                    ),
                )
            },
        ).bindActiveState { isPageLoading = it }
    }

    private fun restoreComments() {
        // The early return falls back to a normal load when there is nothing to restore.
        restoreCommentData ?: return loadComments()
        // Example: commentId p with answerCommentId a loads a page around p, then loads p's
        // answers around a, and selects a. Without an answer id only p is selected. A failure
        // retries with a plain loadComments, not a restore.
        viewModelScope.launchWithCatch(
            `catch` = { retryEvent.value = { loadComments() } },
            action = {
                // The server builds the page around the comment that has to be restored
                setPage(
                    loadCommentsInteractor.loadComments(
                        reviewId,
                        mapOf("restore_comment_id" to restoreCommentData.commentId),
                    ),
                )
                restoreCommentData.answerCommentId?.let { answerCommentId ->
                    updateComment(
                        restoreCommentData.commentId,
                        VideoReviewCommentsViewModelRestoreCommentsClosure3x1x1(
                            this@VideoReviewCommentsViewModel,
                            mapOf("restore_comment_id" to answerCommentId),
                        ),
                    )
                }
                selectComment(restoreCommentData.answerCommentId ?: restoreCommentData.commentId)
            },
        ).bindActiveState { isLoading.value = it }
    }

    private fun createComment(message: String) {
        viewModelScope.launchWithCatch(
            `catch` = {
                errorEvent.value = true
                prepareMessage(message)
            },
            action = {
                createCommentInteractor.createComment(
                    reviewId,
                    message,
                    VideoReviewCommentsViewModelCreateCommentClosure2x1(this@VideoReviewCommentsViewModel),
                )
            },
        ).bindActiveState { isLoading.value = it }
    }

    private fun createAnswer(
        commentId: String,
        message: String,
    ) {
        viewModelScope.launchWithCatch(
            `catch` = {
                replyCommentId = commentId
                errorEvent.value = true
                prepareMessage(message)
            },
            action = {
                val rootCommentId =
                    page.value?.comments?.findCommentInAnswers(commentId)?.id ?: commentId
                createAnswerInteractor.createAnswer(
                    commentId,
                    rootCommentId,
                    message,
                    VideoReviewCommentsViewModelCreateAnswerClosure2x1(
                        this@VideoReviewCommentsViewModel,
                        rootCommentId,
                    ),
                )
            },
        ).bindActiveState { isLoading.value = it }
    }

    /**
     * Collects commentEditState; the collector gets this ViewModel, so it can call back into it.
     */
    private fun subscribeOnCommentEditEvent() {
        viewModelScope.launch {
            commentEditState.collect(CommentEditEventCollector(this@VideoReviewCommentsViewModel))
        }
    }

    /**
     * Collects commentEditErrors through its own collector; both subscriptions last as long as
     * viewModelScope.
     */
    private fun subscribeOnCommentEditState() {
        viewModelScope.launch {
            commentEditErrors.collect(CommentEditStateCollector(this@VideoReviewCommentsViewModel))
        }
    }

    /**
     * Takes only the per-screen values and the two delegates; the other constructor dependencies
     * are not part of this signature.
     */
    interface Factory {
        fun create(
            reviewId: String,
            restoreComment: CommentRestoreModel?,
            videoReviewBottomSheetDelegate: PrivoFenBottomSheetDelegate,
            videoReviewCommentsUiDelegate: CardStackCommentsDelegate,
        ): VideoReviewCommentsViewModel
    }
}
