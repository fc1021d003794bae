/*
 * Drives the profile edit screen: it loads edit data through the interactor into an ItemsState
 * held in the shared FlowHolder, and turns avatar, video, description and action clicks into
 * AvatarDialogCommand events for the view. Avatar and video deletions and form results end in a
 * data refresh, followed by signals on the FlowHolder channels. Video list scrolling and video
 * clicks are passed straight through to the video delegate. All work runs in viewModelScope, and
 * loading starts from init.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import profile.ImagePickRequest
import video.VideoBootstrap
import app.userprofile.UserProfileNavigator
import profile.edit.ProfileEditListener
import app.model.action.AvatarDialogCommand
import app.model.action.ItemsState
import app.model.action.ProfileItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.router.DefaultsHolder as AppRouter
import profile2.ProfileLoader as UserProfileLoadDataDelegate
import profile2.ProfileEvents as UserProfileVideosDelegate
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileAvatarInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.EditableFieldMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.ProfileEditUiBlocksFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction
import app.common.provider.Entity as VideoBootstrapMapper
import app.model.selection.UserVideoNavigationData

/**
 * Implements ProfileEditListener and UserProfileVideosDelegate so the view can hand all its
 * callbacks to this one object; the delegate interface is met by forwarding to
 * videosEffectDelegate.
 */
