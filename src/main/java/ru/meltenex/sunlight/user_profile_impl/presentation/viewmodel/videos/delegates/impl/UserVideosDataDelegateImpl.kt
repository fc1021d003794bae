/*
 * Keeps the user's video list as a list of UI blocks and publishes each new version to the
 * screen-state flow held in the shared UserVideosDataDelegateState, along with loader, error,
 * snackbar and refresh signals. Loads run one at a time through loadJob; page data comes in
 * through setVideosData or appendVideosData, which pass through updateBlocks and end in
 * publishBlocks, the one place that replaces blocks and the screen state. Upload progress from a
 * LiveData observed for the delegate's whole life, and publish states collected in scope, patch
 * the matching video items in place. The observer stays registered until clear is called.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl

import androidx.lifecycle.LiveData
import clips.ClipDeleter
import dispatchers.DispatchersProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.profile.mapper.ProfileVideoMapper
import app.model.selection.Profile
import app.profile.preview.UserVideoPreviewsResponse
import app.publish.PublishVideoStateProvider
import app.resources16.StringProvider
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.shared.video_recorder.worker.WorkState
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.extensions.orFalse
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.DeleteUserVideoInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.GetUserVideosInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle
import video.ItemList
import video.ItemPlaceholder as UserVideosUiBlock
import app.model.screen.ViewItem
import app.resources18.AppStrings
import upload.VideoUploadStatusFlow as SympathyDataMapper
import upload.VideoUploadRepository
import video.profile.VideoProfileView

/**
 * Делегате, управляющий данными видеопрофиля пользователя.
 * */
