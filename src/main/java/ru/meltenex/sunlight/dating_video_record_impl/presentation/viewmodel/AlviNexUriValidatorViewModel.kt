/*
 * Loads video-review parameters when created and turns the duration they carry into a
 * ProportionSpec through RecordLimitsProvider. The mapped data and the derived spec are kept in
 * fields, so getValidatorConfig answers synchronously, and the spec is also emitted on the stream
 * returned by getValidatorConfigChanges. openRecorder needs loaded data: it registers for
 * validator data sent back through the router and replaces the current screen with the player
 * screen for a user file, after which returned data rebuilds the spec the same way.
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
import app.review.model.ValidateVideoReviewData
import app.router.DefaultsHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import recorder.RecorderData
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordInteractor
import ru.meltenex.sunlight.dating_video_record_impl.domain.RecordLimitsProvider
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.alvinex.navigation.AlviNexRecordScreens

class AlviNexUriValidatorViewModel(
    private val analyticBlock: SunlightAnalyticBlock,
    private val privoFenInteractor: AlviNexRecordInteractor,
    private val validateVideoReviewMapper: ItemDetailsMapper,
    private val getPickedVideoValidatorConfigInteractor: RecordLimitsProvider,
    private val router: DefaultsHolder,
) : ViewModel() {

    /**
     * Starts true, so observers see loading before the request; in this class only showError sets
     * it to false.
     */
    private val mutableIsLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableErrorMessage = SingleEventLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableErrorMessage

    private val mutableValidatorConfig = SingleEventLiveData<ProportionSpec?>()
    /**
     * Kept private and handed out only through getValidatorConfigChanges.
     */
    private val validatorConfig: LiveData<ProportionSpec?> = mutableValidatorConfig
    /**
     * Exceptions thrown in the launched load are only logged here.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger2.logException("AlviNexReviewUriValidatorViewModel", exception)
    }

    private var currentValidatorData: ValidateVideoReviewData? = null
    private var currentValidatorConfig: ProportionSpec? = null

    init {
        getVideoReviewParameters()
    }

    fun getValidatorConfigChanges(): LiveData<ProportionSpec?> {
        return validatorConfig
    }

    /**
     * Null until a successful response or a router result has passed through setValidatorData.
     */
    fun getValidatorConfig(): ProportionSpec? {
        return currentValidatorConfig
    }

    private fun buildValidatorConfig(validatorModel: ValidateVideoReviewData): ProportionSpec {
        // The duration may be null; it is passed on as is and the limits provider decides the
        // resulting spec.
        val durationOfVideo: Int? = validatorModel.duration.durationFromStorage
        return getPickedVideoValidatorConfigInteractor.createLimits(durationOfVideo)
    }

    private fun getVideoReviewParameters() {
        mutableIsLoading.value = true
        viewModelScope.launch(exceptionHandler) {
            val response = privoFenInteractor.checkVideoReviewAvailable()
            when (val status = response.status) {
                is Status.Error -> {
                    showError(status.throwable?.localizedMessage)
                }

                Status.Loading -> Unit

                Status.Success -> {
                    val data: DatingValidateVideoReviewResponse? = response.data
                    // A success without a body leaves earlier data and config unchanged.
                    if (data != null) {
                        val validateVideoReviewData: ValidateVideoReviewData =
                            validateVideoReviewMapper.map(data)
                        setValidatorData(validateVideoReviewData)
                    }
                }
            }
        }
    }

    private fun registerResultListener() {
        router.setResultListener(VIDEO_VALIDATOR_RESULT) { result ->
            if (result is ValidateVideoReviewData) {
                setValidatorData(result)
            }
        }
    }

    /**
     * Fields are updated before the emit, so an observer calling getValidatorConfig sees the same
     * spec it was sent.
     */
    private fun setValidatorData(data: ValidateVideoReviewData) {
        currentValidatorData = data
        val config = buildValidatorConfig(data)
        currentValidatorConfig = config
        mutableValidatorConfig.setValue(config)
    }

    private fun showError(text: String?) {
        mutableIsLoading.value = false
        mutableErrorMessage.setValue(text)
    }

    fun close() {
        router.close()
    }

    fun retryLoad() {
        getVideoReviewParameters()
    }

    fun openRecorder() {
        val validatorData: ValidateVideoReviewData? = currentValidatorData
        // Does nothing until validator data is loaded; the listener is registered first so data
        // returned by the player screen reaches setValidatorData.
        if (validatorData != null) {
            registerResultListener()
            val recorderData: RecorderData = RecorderData.PrepareUserFileRecorderData
            val playerScreen = AlviNexRecordScreens.buildPlayerScreen(validatorData, recorderData, analyticBlock)
            // Uses replaceScreen here, where the record view model uses navigateTo for the same
            // player screen.
            router.replaceScreen(playerScreen)
        }
    }

    interface UriValidatorViewModelFactory {
        fun create(analyticBlock: SunlightAnalyticBlock): AlviNexUriValidatorViewModel
    }

    private companion object UriValidatorViewModelCompanion {
        /**
         * Same key string as in the record view model, so both listen for the same router result.
         */
        private const val VIDEO_VALIDATOR_RESULT = "VALIDATE_VIDEO_REVIEW_RESULT"
    }
}
