/*
 * Drives a dating-form name step by exposing the step, its progress and several flags as LiveData
 * for a screen, and by turning typed text into debounced remote validation and a final save. Typed
 * names go through nameChanges and are debounced; validateName then either checks them with the
 * handler or just updates local state. Once the step LiveData is observed, it also seeds name,
 * savedName and isNameRequired from the handler's form steps, and the save and validation logic
 * read those values. Logout and back-permission checks go to the injected delegates.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.dating.BackButtonClickEvent
import app.analytics.dating.NameErrorViewEvent
import app.analytics.dating.NextButtonClickEvent
import app.talteren.DorsaToStepValidator
import app.talteren.LogoutController
import app.di.gson.ProgressInfo
import dating.form.DorsaToNameStep
import dating.form.DorsaToStep2
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

/**
 * Implements LogoutController and DorsaToStepValidator by forwarding to the two injected
 * delegates, so the isStepValid call in onBackPressed comes from dorsaToBackAllowedDelegate.
 */
@OptIn(FlowPreview::class)
class DorsaToNameViewModel(
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val analytics: Analytics,
    private val dorsaToLogoutDelegate: LogoutController,
    private val dorsaToBackAllowedDelegate: DorsaToStepValidator,
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate,
    DorsaToStepValidator by dorsaToBackAllowedDelegate {

    /**
     * Idle clears any shown validation error; Error carries the message from a failed remote name
     * check, which may be null.
     */
    sealed class State {
        object Idle : State()
        data class Error(val message: String?) : State()
    }

    interface ViewModelFactory {
        fun create(stepIndex: Int): DorsaToNameViewModel
    }

    /**
     * name is the last accepted value and savedName the value already stored; saveStep compares
     * the two to decide whether a save request is needed.
     */
    private var name: String? = null
    /**
     * Set from the step's readonly flag; when true, hasNameValue reports true, saveStep skips
     * saving and nextEnabled is false.
     */
    private var isNameRequired = false
    private var savedName: String? = null
    private val blockName = SunlightAnalyticBlock.DATING_FORM_NAME.blockName

    val currentName
        get() = savedName

    /**
     * Picks this step's entry from the handler's index-keyed map; an index with no entry yields
     * null.
     */
    val progress: LiveData<ProgressInfo?> = handler.stepsState.map(::findProgressForStep)

    /**
     * Built lazily, so the mapping LiveData is created on the first access of step and reused
     * afterwards.
     */
    private val stepLazy = lazy { createStepLiveData() }
    val step: LiveData<DorsaToNameStep?>
        get() = stepLazy.value

    private val mutableState = MutableLiveData<State>(State.Idle)
    val state: LiveData<State> = mutableState

    private val mutableError = SingleEventLiveData<String>()
    val nameError: LiveData<String> = mutableError

    /**
     * Evaluated during construction, when name is null and isNameRequired is false, so it starts
     * as false.
     */
    private val mutableCanProceed = MutableLiveData(hasNameValue())
    val canProceed: LiveData<Boolean> = mutableCanProceed

    private val mutableLoading = SingleEventLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val nameChanges = MutableSharedFlow<String>()

    private val mutableNextEnabled = MutableLiveData(false)
    val nextEnabled: LiveData<Boolean> = mutableNextEnabled

    init {
        // Validate the typed name only after input pauses
        viewModelScope.launch {
            nameChanges
                .debounce(VALIDATION_DELAY_MS)
                .collect(::validateName)
        }
    }

    fun openStep() {
        handler.openStep(stepIndex, blockName)
    }

    fun onBackPressed(stepIndex: Int) {
        if (isStepValid(stepIndex)) {
            analytics.track(BackButtonClickEvent(blockName))
            handler.navigateBack()
        }
    }

    fun onNameChanged(name: String) {
        // Emits inside a coroutine because emit suspends; the debounce in init then drops all but
        // the last of rapid changes.
        viewModelScope.launch { nameChanges.emit(name) }
    }

    private fun findProgressForStep(progressData: Map<Int, ProgressInfo>): ProgressInfo? =
        progressData[stepIndex]

    private fun createStepLiveData(): LiveData<DorsaToNameStep?> {
        return handler.formSteps.map(::findCurrentStep).distinctUntilChanged()
    }

    fun clearError() {
        mutableState.value = State.Idle
    }

    private fun findCurrentStep(steps: List<DorsaToStep2>): DorsaToNameStep? {
        // Takes the first name step in the list regardless of stepIndex, which only appears in the
        // error log.
        val currentStep = steps.filterIsInstance<DorsaToNameStep>().firstOrNull()
        if (currentStep == null) {
            handler.logError("DorsaToNameViewModel", "DorsaToNameViewModel: stepIndex = $stepIndex")
            return null
        }

        // A name kept by the handler wins over the step's own data. isNameRequired is assigned
        // before updateCurrentName so that canProceed already reflects the readonly flag.
        savedName = resolveStepName(currentStep)
        isNameRequired = currentStep.readonly
        updateCurrentName(savedName)
        return currentStep
    }

    private fun resolveStepName(step: DorsaToNameStep): String? =
        handler.getSavedName() ?: step.data.name

    fun saveStep() {
        viewModelScope.launch {
            // Example: savedName "Anna" and name "Anna" moves on without a request; name "Ann"
            // with readonly false calls saveName, records it as saved only on success and then
            // moves on, while an error message is shown once through nameError.
            if (savedName == name) {
                continueToNextStep()
            } else {
                if (name.isNullOrEmpty() || isNameRequired) {
                    continueToNextStep()
                } else {
                    when (val status = handler.saveName(name!!).status) {
                        is Status.Success -> {
                            setSavedName(name)
                            continueToNextStep()
                        }
                        is Status.Error -> status.message?.let { mutableError.value = it }
                        is Status.Loading -> Unit
                    }
                }
            }
        }
    }

    /**
     * Moving on reopens the step through the handler with the same index and block name.
     */
    private fun continueToNextStep() {
        analytics.track(NextButtonClickEvent(blockName))
        openStep()
    }

    private fun updateCurrentName(name: String?) {
        this.name = name
        mutableCanProceed.value = hasNameValue()
    }

    private fun hasNameValue() = !name.isNullOrBlank() || isNameRequired

    fun setSavedName(value: String?) {
        savedName = value
    }

    private fun updateNextEnabled(name: String, isLoading: Boolean) {
        // Example: readonly false, name "Anna" and not loading gives true; a blank name or a
        // request in flight gives false.
        mutableNextEnabled.value = !isNameRequired && !name.isBlank() && !isLoading
    }

    private suspend fun validateName(name: String) {
        // A blank name, or one equal to the stored value, skips the remote check and is accepted
        // locally at once.
        if (!name.isBlank() && savedName != name) {
            mutableCanProceed.value = false
            validateChangedName(name)
        } else {
            updateNextEnabled(name, false)
            updateCurrentName(name)
        }
    }

    private suspend fun validateChangedName(changedName: String) {
        // Next stays disabled and loading is posted while the check runs; both are reset after a
        // non-null result.
        updateNextEnabled(changedName, true)
        mutableLoading.postValue(true)
        handler.validateProfileName(changedName)?.let { wrapper ->
            when (val status = wrapper.status) {
                // Only a successful check makes the new text the current name and re-enables
                // canProceed, which validateName cleared before the request.
                Status.Success -> {
                    mutableState.value = State.Idle
                    updateCurrentName(changedName)
                }

                is Status.Error -> {
                    mutableState.value = State.Error(status.message)
                    analytics.track(NameErrorViewEvent(blockName))
                }

                Status.Loading -> Unit
            }
            mutableLoading.postValue(false)
            updateNextEnabled(changedName, false)
        }
    }

    companion object {
        /**
         * Milliseconds of quiet input required before a typed name is validated.
         */
        private const val VALIDATION_DELAY_MS = 500L
    }
}
