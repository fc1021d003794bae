/*
 * Tests the user videos data delegate under Robolectric, with a queue of page answers and fakes
 * that record requests and deletions. refreshVideos takes the first page and loadMoreVideos takes
 * the following ones. The next-page map of each answer becomes the paging parameters of the
 * following request. Rows are read from the screen state flow in holder, which starts as empty
 * Content.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl

import androidx.lifecycle.MutableLiveData
import app.profile.mapper.ProfileVideoMapper
import app.profile.preview.UserVideoPreviewsResponse
import app.profile.preview.VideoPreviewResponse
import app.publish.PublishVideoState
import app.publish.PublishVideoStateProvider
import app.resources16.StringProvider
import clips.ClipDeleter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoStyleResponse
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.DeleteUserVideoInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.GetUserVideosInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle
import upload.VideoUploadRepository
import upload.VideoUploadStatusFlow
import video.ItemList
import video.ItemPlaceholder
import host.unconfined

/** The videos screen's list: pages of previews become rows, a failed load shows its error, and a deleted video leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserVideosDataDelegateTest {
    /**
     * One answer is taken per request; removeFirst throws if a request runs with nothing queued,
     * so extra requests fail the test.
     */
    private val answers = ArrayDeque<DataWrapper<UserVideoPreviewsResponse>>()
    private val calls = mutableListOf<String>()
    private val dispatchers = unconfined()
    /**
     * Passed in position order: a shared flow replaying eight, five unlimited channels, screen
     * state starting as empty Content, and two state flows starting null.
     */
    private val holder = UserVideosDataDelegateImpl.UserVideosDataDelegateState(
        MutableSharedFlow(replay = 8), Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED),
        Channel(Channel.UNLIMITED), MutableStateFlow<ItemList>(ItemList.Content(emptyList())), MutableStateFlow(null), MutableStateFlow(null),
    )
    private val delegate = UserVideosDataDelegateImpl(
        object : StringProvider {
            override fun getFormattedString(resId: Int, vararg objects: Any) = "error"
            override fun getString(resId: Int) = "error"
        },
        VideoUploadRepository(),
        VideoUploadStatusFlow(),
        ProfileVideoMapper(),
        object : GetUserVideosInteractor {
            // Records the user id and paging map; a first page prints "{}" and the next one
            // "{page=2}".
            override suspend fun getUserVideos(userId: String, pagingParams: Map<String, String>) =
                answers.removeFirst().also { calls += "page $userId $pagingParams" }
        },
        object : DeleteUserVideoInteractor {
            override suspend fun deleteUserVideo(videoId: String) = DataWrapper<Unit>(Status.Success).also { calls += "delete $videoId" }
        },
        object : ClipDeleter {
            // Records the clip drop so that the last test can check it happens before the server
            // delete.
            override suspend fun deleteClip(clipId: String) { calls += "drop clip $clipId" }
        },
        object : PublishVideoStateProvider { override val states = MutableSharedFlow<PublishVideoState>() },
        holder,
        MutableLiveData<CurrentState>(),
        dispatchers,
    )

    /**
     * Derives every field from the id: preview("a") has image "a.png", duration "0:1a" and url
     * params v=a.
     */
    private fun preview(id: String, style: VideoStyleResponse = VideoStyleResponse.DEFAULT) =
        VideoPreviewResponse(id, Image("$id.png"), style, null, mapOf("v" to id), false, "0:1$id")

    /**
     * A null next map marks the last page.
     */
    private fun page(vararg previews: VideoPreviewResponse, next: Map<String, String>? = null) =
        DataWrapper(Status.Success, UserVideoPreviewsResponse(previews.toList(), Pagination(null, next)))

    /**
     * The cast fails the test if the screen shows an error instead of content.
     */
    private fun rows() = (holder.mutableScreenStateFlow.value as ItemList.Content).items

    /**
     * Video rows map to their id and any other row to its class name, e.g. "ErrorItem".
     */
    private fun ids() = rows().map { (it as? ItemPlaceholder.VideoItem)?.userVideo?.id ?: it.javaClass.simpleName }

    @Test
    fun aPageOfPreviewsBecomesRowsAndTheNextPageIsAppendedUntilThereIsNoMore() {
        answers += page(preview("a"), preview("b", VideoStyleResponse.BLURRED), next = mapOf("page" to "2"))
        answers += page(preview("c"))

        delegate.refreshVideos("u1", isOwnProfile = false, showSkeleton = true)
        val first = rows()[0] as ItemPlaceholder.VideoItem
        // The first row's preview url, duration and url parameter must come from preview "a".
        assertEquals(listOf("a.png", "0:1a", "a"), listOf(first.previewUrl, first.duration, first.userVideo.urlParams!!["v"]))
        // A BLURRED response style must reach the row as the BLURRED preview style.
        assertEquals(VideoPreviewStyle.BLURRED, (rows()[1] as ItemPlaceholder.VideoItem).previewStyle)

        delegate.loadMoreVideos("u1", isOwnProfile = false, isPaging = true)
        // The second call finds no next page, so only two requests are recorded and the empty
        // queue is never touched.
        delegate.loadMoreVideos("u1", isOwnProfile = false, isPaging = true)
        assertEquals(listOf("a", "b", "c"), ids())
        assertEquals(listOf("page u1 {}", "page u1 {page=2}"), calls)
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorAndAFailedPageEndsTheListWithAnErrorRow() {
        answers += DataWrapper(Status.Error(null, "down"))
        delegate.refreshVideos("u1", isOwnProfile = false, showSkeleton = true)
        // A failed first load should replace the list with the Error state.
        assertEquals(ItemList.Error, holder.mutableScreenStateFlow.value)

        answers += page(preview("a"), next = mapOf("page" to "2"))
        answers += DataWrapper(Status.Error(null, "down"))
        delegate.refreshVideos("u1", isOwnProfile = false, showSkeleton = true)
        delegate.loadMoreVideos("u1", isOwnProfile = false, isPaging = true)
        // A failed next page should keep the loaded row and append one error row.
        assertEquals(listOf("a", "ErrorItem"), ids())
    }

    @Test
    fun aDeletedVideoLeavesTheListAndTheProfileIsRefreshed() {
        answers += page(preview("a"), preview("b"))
        delegate.refreshVideos("u1", isOwnProfile = false, showSkeleton = true)

        delegate.openVideo("a")
        // Calling openVideo with "a" is expected to remove that row and keep "b".
        assertEquals(listOf("b"), ids())
        // The clip is dropped before the server delete, and both use the video id.
        assertEquals(listOf("page u1 {}", "drop clip a", "delete a"), calls)
        // tryReceive does not suspend; each channel must already hold the signal, a Unit refresh
        // request and true for the snackbar.
        assertEquals(Unit, holder.needRefreshProfileChannel.tryReceive().getOrNull())
        assertEquals(true, holder.showVideoDeleteSnackbarChannel.tryReceive().getOrNull())
    }
}
