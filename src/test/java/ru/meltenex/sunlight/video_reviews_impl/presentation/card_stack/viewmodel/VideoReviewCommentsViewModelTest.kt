/*
 * Drives the comments view model end to end against an in-process backend server. viewModel()
 * signs a customer in and builds a real repository over the Retrofit comments API. It wires the
 * interactors and delegates into the generated factory and creates the model through the provider.
 * The model's comments and bootstrap LiveData get permanent no-op observers so they keep producing
 * values. Each test calls the model's actions and polls with awaitUntil, which idles the main
 * looper while requests finish on other threads. Assertions read the model's rows and, where it
 * matters, backend.store.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import app.data.mapper.ContentPageMapper
import app.data.mapper.PaginationParamsEntityToDomainMapper
import app.data.mapper.UserInfoMapper
import app.profile.navigation.UserProfileNavigator
import app.resources16.ContextResourceProvider
import app.reviews.PrivoFenApi
import app.reviews.PrivoFenCommentsRestApi
import app.result.Result2
import kotlinx.coroutines.runBlocking
import ru.meltenex.sunlight.dating_publish_video_impl.data.model.CreateVideoReviewRequest
import video2.VideoReviewApi
import backend.customerId
import backend.signedIn
import comment.CommentRestoreModel
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.CommentVideoReviewRepositoryImpl
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.VideoReviewCommentsPageDataImpl
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.EditCommentInteractorImpl
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadAnswersInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentRepliesInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentStatsInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsPageInteractor
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewBottomSheetDelegateImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActionsImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegateImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentsUiDelegateImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CommentUiMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem
import backend.BackendServer
import backend.FeatureFixture

/**
 * The comments of a video review as the comments sheet works them: its view model, built by its
 * generated factory over the comment interactors and repository, at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoReviewCommentsViewModelTest : FeatureFixture() {
    /**
     * Real dispatchers; work posted to Main runs as awaitUntil idles the main looper.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun getIo(): CoroutineDispatcher = Dispatchers.IO
        override fun getMain(): CoroutineDispatcher = Dispatchers.Main
        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * Collects the userId of each launchUserProfile call; the avatar-click step compares it with
     * the answer's blogger id.
     */
    private val openedProfiles = mutableListOf<String>()

    /**
     * Every call signs the same phone number in again and gives the model a fresh repository and
     * delegates; restore, when given, is the comment the sheet should reopen at.
     */
    private fun viewModel(reviewId: String, restore: CommentRestoreModel? = null): VideoReviewCommentsViewModel {
        val retrofit = backend.signedIn(context, "+79990001122")
        // The customer id goes into preferences, which the edit delegate below is built with.
        ProfilePreferences(context).setCustomerId(retrofit.customerId())
        val api = retrofit.create(PrivoFenCommentsRestApi::class.java)
        // One pagination mapper serves both the page mapper and the repository.
        val pages = PaginationParamsEntityToDomainMapper()
        val repository = CommentVideoReviewRepositoryImpl(
            api, HttpResultToDataWrapperConverter(ContextResourceProvider(context)), ContentPageMapper(pages), UserInfoMapper(), pages,
        )
        val loadComments = LoadCommentsInteractor(repository)
        val loadAnswers = LoadAnswersInteractor(repository)
        val editDelegate = VideoReviewCommentEditDelegateImpl(EditCommentInteractorImpl(repository), ProfilePreferences(context), dispatchers)
        val profiles = object : UserProfileNavigator {
            override fun launchUserProfile(userId: String, reviewId: String?, returnToVideoChat: Boolean, keyForResult: String?) {
                openedProfiles += userId
            }
            override fun launchUserProfileInRenreRel(userId: String, reviewId: String?) = Unit
            override fun openProfileEdit(userId: String) = Unit
            override fun openProfile(userId: String) = Unit
        }
        // The factory takes providers; both edit providers return the one editDelegate, so the
        // edit actions work on the same delegate the model uses. The restore flow passed here has
        // no emitter.
        val factory = VideoReviewCommentsViewModelFactory.create(
            { editDelegate },
            { VideoReviewCommentEditActionsImpl(editDelegate) },
            { loadComments },
            { loadAnswers },
            { CreateCommentInteractor(repository, loadComments) },
            { CreateAnswerInteractor(repository, loadAnswers) },
            { LoadCommentRepliesInteractor(repository) },
            { LoadCommentStatsInteractor(repository) },
            { LoadCommentsPageInteractor(repository) },
            { profiles },
            { MutableSharedFlow<CommentRestoreModel>() },
        )
        // The session always reports an authorized user, so the sheet delegate never treats the
        // viewer as signed out.
        val sheet = VideoReviewBottomSheetDelegateImpl(
            object : SessionInfoProvider {
                override fun isAuthorized() = true
            },
            dispatchers,
            MutableSharedFlow(),
        )
        val comments = VideoReviewCommentsUiDelegateImpl(dispatchers, VideoReviewCommentsPageDataImpl(), CommentUiMapper())
        // The provider yields the factory, and create ties the model to one review id, an optional
        // restore point and the two delegates.
        return VideoReviewCommentsViewModelProvider.createProvider(factory).get().create(reviewId, restore, sheet, comments).also {
            // Observing forever keeps both LiveData active, so their values are filled in for the
            // tests to read.
            it.comments.observeForever(Observer { })
            it.bootstrap.observeForever(Observer { })
        }
    }

    /** Lets the main looper run until the condition holds (the calls go to the server on other threads). */
    private fun awaitUntil(what: String, condition: () -> Boolean) {
        // Each wait has a 20-second deadline; the failure message names what was awaited.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Idling runs the tasks posted to the main looper, and the short sleep lets the server
            // threads progress before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Keeps only comment rows, dropping any other kind of CommentUiItem from the list.
     */
    private fun VideoReviewCommentsViewModel.rows(): List<CommentUiItem.CommentUiModel> =
        comments.value.orEmpty().filterIsInstance<CommentUiItem.CommentUiModel>()

    @Test
    fun aCommentIsWrittenLikedAnsweredAndDeleted() {
        val viewModel = viewModel(reviewId = "7")
        // A non-null bootstrap means the first page has loaded.
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        // The count label takes the singular for one comment ("1 comment") and the plural
        // otherwise.
        assertEquals("0 comments", viewModel.bootstrap.value!!.commentsCount)

        viewModel.updateMessageText("First!")
        viewModel.submitMessage()
        awaitUntil("the new comment") { viewModel.rows().isNotEmpty() }
        val comment = viewModel.rows().single().comment
        assertEquals("First!", comment.text)
        // After a send, the input text resets to empty.
        assertEquals("", viewModel.messageState.value)
        awaitUntil("the new count") { viewModel.bootstrap.value!!.commentsCount == "1 comment" }

        // One like on a comment with no likes gives isLiked true and a likesLabel of "1".
        viewModel.onClickLike(comment.id)
        awaitUntil("the like") { viewModel.rows().single().comment.isLiked }
        assertEquals("1", viewModel.rows().single().comment.likesLabel)

        // an answer goes under the comment that was replied to
        viewModel.onReplyClick(comment.id)
        viewModel.updateMessageText("Second")
        viewModel.submitMessage()
        // The answer lands directly under its parent as the second row, with the CHILD type.
        awaitUntil("the answer") { viewModel.rows().size == 2 }
        val answer = viewModel.rows()[1]
        assertEquals(CommentUiItem.CommentType.CHILD, answer.commentType)
        assertEquals("Second", answer.comment.text)
        assertEquals(comment.id, answer.comment.parentCommentId)

        // An avatar click opens the profile of the row's blogger, which is the only entry the
        // navigator records here.
        viewModel.onAvatarClick(answer)
        assertEquals(listOf(answer.comment.bloggerId), openedProfiles)

        // Deleting the parent removes both rows, and the backend keeps no comments at all
        // afterwards.
        viewModel.onDelete(comment.id)
        awaitUntil("the delete") { viewModel.rows().isEmpty() }
        awaitUntil("the count after the delete") { viewModel.bootstrap.value!!.commentsCount == "0 comments" }
        assertTrue(backend.store.comments.isEmpty())
    }

    @Test
    fun anAnswerWrittenAfterADeletedAnswerShows() {
        val viewModel = viewModel(reviewId = "15")
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        viewModel.updateMessageText("A")
        viewModel.submitMessage()
        awaitUntil("the comment") { viewModel.rows().isNotEmpty() }
        val comment = viewModel.rows().single().comment
        viewModel.onReplyClick(comment.id)
        viewModel.updateMessageText("first answer")
        viewModel.submitMessage()
        awaitUntil("the answer") { viewModel.rows().size == 2 }
        // Deletes the answer, which is the row at index 1, under its parent.
        viewModel.onDelete(viewModel.rows()[1].comment.id)
        awaitUntil("the delete") { viewModel.rows().size == 1 }

        // The next answer is a comment of its own, not the deleted one that the sheet hides.
        viewModel.onReplyClick(comment.id)
        viewModel.updateMessageText("second answer")
        viewModel.submitMessage()
        awaitUntil("the second answer") { viewModel.rows().size == 2 }
        // Expects the parent first, then the new answer, with the deleted one gone.
        assertEquals(listOf("A", "second answer"), viewModel.rows().map { it.comment.text })
    }

    @Test
    fun aNewClipAfterADeletedOneOpensWithoutItsComments() {
        val clips = backend.signedIn(context, "+79990001122")
        // Creates a clip through the video review API; the cast to Success throws if the request
        // failed, and the new clip id is returned.
        fun create() = runBlocking { (clips.create(VideoReviewApi::class.java).createVideoReview(CreateVideoReviewRequest("walk")) as Result2.Success).value.content!!.clipId }
        val first = create()
        val viewModel = viewModel(reviewId = first)
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        viewModel.updateMessageText("Nice walk")
        viewModel.submitMessage()
        awaitUntil("the comment") { viewModel.bootstrap.value!!.commentsCount == "1 comment" }
        // Deletes the first clip on the server before the second one is created.
        runBlocking { clips.create(PrivoFenApi::class.java).deleteReview(first) }

        val next = viewModel(reviewId = create())
        awaitUntil("the new clip's page") { next.bootstrap.value != null }
        // The new clip must start at zero, whatever the deleted clip had.
        assertEquals("0 comments", next.bootstrap.value!!.commentsCount)
    }

    @Test
    fun theSheetOpenedAtAnOlderCommentPagesBothWaysInTheServersOrder() {
        // 45 comments, newest first, 20 a page; the sheet comes back to comment 20, the 26th newest (page 2).
        repeat(45) { backend.store.newComment("1", "6", "c${it + 1}", null, null) }
        // With c1..c45 stored, comment 20 is the 26th newest (45 − 20 + 1), which is on page 2
        // (positions 21–40); that page holds c25..c6, which is why 20 rows are awaited.
        val viewModel = viewModel(reviewId = "6", restore = CommentRestoreModel("20", reviewId = "6"))
        // These LiveData must be active for the page loads below to post their results.
        viewModel.prevPageLive.observeForever(Observer { })
        viewModel.nextPageLive.observeForever(Observer { })
        awaitUntil("the restored page") { viewModel.rows().size == 20 }

        // Page 1 adds c45..c26 above: 20 + 20 = 40 rows.
        viewModel.loadPreviousPage()
        awaitUntil("the page before") { viewModel.rows().size == 40 }
        // The last page adds c5..c1 below: 40 + 5 = 45, and the assertion checks that the order is
        // newest first with no gaps.
        viewModel.loadNextPage()
        awaitUntil("the page after") { viewModel.rows().size == 45 }
        assertEquals((45 downTo 1).map { "c$it" }, viewModel.rows().map { it.comment.text })
    }

    @Test
    fun aCommentDeletedOnTheFirstPageLeavesTheNextPageWhole() {
        // 24 comments, 20 a page; one's own new comment heads the page (it, c24..c6) and is deleted.
        repeat(24) { backend.store.newComment("1", "16", "c${it + 1}", null, null) }
        val viewModel = viewModel(reviewId = "16")
        viewModel.nextPageLive.observeForever(Observer { })
        // The first page holds c24..c5.
        awaitUntil("the first page") { viewModel.rows().size == 20 }
        viewModel.updateMessageText("mine")
        viewModel.submitMessage()
        awaitUntil("the new comment") { viewModel.rows().firstOrNull()?.comment?.text == "mine" }
        viewModel.onDelete(viewModel.rows().first().comment.id)
        // After the own comment is deleted, 19 rows remain (c24..c6).
        awaitUntil("the delete") { viewModel.rows().size == 19 }

        // The next page goes on after c6 (by position it began a comment further on, without c5).
        viewModel.loadNextPage()
        // The full-list assertion below catches both a skipped comment and a repeated one: 19 + 5
        // gives c24..c1.
        awaitUntil("the next page") { viewModel.rows().size > 19 }
        assertEquals((24 downTo 1).map { "c$it" }, viewModel.rows().map { it.comment.text })
    }

    @Test
    fun closingTheSheetEmptiesItsPage() {
        val viewModel = viewModel(reviewId = "9")
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        // The sheet's dismissal (back, a swipe, the close icon) clears the page, which its observers see as none.
        viewModel.onClose()
        // onClose clears the page at once, so no wait is needed before these checks.
        assertEquals(null, viewModel.bootstrap.value)
        assertTrue(viewModel.rows().isEmpty())
    }

    @Test
    fun aFailedLikeIsTakenBack() {
        val viewModel = viewModel(reviewId = "8")
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        viewModel.updateMessageText("Hello")
        viewModel.submitMessage()
        awaitUntil("the new comment") { viewModel.rows().isNotEmpty() }
        val id = viewModel.rows().single().comment.id
        viewModel.onClickLike(id)
        awaitUntil("the like") { viewModel.rows().single().comment.isLiked }
        // Removes the comment from the backend, so the next like request for this id fails.
        backend.store.comments.clear()

        viewModel.onClickLike(id)
        awaitUntil("the error") { viewModel.errorState.value == true }
        // After the failed request, the error flag is set and the row shows the comment as not
        // liked.
        assertEquals(false, viewModel.rows().single().comment.isLiked)
    }

    @Test
    fun sendWorksAgainAfterAFailedEdit() {
        val viewModel = viewModel(reviewId = "10")
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        viewModel.updateMessageText("Hello")
        viewModel.submitMessage()
        awaitUntil("the new comment") { viewModel.rows().isNotEmpty() }
        // The row's long press and the dialog's OK open the edit; the server refuses it once.
        var refuse = true
        // Only the first edit request is refused with a 500; refuse flips to false, and every
        // later request passes through to the normal handler.
        backend.routeFirst("POST", "v7/comments/{comment_id}/edit/") {
            if (refuse) { refuse = false; throw BackendServer.Refused(500, "down") } else BackendServer.Pass
        }
        // The long-press edit puts the model in edit mode, so the next submitMessage sends an
        // edit, which fails.
        viewModel.onCommentEditClick(viewModel.rows().single().comment)
        viewModel.submitCommentEdit()
        viewModel.updateMessageText("Hello again")
        viewModel.submitMessage()
        awaitUntil("the error") { viewModel.errorState.value == true }

        // The failed edit has ended: Send writes the text as a comment instead of doing nothing.
        viewModel.updateMessageText("Hello again")
        viewModel.submitMessage()
        awaitUntil("the comment sent after the failed edit") { viewModel.rows().size == 2 }
        assertEquals(listOf("Hello", "Hello again"), backend.store.comments.map { it.text })
    }

    @Test
    fun anAnswerKeepsTheOtherRowsEditAndLike() {
        val viewModel = viewModel(reviewId = "14")
        awaitUntil("the first page") { viewModel.bootstrap.value != null }
        for (text in listOf("A", "B")) {
            viewModel.updateMessageText(text)
            viewModel.submitMessage()
            awaitUntil("the comment $text") { viewModel.rows().any { it.comment.text == text } }
        }
        // Rows are newest first, so B comes before A.
        val (b, a) = viewModel.rows().map { it.comment }
        viewModel.onCommentEditClick(a)
        viewModel.submitCommentEdit()
        viewModel.updateMessageText("A2")
        viewModel.submitMessage()
        awaitUntil("the edit") { viewModel.rows().any { it.comment.text == "A2" } }
        viewModel.onClickLike(b.id)
        awaitUntil("the like") { viewModel.rows().first().comment.isLiked }

        // An answer swaps in only its thread's answers: the edit and the like stay as the server holds them.
        viewModel.onReplyClick(b.id)
        viewModel.updateMessageText("answer")
        viewModel.submitMessage()
        awaitUntil("the answer") { viewModel.rows().size == 3 }
        // Keying the rows by id makes the checks independent of row order after the answer is
        // inserted.
        val rows = viewModel.rows().associateBy { it.comment.id }
        assertEquals("A2", rows.getValue(a.id).comment.text)
        assertTrue(rows.getValue(a.id).isEdited)
        assertTrue(rows.getValue(b.id).comment.isLiked)
    }
}