class UserProfileEditViewModel(
    private val flowHolder: FlowHolder,
    private val profileEditInteractor: UserProfileEditInteractor,
    private val profileAvatarInteractor: UserProfileAvatarInteractor,
    private val profileEditUiBlocksFactory: ProfileEditUiBlocksFactory,
    private val profilePreferences: ProfilePreferences,
    private val descriptionMapper: EditableFieldMapper,
    private val videoBootstrapMapper: VideoBootstrapMapper,
    private val videosEffectDelegate: UserProfileVideosDelegate,
    private val userProfileAvatarLauncher: UserProfileNavigator,
    private val router: AppRouter,
    private val profileAvatarStateProvider: ProfileAvatarStateProvider,
    private val profileDataDelegate: UserProfileLoadDataDelegate
) : ViewModel(),
    ProfileEditListener,
    UserProfileVideosDelegate {

    /**
     * Read-only view of the event flow; whether events are replayed or buffered for late
     * collectors depends on how the FlowHolder's MutableSharedFlow was built.
     */
    val uiEvents: SharedFlow<AvatarDialogCommand> = flowHolder.mutableUiEventFlow.asSharedFlow()

    val uiState: StateFlow<ItemsState> = flowHolder.mutableUiStateFlow.asStateFlow()

    /**
     * receiveAsFlow makes each channel fan-out: every value goes to only one collector, and values
     * sent while no one collects stay in the channel or hold the sender, depending on its
     * capacity.
     */
    val snackbarFlow = flowHolder.showUserInfoChangesSavedSnackbarChannel.receiveAsFlow()
    val refreshFlow = flowHolder.refreshChannel.receiveAsFlow()
    private val exceptionHandler = ExceptionHandler2(CoroutineExceptionHandler.Key)

    /**
     * Loading starts as soon as the ViewModel is created; start can be called again later to
     * reload.
     */
    init {
        start()
    }

    /**
     * Picks the state shown before loading from the current one: Failed when data is already
     * shown, Empty otherwise. For example, on first load from any non-Data state the screen gets
     * Empty.
     */
    private fun updateLoadingState() {
        flowHolder.mutableUiStateFlow.value =
            if (uiState.value is ItemsState.Data) ItemsState.Failed else ItemsState.Empty
    }

    private fun loadScreenData() {
        updateLoadingState()

        // Only a Success status with non-null data replaces the state with built UI blocks, and an
        // Error status sets Loading; any other status, or Success with null data, keeps the state
        // set by updateLoadingState.
        viewModelScope.launch(exceptionHandler) {
            val bundle = profileEditInteractor.loadProfileEditData()
            bundle.data?.apply {
                if (bundle.status is Status.Success) {
                    flowHolder.mutableUiStateFlow.value =
                        ItemsState.Data(profileEditUiBlocksFactory.create(this))
                }
            }

            bundle.apply {
                if (status is Status.Error) {
                    flowHolder.mutableUiStateFlow.value = ItemsState.Loading
                }
            }
        }
    }

    private fun emitUiEvent(event: AvatarDialogCommand) {
        viewModelScope.launch {
            flowHolder.mutableUiEventFlow.emit(event)
        }
    }

    private fun openViewData(viewData: ViewData) {
        viewModelScope.launch {
            flowHolder.mutableUiEventFlow.emit(AvatarDialogCommand.OpenScreenByViewData(viewData))
            // The listener is registered only after emit returns, in the same coroutine, and each
            // call registers it again; a result for this key leads to onDorsaToUpdated.
            router.setResultListener("DATING_FORM_IS_CHANGED") { _ ->
                onDorsaToUpdated()
            }
        }
    }

    /**
     * Uses suspending send, so each signal waits for room in its channel instead of being dropped,
     * and the snackbar signal comes after the profile signal; refreshChannel is not signalled
     * here.
     */
    private fun onDorsaToUpdated() {
        viewModelScope.launch {
            profileDataDelegate.refresh()
            flowHolder.refreshProfileChannel.send(Unit)
            flowHolder.showUserInfoChangesSavedSnackbarChannel.send(true)
        }
    }

    fun start() {
        loadScreenData()
    }

    fun onBackClicked() = router.goBack()

    /**
     * With an avatar present the dialog also offers DELETE_PHOTO; without one it offers only
     * gallery and camera.
     */
    override fun onAvatarStateChanged(hasAvatar: Boolean) = emitUiEvent(
        AvatarDialogCommand.OpenAvatarDialog(
            actions = if (hasAvatar)
                listOf(
                    UserAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY,
                    UserAvatarDialogAction.MAKE_PHOTO,
                    UserAvatarDialogAction.DELETE_PHOTO
                )
            else
                listOf(
                    UserAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY,
                    UserAvatarDialogAction.MAKE_PHOTO
                )
        )
    )

    override fun onRetry() = emitUiEvent(AvatarDialogCommand.DismissAvatarDialog)

    /**
     * Hands the chosen action back to the view as a command instead of acting on it here.
     */
    fun onAvatarDialogAction(action: UserAvatarDialogAction) = emitUiEvent(
        AvatarDialogCommand.HandleAvatarDialogAction(action)
    )

    /**
     * On Success the avatar flag is cleared before the refresh, so readers of the provider see no
     * avatar. On Error the message is shown, or an empty string when it is null. emitUiEvent
     * starts its own coroutine, so the error emit does not hold this one.
     */
    fun onDeletePhotoAvatarClick() {
        viewModelScope.launch(exceptionHandler) {
            val bundle = profileAvatarInteractor.deletePhotoAvatar()
            bundle.apply {
                if (status is Status.Success) {
                    profileAvatarStateProvider.setAvatarState(false)
                    onProfileDataUpdated()
                }
                if (status is Status.Error) emitUiEvent(
                    AvatarDialogCommand.OpenErrorDialog((status as Status.Error).message ?: "")
                )
            }
        }
    }

    /**
     * Same Success and Error handling as photo deletion, but the avatar flag is left unchanged.
     */
    fun onDeleteCyraNexClicked() {
        viewModelScope.launch(exceptionHandler) {
            val bundle = profileAvatarInteractor.deleteCyraNex()
            bundle.apply {
                if (status is Status.Success) onProfileDataUpdated()
                if (status is Status.Error) emitUiEvent(
                    AvatarDialogCommand.OpenErrorDialog((status as Status.Error).message ?: "")
                )
            }
        }
    }

    fun startAvatarEditing(imagePath: String) {
        // 102 is the request code of the avatar editor
        userProfileAvatarLauncher.openUserProfile(
            profilePreferences.getUserId(),
            ImagePickRequest.EditAvatarImage(imagePath),
            102,
        )
    }

    /**
     * Passes the same request value, 102, as startAvatarEditing.
     */
    fun startVideoEditing(model: VideoBootstrap) {
        userProfileAvatarLauncher.openUserProfile(
            profilePreferences.getUserId(),
            ImagePickRequest.EditVideoBootstrap(model),
            102
        )
    }

    /**
     * Success with null data opens nothing and shows no error; only an Error status produces the
     * error dialog.
     */
    fun getVideoBootstrapAndOpenGallery() {
        viewModelScope.launch(exceptionHandler) {
            val bundle = profileAvatarInteractor.getCyraNexBootstrap()
            bundle.apply {
                data?.let {
                    if (status is Status.Success) {
                        emitUiEvent(
                            AvatarDialogCommand.OpenVideoGallery(
                                model = videoBootstrapMapper.map(it)
                            )
                        )
                    }
                }

                if (status is Status.Error) emitUiEvent(
                    AvatarDialogCommand.OpenErrorDialog((status as Status.Error).message ?: "")
                )
            }
        }
    }

    /**
     * trySend never suspends: if a channel has no room, the signal is dropped instead of waiting.
     * refresh runs first, so both signals go out only after it returns.
     */
    fun onProfileDataUpdated() {
        viewModelScope.launch {
            profileDataDelegate.refresh()
            flowHolder.refreshChannel.trySend(Unit)
            flowHolder.refreshProfileChannel.trySend(Unit)
        }
    }

    /**
     * Sends the same two signals as onProfileDataUpdated but without refreshing the delegate
     * first.
     */
    fun onRefreshTriggered() {
        flowHolder.refreshChannel.trySend(Unit)
        flowHolder.refreshProfileChannel.trySend(Unit)
    }

    /**
     * Maps the tapped item to dialog content and shows it as a description dialog.
     */
    override fun onItemClicked(item: ProfileItem.InfoItem) =
        emitUiEvent(AvatarDialogCommand.OpenDescriptionDialog(descriptionMapper.map(item)))

    /**
     * A null viewData is ignored; primary and secondary actions are handled the same way.
     */
    override fun onPrimaryAction(viewData: ViewData?) {
        viewData?.let { openViewData(it) }
    }

    override fun onSecondaryAction(viewData: ViewData?) {
        viewData?.let { openViewData(it) }
    }

    /**
     * This and the overrides below forward unchanged to videosEffectDelegate, which holds the
     * video scroll state and effects.
     */
    override fun getScrollState(position: Int): Parcelable? =
        videosEffectDelegate.getScrollState(position)

    override fun saveScrollState(position: Int, scrollState: Parcelable?) =
        videosEffectDelegate.saveScrollState(position, scrollState)

    override fun observeSuccess(): Flow<Unit> = videosEffectDelegate.observeSuccess()

    override fun observeErrors(): Flow<Unit> = videosEffectDelegate.observeErrors()

    override fun getVideosScrollKey(): String? = videosEffectDelegate.getVideosScrollKey()

    override fun onVideoReviewCreated(data: UserVideoNavigationData) =
        videosEffectDelegate.onVideoReviewCreated(data)

    override fun onRecordVideoClick() = videosEffectDelegate.onRecordVideoClick()

    override fun onVideoPreviewClick() = videosEffectDelegate.onVideoPreviewClick()

    override fun onVideoDeleteClick(videoId: String) = videosEffectDelegate.onVideoDeleteClick(videoId)

    /**
     * Video counterpart of onAvatarStateChanged: DELETE_VIDEO is offered only when hasAvatar is
     * true.
     */
    override fun onAvatarPlaceholderChanged(hasAvatar: Boolean) = emitUiEvent(
        AvatarDialogCommand.OpenAvatarDialog(
            actions = if (hasAvatar) listOf(
                UserAvatarDialogAction.CHOOSE_VIDEO_FROM_GALLERY,
                UserAvatarDialogAction.DELETE_VIDEO
            )
            else listOf(UserAvatarDialogAction.CHOOSE_VIDEO_FROM_GALLERY)
        )
    )

    override fun onRetryUploadVideoClick(clipId: String) = videosEffectDelegate.onRetryUploadVideoClick(clipId)

    /**
     * Holds the mutable flows and channels, so the code that builds it chooses their capacity and
     * replay. The ViewModel writes to them and exposes read-only views, except
     * refreshProfileChannel, which it only sends to and never exposes.
     */
    class FlowHolder(
        val mutableUiStateFlow: MutableStateFlow<ItemsState>,
        val mutableUiEventFlow: MutableSharedFlow<AvatarDialogCommand>,
        val refreshChannel: Channel<Unit>,
        val refreshProfileChannel: Channel<Unit>,
        val showUserInfoChangesSavedSnackbarChannel: Channel<Boolean>
    )
}
