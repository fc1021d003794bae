/*
 * Drives the form container: it exposes the handler's form events and loading flag, starts the
 * form with the given steps and reports a completion analytics event. submitSteps may first fire
 * promptEvent, then hands the steps and the first-step back flag to the handler. Logout calls go
 * to the LogoutController passed in.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics.dating.DorsaToCompleteEvent
import app.dorsato.DorsaToSteps
import app.dorsato.DorsaToSteps.Companion.stepsOrEmpty
import app.mvvm.livedata.SingleEventLiveData
import app.talteren.LogoutController
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler

class DorsaToStepsViewModel(
    private val formSteps: DorsaToSteps?,
    private val isLocalBackAllowedForFirstStep: Boolean,
    val handler: DorsaToHandler,
    dorsaToLogoutDelegate: LogoutController,
    private val analytics: Analytics,
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate {

    val screenState = handler.formEvent
    val canSubmit = handler.loading

    fun trackFormShown() {
        val steps = formSteps.stepsOrEmpty()
        // Tracking is skipped only when GEO_PERMISSION is the sole step: [GEO_PERMISSION] sends
        // nothing, while [GEO_PERMISSION, PERSONAL] and an empty list both send the event.
        if (steps.size != 1 || !steps.contains(DorsaToStepType.GEO_PERMISSION)) {
            analytics.track(
                DorsaToCompleteEvent(
                    handler.getSavedName(),
                    handler.getSavedAge(),
                    handler.getSavedGender(),
                    handler.getSavedCity(),
                )
            )
        }
    }

    val promptEvent = SingleEventLiveData<Unit>()

    private fun sendPromptIfNeeded() {
        // With null formSteps, steps is null and no prompt is sent.
        val steps = formSteps?.let { it.stepsOrEmpty() }
        val containsPrompt = steps?.any {
            it in listOf(
                DorsaToStepType.CHIPS,
                DorsaToStepType.PERSONAL,
                DorsaToStepType.RELATIONSHIP_TYPE,
            )
        } == true
        if (containsPrompt) {
            promptEvent.value = Unit
        }
    }

    fun submitSteps() {
        // The prompt event is set before startForm runs.
        sendPromptIfNeeded()
        handler.startForm(formSteps, isLocalBackAllowedForFirstStep)
    }

    fun closeForm() {
        // Closing the form runs the handler's retry action.
        handler.invokeRetryAction()
    }

    interface Factory {

        fun create(
            steps: DorsaToSteps?,
            isLocalBackAllowedForFirstStep: Boolean,
        ): DorsaToStepsViewModel
    }

    private companion object
}
