/*
 * Publishes a recorded video review and returns to the previous screen. sendReview raises the
 * loading flag and asks the create interactor for a review. On success it logs analytics,
 * schedules a background upload with a completion URL, emits a success event, optionally passes a
 * rating popup back through the router and exits. On error it posts the message to a conflated
 * channel. onPlayerValidationResult is a separate path that hands the injected validation data
 * back and exits without creating a review.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import videoreview2.PublishClickEvent
import videoreview2.VideoPublishRecordedEvent
import videoreview2.VideoReviewSuccessEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dispatchers.DispatchersProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.analytics10.AnalyticsMapper
import app.router.DefaultsHolder
import app.clip.events.ClipActions
import rating.AppRatingPopup
import recorder.RecorderData
import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadMetadata
import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.CreateVideoReviewInteractor
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.DatingPublishVideoInteractor
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.review.model.ValidateVideoReviewData
import videoreview.model.CreateVideoReviewResponse

class DatingPublishVideoViewModel @AssistedInject constructor(
    @Assisted private val validateVideoReviewData: ValidateVideoReviewData,
    @Assisted private val recorderData: RecorderData,
    private val createVideoReviewInteractor: CreateVideoReviewInteractor,
    private val createSuccessUploadEndpointInteractor: DatingPublishVideoInteractor,
    private val uploadStarter: UploadWorkerScheduler,
    private val profilePreferences: ProfilePreferences,
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider,
    private val router: DefaultsHolder,
    private val appRatingPopupMapper: AnalyticsMapper,
    private val publishVideoResultHolder: ClipActions
) : ViewModel() {

    /**
     * Read from preferences once, on first use; startUpload reads the id from profilePreferences
     * again instead of using this value.
     */
    private val userId: String by lazy { profilePreferences.getUserId() }

    private val _loadingState = MutableStateFlow(false)
    private val loadingStateFlow: Flow<Boolean> by lazy { _loadingState.asStateFlow() }
    val loadingState: Flow<Boolean>
        get() = loadingStateFlow

    /**
     * Conflated, so only the newest unread error is kept. Through receiveAsFlow each message goes
     * to a single collector rather than to all of them.
     */
    private val errorChannel = Channel<String>(Channel.CONFLATED)
    private val errorMessagesFlow: Flow<String> by lazy {
        errorChannel.receiveAsFlow()
    }
    val errorMessages: Flow<String>
        get() = errorMessagesFlow

    /**
     * Conflated like errorChannel: repeated successes before collection collapse into one event.
     */
    private val successChannel = Channel<Unit>(Channel.CONFLATED)
    private val successEventsFlow: Flow<Unit> by lazy {
        successChannel.receiveAsFlow()
    }
    val successEvents: Flow<Unit>
        get() = successEventsFlow

    /**
     * The injected validation data is passed back under RESULT_KEY before leaving, and no review
     * is created on this path.
     */
    fun onPlayerValidationResult() {
        router.sendResult(RESULT_KEY, validateVideoReviewData)
        router.exit()
    }

    fun sendReview(customMessage: String) {
        sendVideoReview(customMessage)
    }

    /**
     * Each upload param becomes a VideoUploadMetadata with the same key and value, in the same
     * order; two params give two entries. The completion endpoint is built from the same clipId
     * that is enqueued, so the upload and its completion refer to one clip.
     */
    private fun startUpload(data: CreateVideoReviewResponse) {
        val uploadData = VideoUploadData(
            url = data.hlsVideoUpload.url,
            meta = data.hlsVideoUpload.params.map {
                VideoUploadMetadata(
                    key = it.key,
                    value = it.value
                )
            },
        )

        val completeUrl = createSuccessUploadEndpointInteractor.buildLoadedUrl(
            clipId = data.clipId
        )

        uploadStarter.enqueueFreshUpload(
            clipId = data.clipId,
            uploadData = uploadData,
            recorderData = recorderData,
            successEndpoint = completeUrl
        )

        analytics.sendEvent(
            event = VideoPublishRecordedEvent(
                videoSource = recorderData,
                customerId = profilePreferences.getUserId()
            )
        )
    }

    /**
     * Runs on the IO dispatcher. The success event goes out first, a rating result is sent only
     * when the mapper returned a popup, and exit comes last.
     */
    private fun onSuccessSendReview(appRatingPopup: AppRatingPopup?) {
        viewModelScope.launch(dispatchersProvider.io()) {
            successChannel.trySend(Unit)
            appRatingPopup?.let {
                router.sendResult(
                    RESULT_KEY_SHOW_RATE_US,
                    appRatingPopup
                )
            }
            router.exit()
        }
    }

    private fun sendVideoReview(customMessage: String) {
        // Set before launching, so the loading state shows at once rather than after the coroutine
        // starts.
        _loadingState.value = true
        viewModelScope.launch {
            val result: DataWrapper<CreateVideoReviewResponse> =
                createVideoReviewInteractor.createVideoReview(customMessage)
            // Cleared for Success and Error and kept only while the status is still Loading.
            _loadingState.value = result.status is Status.Loading
            when (val status = result.status) {
                is Status.Error -> {
                    // A null error message is sent as an empty string.
                    errorChannel.trySend(status.message.orEmpty())
                    analytics.sendEvent(
                        event = VideoReviewSuccessEvent(
                            isSuccess = false
                        )
                    )
                }

                is Status.Success -> {
                    analytics.sendEvent(
                        event = PublishClickEvent(
                            customerId = userId
                        )
                    )
                    analytics.sendEvent(
                        event = VideoReviewSuccessEvent(
                            isSuccess = true
                        )
                    )
                    // When Success carries no data, there is no upload, no success event and no
                    // exit, but the dismiss below still fires.
                    result.data?.let {
                        val appRatingPopup = appRatingPopupMapper.mapResponse(it.appRatingPopup)
                        startUpload(data = it)
                        onSuccessSendReview(appRatingPopup)
                    }
                    publishVideoResultHolder.sendDismiss()
                }

                is Status.Loading -> {}
            }

        }
    }

    /**
     * Dagger builds this with the two per-screen arguments and injects the remaining constructor
     * dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            validateVideoReviewData: ValidateVideoReviewData,
            recorderData: RecorderData
        ): DatingPublishVideoViewModel
    }

    private companion object {
        /**
         * These keys pair each sent result with its reader, so a screen that reads it must use the
         * same string.
         */
        private const val RESULT_KEY = "VALIDATE_VIDEO_REVIEW_PLAYER_RESULT"
        private const val RESULT_KEY_SHOW_RATE_US = "RATE_APP_ON_PUBLISH_VIDEO_RESULT"
    }

}
