/*
 * Drives a video-review recording screen: on creation it asks the interactor whether a review can
 * be recorded, maps a successful response to ValidateVideoReviewData and keeps it in a field and
 * in validatorData. Duration picks and recorder progress update currentRecorderState, and every
 * such change, like changes to recordPeriodSeconds, goes through refreshRecordingState, which
 * publishes either a countdown action or an ordinary state on actions. The countdown action
 * carries a callback that reports the record period on limitReached. Submitting a recording needs
 * loaded validator data, opens the player screen and listens for validator data sent back.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dating.videoreview.DatingValidateVideoReviewResponse
import app.model.ItemDetailsMapper
import app.mvvm.livedata.SingleEventLiveData
import app.rating.model.ProportionSpec
import app.recorder.state.RecorderDurationState
import app.recorder.state.RecorderState
import app.recorder.state.SendState
import app.review.model.DurationItem
import app.review.model.ValidateVideoReviewData
import app.router.DefaultsHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import recorder.RecorderData
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordInteractor
import ru.meltenex.sunlight.dating_video_record_impl.domain.RecordLimitsProvider
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.alvinex.navigation.AlviNexRecordScreens

class AlviNexRecordViewModel(
    private val analyticBlock: SunlightAnalyticBlock,
    private val privoFenInteractor: AlviNexRecordInteractor,
    private val validateVideoRecordMapper: ItemDetailsMapper,
    private val getPickedVideoValidatorConfigInteractor: RecordLimitsProvider,
    private val router: DefaultsHolder,
) : ViewModel() {

    private val mutableValidatorData = MutableLiveData<ValidateVideoReviewData>()
    val validatorData: LiveData<ValidateVideoReviewData> = mutableValidatorData
    /**
     * Empty until a successful load has stored validator data, so callers can iterate it before
     * the reply arrives.
     */
    val videoReviewRules: List<DurationItem>
        get() = currentValidatorData?.duration?.items ?: emptyList()

    /**
     * Zero means no record period is set; any positive value lets refreshRecordingState post the
     * countdown action.
     */
    var recordPeriodSeconds = 0
        private set

    /**
     * Recomputed on each read from the current duration; before data is loaded the limits provider
     * receives null.
     */
    val pickedVideoValidatorConfig: ProportionSpec
        get() {
            val validatorData: ValidateVideoReviewData? = currentValidatorData
            val s: Int? = validatorData?.duration?.durationFromStorage
            return getPickedVideoValidatorConfigInteractor.createLimits(s)
        }

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableErrorMessage = SingleEventLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableErrorMessage

    private val mutableRecorderState = SingleEventLiveData<RecorderDurationState>()
    val recorderState: LiveData<RecorderDurationState> = mutableRecorderState

    private val mutableLimitReached = SingleEventLiveData<SendState>()
    val limitReached: LiveData<SendState> = mutableLimitReached

    private val mutableActions = SingleEventLiveData<RecorderState>()
    val actions: LiveData<RecorderState> = mutableActions

    /**
     * Mirror of validatorData read synchronously by the getters and submitRecording.
     */
    private var currentValidatorData: ValidateVideoReviewData? = null
    private var currentRecorderState = RecorderDurationState(15, 0)
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger2.logException("AlviNexRecorderViewModel", exception)
    }

    init {
        checkVideoReviewAvailable()
    }

    /** The hint's action closes the hint: the screen under it gets the recorder state again. */
    fun onHintActionClick() = resetRecorderState()

    /**
     * Publishes a copy, so observers receive a new instance even though its values equal the
     * stored state.
     */
    fun resetRecorderState() {
        mutableRecorderState.setValue(currentRecorderState.copy())
    }

    private fun checkVideoReviewAvailable() {
        // Loading is raised before the request; the Error and Success branches lower it, while a
        // Loading status leaves it raised.
        mutableIsLoading.value = true
        viewModelScope.launch(exceptionHandler) {
            val response = privoFenInteractor.checkVideoReviewAvailable()
            when (val status = response.status) {
                Status.Loading -> Unit

                is Status.Error -> {
                    mutableErrorMessage.value = status.throwable?.localizedMessage
                    mutableIsLoading.value = false
                }

                Status.Success -> {
                    val data: DatingValidateVideoReviewResponse? = response.data
                    // A success without a body keeps any earlier validator data and only ends
                    // loading.
                    if (data != null) {
                        val validateVideoReviewData: ValidateVideoReviewData =
                            validateVideoRecordMapper.map(data)
                        setValidatorData(validateVideoReviewData)
                    }
                    mutableIsLoading.value = false
                }
            }
        }
    }

    // True when more than 500 ms of the selected duration is still left to record.
    private fun hasEnoughTimeLeft(state: RecorderDurationState): Boolean {
        // Example: time 15 gives 15000 ms; progress 14600 leaves 400 ms and returns false,
        // progress 14000 leaves 1000 ms and returns true; progress past the maximum is clamped to
        // 0.
        val maxTimeMs = TimeUnit.SECONDS.toMillis(state.time.toLong())
        val remaining = (maxTimeMs - state.progress).coerceAtLeast(0L)
        return remaining > 500
    }

    private fun postCountdownAction() {
        // The callback lets whoever handles the action call checkLimitReached to learn whether a
        // period is set.
        mutableActions.setValue(RecorderState.ActionState(currentRecorderState.time, { checkLimitReached() }))
    }

    private fun setValidatorData(data: ValidateVideoReviewData?) {
        currentValidatorData = data
        mutableValidatorData.setValue(data)
    }

    /**
     * Store, publish, then refresh, so refreshRecordingState reads the new state when choosing
     * between countdown and ordinary state.
     */
    private fun setRecorderState(state: RecorderDurationState) {
        currentRecorderState = state
        mutableRecorderState.setValue(state)
        refreshRecordingState()
    }

    private fun postRecorderState() {
        mutableActions.setValue(RecorderState.OrdinaryState(currentRecorderState.time))
    }

    private fun registerResultListener() {
        // Results under this key replace validator data only when they are
        // ValidateVideoReviewData; other types are ignored.
        router.setResultListener(VIDEO_VALIDATOR_RESULT) { result ->
            if (result is ValidateVideoReviewData) {
                setValidatorData(result)
            }
        }
    }

    fun close() {
        router.close()
    }

    fun selectRecordItem(item: DurationItem) {
        // Keeps the current progress and changes only the selected duration.
        setRecorderState(currentRecorderState.copy(time = item.value))
    }

    fun retryCheck() {
        checkVideoReviewAvailable()
    }

    fun resetRecordingPeriod() {
        recordPeriodSeconds = 0
        refreshRecordingState()
    }

    fun setRecordPeriod(periodInSeconds: Int) {
        recordPeriodSeconds = periodInSeconds
        refreshRecordingState()
    }

    fun onRecordProgress(progress: Int) {
        setRecorderState(currentRecorderState.copy(progress = progress))
    }

    fun submitRecording(recorderData: RecorderData) {
        val validatorData: ValidateVideoReviewData? = currentValidatorData
        // Without loaded validator data nothing happens; the listener is registered before
        // navigating so a result sent back from the player screen is caught.
        if (validatorData != null) {
            registerResultListener()
            val playerScreen = AlviNexRecordScreens.buildPlayerScreen(validatorData, recorderData, analyticBlock)
            router.navigateTo(playerScreen)
        }
    }

    fun cancelRecording() {
        // The ordinary state is posted before IdleState, so IdleState is the last value on
        // actions.
        postRecorderState()
        mutableActions.setValue(RecorderState.IdleState)
    }

    fun refreshRecordingState() {
        // Countdown needs a positive period and more than 500 ms left; otherwise the ordinary
        // state for the current time is posted.
        if (recordPeriodSeconds > 0 && hasEnoughTimeLeft(currentRecorderState)) {
            postCountdownAction()
        } else {
            postRecorderState()
        }
    }

    /**
     * Returns false without emitting when no period is set; otherwise emits SendStart with the
     * period and returns true.
     */
    private fun checkLimitReached(): Boolean {
        if (recordPeriodSeconds <= 0) {
            return false
        }
        mutableLimitReached.setValue(SendState.SendStart(recordPeriodSeconds))
        return true
    }

    interface RecordViewModelFactory {
        fun create(analyticBlock: SunlightAnalyticBlock): AlviNexRecordViewModel
    }

    private companion object RecordViewModelCompanion {
        /**
         * Same key string as in the URI validator view model, so both listen for the same router
         * result.
         */
        private const val VIDEO_VALIDATOR_RESULT = "VALIDATE_VIDEO_REVIEW_RESULT"
    }
}
