/*
 * Backs the dating-form gender step. It pulls the gender step out of the handler's form steps and
 * seeds the selection from the handler's stored gender or from the preselected choice. setGenderId
 * keeps canContinue in step with the user's pick. saveStep then either advances at once or saves
 * through the handler first, and posts any error message as a one-shot event. Back presses proceed
 * only when the delegated validator accepts the step index.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.talteren.DorsaToStepValidator
import app.talteren.LogoutController
import app.analytics.dating.BackButtonClickEvent
import app.analytics.dating.NextButtonClickEvent
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import app.di.gson.ProgressInfo
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import dating.form.DorsaToGenderStep
import dating.form.DorsaToStep2

class DorsaToGenderViewModel @AssistedInject constructor(
    @Assisted
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val analytics: Analytics,
    dorsaToLogoutDelegate: LogoutController,
    dorsaToBackAllowedDelegate: DorsaToStepValidator,
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate,
    DorsaToStepValidator by dorsaToBackAllowedDelegate {

    private val blockName: String = SunlightAnalyticBlock.DATING_FORM_GENDER.blockName
    /**
     * The user's current pick, changed only through setGenderId. saveStep compares it with
     * currentGenderId to decide whether a save request is needed.
     */
    private var savedGenderId: String? = null

    // Taken from the step's readonly flag; such a step is completed without saving
    private var skipAllowed: Boolean = false

    @AssistedFactory
    interface Factory {
        fun create(stepIndex: Int): DorsaToGenderViewModel
    }

    private val progressFlow = handler.stepsState.map { progressData -> progressData[stepIndex] }
    /**
     * The mapping is built on the first getCurrentStep call and runs only while its result is
     * observed. It runs for every formSteps emission before distinctUntilChanged, so each emission
     * re-seeds the selection and replaces any earlier pick.
     */
    private val currentStep: Lazy<LiveData<DorsaToGenderStep?>> = lazy {
        handler.formSteps.map { steps ->
            steps.requireGenderStep()
        }.distinctUntilChanged()
    }

    /**
     * savedGenderId and skipAllowed are initialised above this line, as null and false, so this
     * starts as false.
     */
    private val canContinueMutable = MutableLiveData<Boolean>(hasGenderSelected())

    val canContinue: LiveData<Boolean> = canContinueMutable

    private val errorEvent = SingleEventLiveData<String>()
    val errorMessages: LiveData<String> = errorEvent

    /**
     * The gender last loaded or successfully saved. For example, if "m" was loaded and the user
     * picks "f", saveStep sends a save; if the user picks "m" again, it does not.
     */
    var currentGenderId: String? = null

    val progress: LiveData<ProgressInfo?>
        get() = progressFlow

    fun getCurrentStep(): LiveData<DorsaToGenderStep?> {
        return currentStep.value
    }

    private fun List<DorsaToStep2>.requireGenderStep(): DorsaToGenderStep? {
        val genderStep = filterIsInstance<DorsaToGenderStep>().firstOrNull()
        if (genderStep == null) {
            handler.logError(TAG, "$TAG: stepIndex = $stepIndex")
            return null
        }
        currentGenderId = genderStep.findSelectedGenderId()
        // skipAllowed is set before setGenderId so that the canContinue value it posts already
        // accounts for a readonly step.
        skipAllowed = genderStep.readonly
        setGenderId(currentGenderId)
        return genderStep
    }

    private fun DorsaToGenderStep.findSelectedGenderId(): String? =
        handler.getSavedGender() ?: data.choices.firstOrNull { it.selected == true }?.id

    private fun hasGenderSelected(): Boolean = savedGenderId != null || skipAllowed

    fun navigateToStep() {
        handler.openStep(stepIndex, blockName)
    }

    private fun completeStep() {
        analytics.track(NextButtonClickEvent(blockName))
        navigateToStep()
    }

    /**
     * This parameter shadows the stepIndex property, and it is the value the delegated validator
     * checks.
     */
    fun onBackPressed(stepIndex: Int) {
        if (isStepValid(stepIndex)) {
            analytics.track(BackButtonClickEvent(blockName))
            handler.navigateBack()
        }
    }

    fun saveStep() {
        viewModelScope.launch {
            // Skips the request when the pick is unchanged, when there is no pick, or when the
            // step is readonly.
            if (currentGenderId == savedGenderId || savedGenderId == null || skipAllowed) {
                completeStep()
                return@launch
            }
            // savedGenderId cannot be null here, because that case returned above. A Loading
            // status leaves the step where it is. An Error without a message shows nothing.
            when (val status = handler.saveGender(savedGenderId!!).status) {
                is Status.Loading -> {}
                is Status.Error -> {
                    status.message?.let {
                        errorEvent.value = it
                    }
                }
                is Status.Success -> {
                    // Recording the saved value means a repeated saveStep with the same pick skips
                    // the request.
                    currentGenderId = savedGenderId
                    completeStep()
                }
            }
        }
    }


    fun setGenderId(genderId: String?) {
        savedGenderId = genderId
        canContinueMutable.value = hasGenderSelected()
    }

    private companion object {
        private const val TAG = "DorsaToGenderViewModel"
    }
}