class UserVideosDataDelegateImpl(
    internal val resourceProvider: StringProvider,
    private val userVideosMapper: VideoUploadRepository,
    private val userVideosUiBlockMapper: SympathyDataMapper,
    private val userVideosBlockMapper: ProfileVideoMapper,
    internal val getUserVideosInteractor: GetUserVideosInteractor,
    internal val deleteUserVideoInteractor: DeleteUserVideoInteractor,
    internal val cancelAlviNexUploadingInteractor: ClipDeleter,
    internal val datingPublishVideoResultProvider: PublishVideoStateProvider,
    internal val flowHolder: UserVideosDataDelegateState,
    private val videoUploadStateLiveData: LiveData<CurrentState>,
    dispatchersProvider: DispatchersProvider
) : BaseViewModelDelegate(dispatchersProvider), VideoProfileView {

    /**
     * Set by each load call; updateBlocks reads it to decide whether a Title block goes first.
     */
    private var ownProfile: Boolean = false
    /**
     * The last load started by loadMoreVideos or reloadVideos; while it is active, both calls
     * return without starting another load.
     */
    private var loadJob: Job? = null
    /**
     * Holds the flag written by setEditMode; observeLoading exposes it, while emitLoaderVisibility
     * writes to flowHolder's shared flow instead.
     */
    private val mutableLoaderFlow = MutableStateFlow(false)
    private val loaderFlow: Flow<Boolean> = mutableLoaderFlow.asStateFlow()
    /**
     * The same instance is passed to observeForever and removeObserver, since LiveData removes an
     * observer only by that exact object.
     */
    private val videoUploadStateObserver = FunctionObserver(::onVideoUploadStateChanged)

    /**
     * Starts as ten skeleton items, so the screen has placeholders before the first load finishes.
     */
    internal var blocks: List<UserVideosUiBlock> = createSkeletonBlocks()
    /**
     * Replaced only when a non-empty page arrives, and cleared by refreshVideos.
     */
    internal var nextPage: Map<String, String> = mapOf()

    init {
        subscribePublishVideo()
        // observeForever keeps this observer registered without a lifecycle owner, until clear
        // removes it.
        videoUploadStateLiveData.observeForever(videoUploadStateObserver)
    }

    override fun clear() {
        super.clear()
        videoUploadStateLiveData.removeObserver(videoUploadStateObserver)
    }

    /**
     * Title blocks are dropped here because showBlocks adds a fresh Title for the own profile;
     * keeping them would show two. Skeleton, loading and error blocks pass through unchanged.
     */
    override fun setEditMode(isEditMode: Boolean) {
        val updated = blocks
            .filter { it !is UserVideosUiBlock.Title }
            .map { block ->
                if (block is UserVideosUiBlock.VideoItem) {
                    block.copy(isEditMode = isEditMode)
                } else {
                    block
                }
            }
        mutableLoaderFlow.value = (isEditMode)
        showBlocks(updated)
    }

    /**
     * If a load is already active, loadMoreVideos returns early, so the skeleton can be shown
     * without a new request.
     */
    override fun refreshVideos(
        userId: String,
        isOwnProfile: Boolean,
        showSkeleton: Boolean
    ) {
        nextPage = mapOf()
        if (showSkeleton) publishBlocks(createSkeletonBlocks())
        loadMoreVideos(userId, isOwnProfile, isPaging = false)
    }

    /**
     * Deletes the video with this id: the clip is removed on the uploading side first, then the
     * server delete is requested.
     */
    override fun openVideo(videoId: String) {
        scope.launchWithCatch(`catch` = {
            emitLoaderVisibility(false)
            flowHolder.errorChannel.send(resourceProvider.getString(AppStrings.user_profile__common_error_message))
        }) {
            emitLoaderVisibility(true)
            cancelAlviNexUploadingInteractor.deleteClip(videoId)
            val resultResponse = deleteUserVideoInteractor.deleteUserVideo(videoId)
            if (resultResponse.status is Status.Success) {
                flowHolder.needRefreshProfileChannel.send(Unit)
                // Filters blocks directly and calls publishBlocks, so the Title and other blocks
                // stay as they are and updateProfileState is not run.
                val updatedVideoItems =
                    blocks.filter { block -> (block as? UserVideosUiBlock.VideoItem)?.userVideo?.id != videoId }
                publishBlocks(updatedVideoItems)
                flowHolder.showVideoDeleteSnackbarChannel.send(true)
            }

            if (resultResponse.status is Status.Error) {
                // status is smart-cast to Status.Error here; a null message becomes an empty
                // string.
                flowHolder.errorChannel.send(resultResponse.status.message.orEmpty())
            }
            // Reached on Success and Error alike; if a call throws, the error handler runs instead
            // and hides the loader there.
            emitLoaderVisibility(false)
        }
    }

    /**
     * A failure goes to handleVideosError with the same isPaging flag, so a failed page adds an
     * error row instead of replacing the screen.
     */
    override fun loadMoreVideos(
        userId: String,
        isOwnProfile: Boolean,
        isPaging: Boolean
    ) {
        if (loadJob?.isActive == true) return

        ownProfile = isOwnProfile
        loadJob = scope.launchWithCatch(`catch` = {
            handleVideosError(isPaging)
        }, action = UserVideosDataDelegateImplLoadVideosClosure2(isPaging, this, userId))
    }

    override fun reloadVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean) {
        if (loadJob?.isActive == true) return

        ownProfile = isOwnProfile
        // On failure only the profile's video section is reset to a loading item, and the block
        // list is left untouched.
        loadJob = scope.launchWithCatch(`catch` = {
            emitProfileUserVideosUpdate()
        }, action = UserVideosDataDelegateImplLoadProfileVideosBlockClosure2(showSkeleton, this, userId))
    }
    override fun observeLoading(): Flow<Boolean> = loaderFlow

    /**
     * Collects publish states for as long as scope is alive; each state goes to the handler passed
     * to onEach.
     */
    private fun subscribePublishVideo() {
        scope.launch {
            datingPublishVideoResultProvider.states
                .onEach(UserVideosDataDelegateImplSubscribePublishVideoClosure1x1(this@UserVideosDataDelegateImpl)).collect()
        }
    }

    private fun onVideoUploadStateChanged(state: CurrentState) {
        // Idle updates are ignored, so an idle state never resets an item's upload flags.
        if (state.uploadState != WorkState.Idle) {
            updateVideoUploadingState(state)
        }
    }

    private fun updateVideoUploadingState(uploadState: CurrentState) {
        // getVideoBlocks returns only VideoItem blocks, so the cast cannot fail; skeleton, loading
        // and error blocks drop out of the result, and showBlocks adds the Title back.
        val updated = getVideoBlocks().map { block ->
            val video = block as UserVideosUiBlock.VideoItem
            if (video.userVideo.id == uploadState.clipId) {
                applyVideoUploadState(video, uploadState)
            } else {
                video
            }
        }
        showBlocks(updated)
        // A failed upload is cancelled on the uploading side as well
        if (uploadState.uploadState == WorkState.Failure) {
            scope.launch {
                cancelAlviNexUploadingInteractor.deleteClip(uploadState.clipId)
            }
        }
    }

    /**
     * Success switches the preview to DEFAULT, and any other state keeps the current style. A
     * failure marks the item only if it has a preview path: with previewPath null and Failure,
     * isUploadFailed stays false, while workState still becomes Failure.
     */
    private fun applyVideoUploadState(
        video: UserVideosUiBlock.VideoItem,
        state: CurrentState
    ) = video.copy(
        previewStyle = if (state.uploadState == WorkState.Success) {
            VideoPreviewStyle.DEFAULT
        } else {
            video.previewStyle
        },
        isUploadFailed = !video.previewPath.isNullOrEmpty() && state.uploadState == WorkState.Failure,
        workState = state.uploadState,
    )

    /**
     * An empty page still calls appendBlocks, which rebuilds the list from the existing videos and
     * so removes a trailing loading or error row. nextPage keeps its old value in that case.
     */
    internal suspend fun appendVideosData(data: UserVideoPreviewsResponse) {
        val map = userVideosMapper.map(data)
        if (map.reviews.isEmpty()) {
            appendBlocks(emptyList())
        } else {
            // The local named ownProfile takes the value last set by setEditMode, which is false
            // before any call, and passes it to mapPreview.
            val ownProfile = mutableLoaderFlow.value
            nextPage = data.pagination?.nextPage ?: emptyMap()
            appendBlocks(map.reviews.map { userVideosUiBlockMapper.mapPreview(it, ownProfile) })
        }
    }

    internal suspend fun setVideosData(data: UserVideoPreviewsResponse) {
        val map = userVideosMapper.map(data)
        if (map.reviews.isEmpty()) {
            showBlocks(emptyList())
        } else {
            val ownProfile = mutableLoaderFlow.value
            nextPage = data.pagination?.nextPage ?: emptyMap()
            showBlocks(map.reviews.map { userVideosUiBlockMapper.mapPreview(it, ownProfile) })
        }
    }

    /**
     * Clears the failure flag and sets Idle on the first item with this clip id; the call does
     * nothing when no item matches.
     */
    internal fun markVideoAsProcessing(clipId: String) {
        val videoIndex = blocks.indexOfFirst {
            it is UserVideosUiBlock.VideoItem && it.userVideo.id == clipId
        }
        if (videoIndex >= 0) {
            val updated = blocks.toMutableList()
            val video = updated[videoIndex] as UserVideosUiBlock.VideoItem
            updated[videoIndex] = video.copy(
                isUploadFailed = false,
                workState = WorkState.Idle,
            )
            publishBlocks(updated)
            updateProfileState()
        }
    }

    private fun getVideoBlocks(): List<UserVideosUiBlock> =
        blocks.filter { it is UserVideosUiBlock.VideoItem }

    private fun createSkeletonBlocks() =
        List(10) { UserVideosUiBlock.SkeletonItem }

    private fun hasVideoBlocks(): Boolean =
        getVideoBlocks().isNotEmpty()

    private fun showBlocks(newBlocks: List<UserVideosUiBlock>) {
        updateBlocks(newBlocks, isPaging = false)
    }
    private fun updateProfileState() {
        // Without a profile nothing is written. A profile without a videoBlock sets the section to
        // null.
        val profile = flowHolder.profileFlow.value ?: return
        val videoItems = profile.videoBlock?.let { videoBlock ->
            userVideosBlockMapper.mapVideoSection(
                profile.analytics?.isOwn.orFalse(),
                videoBlock,
                blocks
            )
        }
        flowHolder.profileUserVideosFlow.value = videoItems
    }

    internal suspend fun emitLoaderVisibility(isVisible: Boolean) {
        flowHolder.mutableLoaderSharedFlow.emit(isVisible)
    }

    internal suspend fun emitProfileUserVideosUpdate() {
        flowHolder.profileUserVideosFlow.emit(ViewItem.LoadingItem)
    }

    /**
     * Errors are handled in three ways: a failed page appends an ErrorItem row, a failed reload
     * with videos on screen sends a message, and otherwise the whole list switches to the Error
     * state.
     */
    internal suspend fun handleVideosError(isPaging: Boolean) {
        if (isPaging) {
            appendBlock(UserVideosUiBlock.ErrorItem)
        } else if (hasVideoBlocks()) {
            flowHolder.errorChannel.send(resourceProvider.getString(AppStrings.user_profile__common_error_message))
        } else {
            flowHolder.mutableScreenStateFlow.emit(ItemList.Error)
        }
    }

    /**
     * A first load over an empty list shows skeletons; if videos are already shown, the separate
     * loader appears and the list stays visible.
     */
    internal suspend fun showLoadingState(isPaging: Boolean) {
        if (isPaging) {
            appendBlock(UserVideosUiBlock.LoadingItem)
        } else {
            if (hasVideoBlocks()) {
                emitLoaderVisibility(true)
            } else {
                publishBlocks(createSkeletonBlocks())
            }
        }
    }

    /**
     * Writes blocks before the screen state, so later steps read the same list the screen
     * received.
     */
    internal fun publishBlocks(value: List<UserVideosUiBlock>) {
        blocks = value
        flowHolder.mutableScreenStateFlow.value = ItemList.Content(value)
    }

    private fun appendBlock(block: UserVideosUiBlock) {
        updateBlocks(listOf(block), isPaging = true)
    }

    private fun appendBlocks(blocks: List<UserVideosUiBlock>) {
        updateBlocks(blocks, isPaging = true)
    }

    /**
     * With paging, only existing VideoItems are kept before the new blocks. For example, [Title,
     * V1, V2, LoadingItem] plus [V3] on the own profile becomes [Title, V1, V2, V3]. Without
     * paging, the list becomes the optional Title followed by newBlocks.
     */
    private fun updateBlocks(
        newBlocks: List<UserVideosUiBlock>,
        isPaging: Boolean
    ) {
        val updatedBlocks = mutableListOf<UserVideosUiBlock>()
        // The own profile shows a title block above the videos
        if (ownProfile) {
            val title = flowHolder.profileFlow.value?.videoBlock?.addVideoLabel
            updatedBlocks.add(UserVideosUiBlock.Title(title))
        }
        if (isPaging) updatedBlocks.addAll(getVideoBlocks())
        updatedBlocks.addAll(newBlocks)
        publishBlocks(updatedBlocks)

        // The profile's video section is rebuilt only on full replacement, not on page appends.
        if (!isPaging) updateProfileState()
    }

    /**
     * Holds the flows and channels this delegate writes to. Whoever creates it keeps the other
     * ends for the screen to collect.
     */
    class UserVideosDataDelegateState(
        val mutableLoaderSharedFlow: MutableSharedFlow<Boolean>,
        val needRefreshProfileChannel: Channel<Unit>,
        val showVideoDeleteSnackbarChannel: Channel<Boolean>,
        val needRefreshVideosChannel: Channel<Unit>,
        val errorChannel: Channel<String>,
        val mutableScreenStateFlow: MutableStateFlow<ItemList>,
        val profileFlow: MutableStateFlow<Profile?>,
        val profileUserVideosFlow: MutableStateFlow<ViewItem?>,
    )
}
