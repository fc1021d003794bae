/*
 * Drives a birth-date step of a form from the handler's step list. When currentStepLive is
 * observed, it picks the first age step and seeds selectedDate, locked and the date LiveData. The
 * display string, age subtitle and button flags are all derived from that date. saveStep either
 * moves on without saving or saves the ISO date and computed age, advancing on success and posting
 * the error message otherwise. Back-navigation checks and logout come from the two constructor
 * delegates.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.dating.BackButtonClickEvent
import app.analytics.dating.NextButtonClickEvent
import app.dating.form.AgeSubtitleUiModel
import app.factory.analytics.DateFormatter
import app.mvvm.livedata.SingleEventLiveData
import dating.form.DorsaToAgeStep
import dating.form.DorsaToStep2 as DorsaToStep
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import app.talteren.DorsaToStepValidator
import app.talteren.LogoutController
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

class DorsaToAgeViewModel(
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val mapper: DateFormatter,
    private val analytics: Analytics,
    dorsaToLogoutDelegate: LogoutController,
    dorsaToBackAllowedDelegate: DorsaToStepValidator
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate,
    DorsaToStepValidator by dorsaToBackAllowedDelegate {

    private companion object

    interface Factory {
        fun create(stepIndex: Int): DorsaToAgeViewModel
    }

    /**
     * Last date known to be stored (from the step or a successful save), used by saveStep to skip
     * resaving an unchanged date.
     */
    private var selectedDate: GregorianCalendar? = null
    /**
     * Set from the step's readonly flag; it is read only when the mapped LiveData recompute and
     * does not trigger emissions itself.
     */
    private var locked = false

    private val blockName = SunlightAnalyticBlock.DATING_FORM_BIRTHDAY.blockName

    private val _date = MutableLiveData<GregorianCalendar?>(null)
    val dateLive: LiveData<GregorianCalendar?> = _date
    /**
     * Indexes the handler's step states with this view model's own stepIndex.
     */
    val progressLive = handler.stepsState.map { it[stepIndex] }

    val currentStepLive = handler.formSteps.map { steps ->
        selectCurrentStep(steps)
    }.distinctUntilChanged()

    val uiStringAgeLive = dateLive.map { calendar ->
        mapper.formatDisplay(calendar)
    }

    val ageStateLive = dateLive.map { calendar ->
        buildAgeState(calendar)
    }

    /**
     * A null state (no date, or no current step yet) disables continuing unless the step is
     * read-only.
     */
    val continueEnabledLive = ageStateLive.map { ageState ->
        ageState?.isError == false || locked
    }

    val saveEnabledLive = uiStringAgeLive.map { it.isNullOrBlank().not() && !locked }

    private val _error = SingleEventLiveData<String>()
    val error: LiveData<String> = _error

    /**
     * The parameter shadows the constructor stepIndex; the check comes from the delegated
     * validator.
     */
    fun onStepSelected(stepIndex: Int) {
        if (isStepValid(stepIndex)) {
            analytics.track(BackButtonClickEvent(blockName))
            handler.navigateBack()
        }
    }

    fun saveStep() {
        analytics.track(NextButtonClickEvent(blockName))
        viewModelScope.launch {
            val currentDate = _date.value

            when {
                // No save call when the date is unchanged, empty or read-only; the handler just
                // opens the step.
                selectedDate == currentDate || currentDate == null || locked -> handler.openStep(stepIndex, blockName)
                else -> {
                    val time = mapper.formatIso(currentDate)
                    val age = calculateAge(currentDate)
                    handler.saveBirthDate(time, age).also { result ->
                        when (val status = result.status) {
                            is Status.Success -> {
                                // Recorded only on success so that a later tap with the same date
                                // takes the no-save branch.
                                selectedDate = currentDate
                                handler.goToNextStep(stepIndex, blockName)
                            }
                            is Status.Error -> status.message?.apply(_error::setValue)
                            is Status.Loading -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun selectCurrentStep(steps: List<DorsaToStep>) =
        steps
            .firstOrNull {
                // Only the first age step in the list is used.
                it is DorsaToAgeStep
            }?.also {
                val date = resolveDate(it as DorsaToAgeStep)
                selectedDate = date
                // Set before the date is pushed, so continueEnabledLive and saveEnabledLive see
                // the new flag when the date emits.
                locked = it.readonly
                setDateValue(date)
            }?.let {
                it as DorsaToAgeStep
            } ?: run {
            handler.logError(
                "DorsaToAgeViewModel",
                "DorsaToAgeViewModel: stepIndex = $stepIndex"
            )
            // With no age step the current step is null and the failure is logged.
            null
        }

    // A birth date already held by the handler takes precedence over the step's own value.
    private fun resolveDate(step: DorsaToAgeStep) =
        mapper.parseCalendar(handler.getSavedBirthday() ?: step.data.birthDate)

    private fun calculateAge(date: GregorianCalendar?): Int? {
        date ?: return null

        val now = GregorianCalendar()
        val diffYear = now.get(Calendar.YEAR) - date.get(Calendar.YEAR)
        // Month and day comparison: a date later in the year than today means the birthday has not
        // come yet, so one year is taken off. Born 2000-07-18 with today 2024-05-29 gives 23.
        val notYet = date.get(Calendar.MONTH) * 32 + date.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.MONTH) * 32 + now.get(Calendar.DAY_OF_MONTH)
        return if (notYet) diffYear - 1 else diffYear
    }

    private fun buildAgeState(date: GregorianCalendar?) =
        calculateAge(date)?.let { age ->
            currentStepLive.value?.data?.let {
                // With ageRestriction 18, age 17 gives the restriction text flagged as an error,
                // while age 25 gives "25 " followed by the ageComment.
                if (age < it.ageRestriction)
                    AgeSubtitleUiModel(it.ageRestrictionText, true)
                else AgeSubtitleUiModel("$age ${it.ageComment}", false)
            }
        }

    fun setDateValue(date: GregorianCalendar?) {
        _date.value = date
    }
}
