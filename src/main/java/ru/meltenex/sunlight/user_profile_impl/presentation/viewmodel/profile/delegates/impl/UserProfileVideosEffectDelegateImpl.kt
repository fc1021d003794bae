/*
 * Turns user actions on the profile's video section into navigation, scroll-state storage and
 * signals on channels and flows. Most signals go through the injected UserProfileVideosFlowHolder,
 * so whoever holds it can collect them. Two conflated channels belong to this class and are read
 * through observeErrors and observeSuccess. Creating the instance starts collecting clip ids from
 * the clip store on scope.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import android.os.Parcelable
import app.router.DefaultsHolder
import dispatchers.DispatchersProvider
import app.model.selection.Profile
import app.model.selection.UserVideoNavigationData
import app.resources16.ColorResolver
import app.resources18.AppStrings
import app.navigation12.PrivoFenLauncher
import clips.ClipStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile2.ProfileEvents
import review.feed.FeedRequest
import review.feed.ShareSource
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.session.SessionInfoProvider
import userprofile.UserProfileScreens

class UserProfileVideosEffectDelegateImpl(
    private val router: DefaultsHolder,
    private val resourceProvider: ColorResolver,
    private val sessionInfoProvider: SessionInfoProvider,
    private val privoFenLauncher: PrivoFenLauncher,
    private val retryUploadAlviNexInteractor: ClipStore,
    private val flowHolder: UserProfileVideosFlowHolder,
    private val userProfileVideosScrollStateHolder: ProfileStateStore,
    dispatchersProvider: DispatchersProvider,
) : BaseViewModelDelegate(dispatchersProvider), ProfileEvents {

    /**
     * Only onRecordVideoClick sends here, and only for an authorized user. CONFLATED keeps a
     * single pending Unit, so several taps before collection deliver one signal.
     */
    private val videoRecordChannel = Channel<Unit>(Channel.CONFLATED)
    override fun observeErrors(): Flow<Unit> = videoRecordChannel.receiveAsFlow()
    /**
     * Only the VIDEO_REVIEW_ID_RESULT listener sends here; pin and delete results use
     * flowHolder.needRefreshVideosChannel instead.
     */
    private val needRefreshVideosChannel = Channel<Unit>(Channel.CONFLATED)
    override fun observeSuccess(): Flow<Unit> = needRefreshVideosChannel.receiveAsFlow()

    init {
        // collectLatest never completes on its own, so this coroutine runs until scope is
        // cancelled.
        scope.launch {
            handleRetryUploadVideoError()
        }
    }

    /**
     * Returns the review id stored by the VIDEO_REVIEW_ID_RESULT listener, read through
     * removeVideoReviewId.
     */
    override fun getVideosScrollKey(): String? {
        return userProfileVideosScrollStateHolder.removeVideoReviewId()
    }

    override fun saveScrollState(position: Int, scrollState: Parcelable?) {
        userProfileVideosScrollStateHolder.putState(position, scrollState)
    }

    /**
     * Reads back the state that saveScrollState stored under the same position, through
     * removeState.
     */
    override fun getScrollState(position: Int): Parcelable? {
        return userProfileVideosScrollStateHolder.removeState(position)
    }

    override fun onRecordVideoClick() {
        withAuthRequired(
            AppStrings.user_profile__auth_dialog_video_record
        ) {
            videoRecordChannel.trySend(Unit)
        }
    }

    override fun onVideoReviewCreated(data: UserVideoNavigationData) {
        // Runs only when a profile with analytics is present; otherwise neither the launch nor the
        // three result listeners happen. Inside apply, userId comes from the analytics object.
        flowHolder.profileFlow.value?.analytics?.apply {
            privoFenLauncher.launchInPlay(
                customerId = userId,
                navModel = FeedRequest.BloggerOwnRequest(
                    ShareSource.BloggerProfileSource.instance,
                    data.id,
                    paramsForNetworkCall = data.urlParams,
                ),
                sourceBlock = SunlightAnalyticBlock.BLOGGER_PROFILE
            )

            router.setResultListener("VIDEO_REVIEW_ID_RESULT") {
                // The result is cast to String, so a value of any other type throws
                // ClassCastException here.
                userProfileVideosScrollStateHolder.putVideoReviewId(it as String)
                needRefreshVideosChannel.trySend(Unit)
            }
            router.setResultListener("PIN_SUCCESS_RESULT") {
                flowHolder.needRefreshVideosChannel.trySend(Unit)
            }
            router.setResultListener("DELETE_SUCCESS_RESULT") {
                // Asks for the delete snackbar first, then for a video list refresh.
                flowHolder.showVideoDeleteSnackbarChannel.trySend(true)
                flowHolder.needRefreshVideosChannel.trySend(Unit)
            }
        }
    }

    override fun onVideoPreviewClick() {
        // With no profile or analytics loaded, the click does nothing.
        flowHolder.profileFlow.value?.analytics?.userId?.let { userId ->
            router.navigateTo(UserProfileScreens.videosScreen(userId))
        }
    }

    override fun onVideoDeleteClick(videoId: String) {
        // emit is a suspend call, so it runs in a coroutine.
        scope.launch { flowHolder.mutableShowDeleteVideoDialogSharedFlow.emit(videoId) }
    }

    override fun onRetryUploadVideoClick(clipId: String) {
        scope.launch {
            retryUploadAlviNexInteractor.removeClip(clipId)
        }
    }

    private suspend fun handleRetryUploadVideoError() {
        // Each emitted string is used as an error message, and an empty one is replaced with the
        // common error text. collectLatest cancels a send still suspended when the next value
        // arrives.
        retryUploadAlviNexInteractor.observeClipIds().collectLatest { errorMessage ->
            flowHolder.errorChannel.send(
                errorMessage.ifEmpty {
                    resourceProvider.getString(AppStrings.user_profile__common_error_message)
                }
            )
        }
    }

    /**
     * When the user is not authorized, block is skipped and the message for stringResId is sent to
     * authorizationChannel instead. That send suspends inside a coroutine, so the caller is not
     * blocked.
     */
    private fun withAuthRequired(stringResId: Int, block: () -> Unit) {
        if (!sessionInfoProvider.isAuthorized()) {
            scope.launch {
                flowHolder.authorizationChannel.send(resourceProvider.getString(stringResId))
            }
        } else {
            block()
        }
    }

    /**
     * Groups the shared state and channels that this delegate writes to, so the owner can observe
     * them in one place.
     */
    class UserProfileVideosFlowHolder(
        val profileFlow: MutableStateFlow<Profile?>,
        val authorizationChannel: Channel<String>,
        val needRefreshVideosChannel: Channel<Unit>,
        val errorChannel: Channel<String>,
        val mutableShowDeleteVideoDialogSharedFlow: MutableSharedFlow<String>,
        val showVideoDeleteSnackbarChannel: Channel<Boolean>,
    )
}
