/*
 * Opens the own-videos fragment for user u1 under Robolectric, with a real UserVideosViewModel
 * built from a data delegate and an effects delegate over fakes. The view model and both delegates
 * get the same loader, delete-dialog, snackbar, error, refresh and screen instances, each in its
 * own argument order. The fake paging interactor logs "page <id>" plus its param values and serves
 * the first or the next page from test fields, which a test sets before opening. Uploads come in
 * through a LiveData of CurrentState, and each click is followed by idling the main looper.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.di.registry.FeatureRegistry
import app.feature.manager.UninitializedFeatureContainer
import app.navigation12.VideoReviewCreateLauncher
import app.profile.binding.UserVideoBinding
import app.profile.binding.VideoAddBinding2
import app.profile.binding.VideosSwipeRefreshBinding
import app.profile.mapper.ProfileVideoMapper
import app.profile.preview.UserVideoPreviewsResponse
import app.profile.preview.VideoPreviewPlateResponse
import app.profile.preview.VideoPreviewResponse
import app.publish.PublishVideoState
import app.publish.PublishVideoStateProvider
import app.resources16.ColorResolver
import app.resources16.StringProvider
import app.resources18.AppStrings
import app.resources18.ViewIds
import app.router.DefaultsHolder
import clips.ClipDeleter
import clips.ClipStore
import host.answering
import host.unused
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoPreviewPlateStyleResponse
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoStyleResponse
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.shared.video_recorder.worker.WorkState
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileDeleteVideoBottomSheetBinding
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.DeleteUserVideoInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.GetUserVideosInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.ProfileStateStore
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileVideosEffectDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.UserVideosViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl.UserVideosDataDelegateImpl
import upload.VideoUploadRepository
import upload.VideoUploadStatusFlow
import video.ItemList
import video.ItemPlaceholder
import videorecord.AlviNexRecordLauncherData
import host.openProfileScreen
import host.shown
import host.row
import host.unconfined

/**
 * The videos screen of one's own profile over its view model and delegates, injected by the profile component of
 * user u1: the list with the upload tile, edit mode from the toolbar, a delete confirmed in the sheet, and the
 * upload tile opening the record sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserVideosScreenTest {
    /**
     * Log of fake calls, read in order by the assertions.
     */
    private val calls = mutableListOf<String>()
    private val dispatchers = unconfined()

    // The flows that the component shares between the view model and its two delegates.
    private val loader = MutableSharedFlow<Boolean>()
    private val deleteDialog = MutableSharedFlow<String>()
    private val snackbar = Channel<Boolean>(Channel.UNLIMITED)
    private val errors = Channel<String>(Channel.UNLIMITED)
    private val refreshVideos = Channel<Unit>(Channel.UNLIMITED)
    /**
     * Starts as empty content until the first page arrives.
     */
    private val screen = MutableStateFlow<ItemList>(ItemList.Content(emptyList()))

    /**
     * The id fills the image name, the params map and the duration text, so every preview is
     * distinct.
     */
    private fun preview(id: String, plate: VideoPreviewPlateResponse? = null) =
        VideoPreviewResponse(id, Image("$id.png"), VideoStyleResponse.DEFAULT, plate, mapOf("v" to id), false, "0:1$id")
    /**
     * A var so a test can replace the first page before opening the screen.
     */
    private var previews = listOf(preview("a"), preview("b"))
    // The next page's params after the first page, and its clips.
    private var next: Map<String, String>? = null
    /**
     * Served for any call whose paging params are not empty.
     */
    private var nextPreviews = emptyList<VideoPreviewResponse>()
    /**
     * Upload states of clips; the screen observes this only while it is shown.
     */
    private val uploads = MutableLiveData<CurrentState>()

    private fun viewModel(userId: String): UserVideosViewModel {
        val router = DefaultsHolder()
        val data = UserVideosDataDelegateImpl(
            object : StringProvider {
                override fun getFormattedString(resId: Int, vararg objects: Any) = "error"
                override fun getString(resId: Int) = "error"
            },
            VideoUploadRepository(),
            VideoUploadStatusFlow(),
            ProfileVideoMapper(),
            object : GetUserVideosInteractor {
                // Empty params mean the first page, which returns previews and offers next as the
                // following params; any other params return nextPreviews with no further page.
                // Each param value is appended to the log, so the first call logs "page u1" and a
                // call with {page=2} logs "page u1 2".
                override suspend fun getUserVideos(userId: String, pagingParams: Map<String, String>) =
                    DataWrapper(Status.Success, if (pagingParams.isEmpty()) UserVideoPreviewsResponse(previews, Pagination(null, next))
                        else UserVideoPreviewsResponse(nextPreviews, Pagination(null, null)))
                        .also { calls += "page $userId" + pagingParams.values.joinToString("") { " $it" } }
            },
            object : DeleteUserVideoInteractor {
                // Deletion always succeeds and logs "delete <id>".
                override suspend fun deleteUserVideo(videoId: String) = DataWrapper<Unit>(Status.Success).also { calls += "delete $videoId" }
            },
            object : ClipDeleter {
                override suspend fun deleteClip(clipId: String) = Unit
            },
            object : PublishVideoStateProvider { override val states = MutableSharedFlow<PublishVideoState>() },
            UserVideosDataDelegateImpl.UserVideosDataDelegateState(
                loader, Channel(Channel.UNLIMITED), snackbar, refreshVideos, errors, screen, MutableStateFlow(null), MutableStateFlow(null),
            ),
            uploads,
            dispatchers,
        )
        // The effects delegate gets the same refresh, error, delete-dialog and snackbar instances
        // as the data delegate.
        val effects = UserProfileVideosEffectDelegateImpl(
            router,
            answering<ColorResolver> { "error" },
            object : SessionInfoProvider { override fun isAuthorized() = true },
            unused(),
            answering<ClipStore> { emptyFlow<String>() },
            UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder(
                MutableStateFlow(null), Channel(), refreshVideos, errors, deleteDialog, snackbar,
            ),
            ProfileStateStore(),
            dispatchers,
        )
        val preferences = ProfilePreferences(RuntimeEnvironment.getApplication()).apply { setCustomerId("u1") }
        // The view model's state takes the same six instances again.
        return UserVideosViewModel(
            userId, router, data, effects, preferences,
            UserVideosViewModel.UserVideosViewModelState(loader, deleteDialog, snackbar, errors, refreshVideos, screen),
        )
    }

    /**
     * Records the source of the record navigation it is asked to show.
     */
    private val recordSheet = object : VideoReviewCreateLauncher {
        override fun showNavigation(fragmentManager: FragmentManager, data: AlviNexRecordLauncherData) {
            calls += "record sheet ${data.videoRecordNavModel.source}"
        }
    }

    /**
     * Only "injectVideos" is handled; the factory builds the view model for the id the fragment
     * passes in.
     */
    private fun openScreen() = openProfileScreen({ UserVideosFragment.newInstance("u1") }, calls, recordSheet) { method, fragment ->
        if (method == "injectVideos") {
            calls += "inject"
            fragment.viewModelFactory = object : UserVideosViewModel.Factory {
                override fun create(userId: String) = viewModel(userId)
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Video items become their ids and other items their class's simple name; the upload tile at
     * position 0 reads as "Title".
     */
    private fun rows(fragment: UserVideosFragment) =
        fragment.adapter.items.map { (it as? ItemPlaceholder.VideoItem)?.userVideo?.id ?: it.javaClass.simpleName }

    @After
    fun tearDown() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    @Test
    fun ownVideosListEditModeDeleteAndRecord() {
        val fragment = openScreen()
        val binding = VideosSwipeRefreshBinding.bind(fragment.requireView())
        // The first page is requested with empty params.
        assertEquals(listOf("component u1", "inject", "page u1"), calls)
        assertEquals(fragment.getString(AppStrings.user_video__own_videos_screen_title), binding.toolbar.title.toString())
        // The upload tile comes first, then the two clips.
        assertEquals(listOf("Title", "a", "b"), rows(fragment))
        assertTrue(binding.swipeRefreshLayout.visibility == View.VISIBLE)
        // Outside edit mode the toolbar offers edit, not done.
        assertTrue(binding.toolbar.menu.findItem(ViewIds.item_edit).isVisible)
        assertFalse(binding.toolbar.menu.findItem(ViewIds.item_done).isVisible)

        // Edit turns the rows' delete buttons on and swaps the menu to done.
        binding.toolbar.menu.performIdentifierAction(ViewIds.item_edit, 0)
        // Edit-mode flags of the video rows only, leaving out the tile.
        val editMode = { fragment.adapter.items.filterIsInstance<ItemPlaceholder.VideoItem>().map { it.isEditMode } }
        assertEquals(listOf(true, true), shown(editMode, listOf(true, true)))
        assertTrue(binding.toolbar.menu.findItem(ViewIds.item_done).isVisible)
        assertFalse(binding.toolbar.menu.findItem(ViewIds.item_edit).isVisible)

        // A row's delete asks in the sheet first; confirming deletes the video and drops its row.
        UserVideoBinding.bind(binding.recyclerViewVideos.row(1)).deleteButton.performClick()
        idle()
        // The delete button only opened the sheet.
        assertFalse(calls.any { it.startsWith("delete") })
        val sheet = fragment.childFragmentManager.findFragmentByTag("DeleteVideoBottomSheetFragment") as DeleteVideoBottomSheetFragment
        UserProfileDeleteVideoBottomSheetBinding.bind(sheet.requireView()).deleteButton.performClick()
        idle()
        // Confirming in the sheet deletes a.
        assertEquals("delete a", calls.last())
        // The list drops a and keeps the tile and b.
        assertEquals(listOf("Title", "b"), shown({ rows(fragment) }, listOf("Title", "b")))

        // The upload tile opens the record sheet for the blogger profile.
        VideoAddBinding2.bind(binding.recyclerViewVideos.row(0)).cardBackground.performClick()
        idle()
        // The source handed to the record sheet is BLOGGER_PROFILE.
        assertEquals("record sheet BLOGGER_PROFILE", calls.last())
    }

    @Test
    fun leavingTheScreenStopsFollowingTheUploads() {
        val fragment = openScreen()
        // The open screen follows the uploads.
        assertTrue(uploads.hasObservers())
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Removing the fragment also removes its observer.
        assertFalse(uploads.hasObservers())
    }

    @Test
    fun aFirstPageThatDoesNotFillTheScreenAsksForTheNext() {
        // With next set, the first page offers a second page that holds clip c.
        next = mapOf("page" to "2")
        nextPreviews = listOf(preview("c"))
        val fragment = openScreen()
        // Two clips fill the screen's top only: its layout, no scroll, asks for the next page.
        assertEquals(listOf("Title", "a", "b", "c"), shown({ rows(fragment) }, listOf("Title", "a", "b", "c")))
        // The second request carries the param value 2.
        assertEquals(listOf("page u1", "page u1 2"), calls.filter { it.startsWith("page") })
    }

    @Test
    fun anUploadingClipScrolledIntoAPinnedClipsRowShowsNoPin() {
        // 29 pinned clips, then one that is uploading: in a short list its row is one that a pinned clip had.
        previews = List(29) { preview("p$it", VideoPreviewPlateResponse(VideoPreviewPlateStyleResponse.IMPORTANT, "Pinned", null)) } + preview("u")
        val fragment = openScreen()
        val list = VideosSwipeRefreshBinding.bind(fragment.requireView()).recyclerViewVideos
        // Waits until all 31 rows are in the adapter.
        shown({ rows(fragment).size }, 31)
        // Clip u is uploading at 50.
        uploads.value = CurrentState(clipId = "u", uploadState = WorkState.Running(50))
        // The last video item carries the running state before the list is scrolled.
        shown({ fragment.adapter.items.filterIsInstance<ItemPlaceholder.VideoItem>().last().workState }, WorkState.Running(50))
        list.row(1, 100)
        // Scrolls 2000 pixels in 20-pixel steps, after which the test expects position 30 to have
        // a view holder.
        repeat(100) { list.scrollBy(0, 20) }
        // The pin is expected to be GONE on that row.
        assertEquals(View.GONE, UserVideoBinding.bind(list.findViewHolderForAdapterPosition(30)!!.itemView).imageViewVideoPin.visibility)
    }
}
