/*
 * Backs the geo step of a dating form, where the user confirms a detected city or picks a region.
 * Progress and the current geo step are derived from the handler's LiveData. Picking a saved
 * region looks up its FIAS id through FiasApi and confirms the city if the lookup succeeds. A
 * failed lookup is kept as a retry action and its error is emitted once. Opening the region
 * chooser is signalled through a shared flow, and logout and step validation come from the
 * injected delegates.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dating.form.DorsaToGeoStep
import dating.form.DorsaToStep2

import app.address.FiasApi
import app.analytics.dating.BackButtonClickEvent
import app.analytics.dating.NextButtonClickEvent
import app.mvvm.livedata.SingleEventLiveData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import app.talteren.DorsaToStepValidator
import app.talteren.LogoutController

import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

class DorsaToGeoViewModel(
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val analytics: Analytics,
    private val selectRegionInteractor: FiasApi,
    private val dorsaToLogoutDelegate: LogoutController,
    private val dorsaToBackAllowedDelegate: DorsaToStepValidator,
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate,
    DorsaToStepValidator by dorsaToBackAllowedDelegate {

    interface Factory {
        fun create(stepIndex: Int): DorsaToGeoViewModel
    }

    private companion object

    private val blockName = SunlightAnalyticBlock.DATING_FORM_GEO.blockName

    /**
     * Takes this step's entry from the handler's step state by stepIndex.
     */
    val progressData = handler.stepsState.map { progressData ->
        progressData[stepIndex]
    }

    /**
     * distinctUntilChanged stops a re-emission when the found geo step equals the previous one.
     */
    val currentStep = handler.formSteps.map { steps ->
        findCurrentStep(steps)
    }.distinctUntilChanged()

    /**
     * Null when there is no current step, or its data, detected block or city id is missing.
     */
    private val selectedFiasId: String?
        get() = currentStep.value?.data?.detectedRegionBlockData?.cityFiasId

    private val errorEvents = SingleEventLiveData<Throwable?>()
    val errors: LiveData<Throwable?> = errorEvents
    private val regionSelectFlow = MutableSharedFlow<Unit>()
    val regionSelectEvents: SharedFlow<Unit> = regionSelectFlow
    private val exceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler)

    // Retry of the last failed region request
    private var pendingAction: (() -> Unit)? = null

    /**
     * An explicit name wins over the detected city name. The city is saved before the step is
     * opened, in that order.
     */
    fun confirmCity(cityName: String? = null) {
        val name = cityName ?: currentStep.value?.data?.detectedRegionBlockData?.cityName
        analytics.track(NextButtonClickEvent(blockName))
        handler.saveCity(name)
        handler.openStep(stepIndex, blockName)
    }

    /**
     * Navigates back only when the delegated isStepValid accepts the given index. The parameter
     * shadows the constructor field.
     */
    fun goBack(stepIndex: Int) {
        if (isStepValid(stepIndex)) {
            analytics.track(BackButtonClickEvent(blockName))
            handler.navigateBack()
        }
    }

    fun showRegionSelect() {
        openRegionSelectScreen()
    }

    /**
     * Uses the saved FIAS id when there is one, and otherwise lets the user choose a region.
     */
    fun selectSavedRegion() {
        if (selectedFiasId != null) {
            selectRegionByFiasId(selectedFiasId!!)
        } else {
            openRegionSelectScreen()
        }
    }

    /**
     * Does nothing until a region lookup has failed.
     */
    fun runPendingAction() {
        pendingAction?.invoke()
    }

    /**
     * Launched because emit suspends. With no replay, an emission made while nothing collects is
     * lost.
     */
    private fun openRegionSelectScreen() {
        viewModelScope.launch {
            regionSelectFlow.emit(Unit)
        }
    }

    /**
     * On success with data, confirmCity() is called with no name, so the detected city name is
     * saved. On error, a retry of this same id is stored and the throwable, if any, is posted
     * once.
     */
    private fun selectRegionByFiasId(fiasId: String) {
        viewModelScope.launch(exceptionHandler) {
            val addressDataWrapper = selectRegionInteractor.getAddressByFias(fiasId)

            addressDataWrapper.data?.takeIf { addressDataWrapper.status is Status.Success }?.apply {
                confirmCity()
            }

            if (addressDataWrapper.status is Status.Error) {
                pendingAction = { selectRegionByFiasId(fiasId) }
                val errorStatus = addressDataWrapper.status as Status.Error
                errorStatus.throwable?.let { errorEvents.value = it }
            }
        }
    }

    /**
     * Returns the first DorsaToGeoStep in the list, or logs and returns null when there is none.
     */
    private fun findCurrentStep(steps: List<DorsaToStep2>): DorsaToGeoStep? {
        val geoStep = steps.find { it is DorsaToGeoStep } as? DorsaToGeoStep
        if (geoStep == null) {
            handler.logError(
                TAG,
                "DorsaToGeoViewModel: stepIndex = $stepIndex",
            )
            return null
        }
        return geoStep
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so uncaught failures in the lookup
     * coroutine are logged under TAG.
     */
    class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(TAG, exception)
        }
    }
}

private const val TAG = "DorsaToGeoViewModel"
