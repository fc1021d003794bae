/*
 * Backs the dating-form geo-permission step. It exposes this step's progress and the geo step
 * found among the handler's form steps, and lets the view start the location permission request.
 * Results come back through the permission handler's stream, which is subscribed from init for the
 * view model's lifetime; the request call itself returns nothing. Either outcome tracks an allow
 * or deny event and then moves on through handler.openStep, so denying does not hold up the form.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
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
import app.analytics.dating.GeoAllowClickEvent
import app.analytics.dating.GeoDeniedClickEvent
import app.analytics.dating.NextButtonClickEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.permission.FragmentPermissionHandler
import app.di.gson.ProgressInfo
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import dating.form.DorsaToGeoPermissionStep
import dating.form.DorsaToStep2

class DorsaToGeoPermissionViewModel @AssistedInject constructor(
    @Assisted
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val analytics: Analytics,
    dorsaToLogoutDelegate: LogoutController,
    dorsaToBackAllowedDelegate: DorsaToStepValidator,
    private val locationPermissionsHandler: FragmentPermissionHandler,
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate,
    DorsaToStepValidator by dorsaToBackAllowedDelegate {

    private val blockName: String = SunlightAnalyticBlock.DATING_FORM_GEO_PERMISSION.blockName

    @AssistedFactory
    interface Factory {
        fun create(stepIndex: Int): DorsaToGeoPermissionViewModel
    }

    val progress: LiveData<ProgressInfo?> = handler.stepsState.map { progressData -> progressData[stepIndex] }

    /**
     * Logs through the handler and emits null when the form has no geo permission step.
     * distinctUntilChanged drops repeated equal values.
     */
    val geoStep = handler.formSteps.map { steps ->
        steps.findGeoStep()
    }.distinctUntilChanged()

    /**
     * Subscribing at construction means the result of any later request is handled, even if the
     * view never observes anything.
     */
    init {
        subscribeLocationPermissions()
    }

    /**
     * Reached after both a grant and a denial, so a next-button event is tracked alongside the
     * allow or deny event.
     */
    private fun completeStep() {
        analytics.track(NextButtonClickEvent(blockName))
        handler.openStep(stepIndex)
    }

    private fun onPermissionDenied() {
        analytics.track(GeoDeniedClickEvent(blockName))
        completeStep()
    }

    private fun onPermissionAllowed() {
        analytics.track(GeoAllowClickEvent(blockName))
        completeStep()
    }

    private fun List<DorsaToStep2>.findGeoStep(): DorsaToGeoPermissionStep? {
        val geoStep = filterIsInstance<DorsaToGeoPermissionStep>().firstOrNull()
        if (geoStep == null) {
            handler.logError(TAG, "$TAG: stepIndex = $stepIndex")
            return null
        }
        return geoStep
    }

    /**
     * collectLatest would cancel handling of an older result when a newer one arrives. The
     * handlers called here do not suspend, so each result is handled in full.
     */
    private fun subscribeLocationPermissions() {
        viewModelScope.launch {
            locationPermissionsHandler.observeResults().collectLatest { isGranted ->
                if (isGranted.not()) onPermissionDenied() else onPermissionAllowed()
            }
        }
    }

    fun requestLocationPermissions(
        activity: FragmentActivity,
        showPermanentlyDeniedDialog: Boolean,
    ) {
        // The outcome is not returned here. It reaches onPermissionAllowed or onPermissionDenied
        // through the subscription started in init.
        locationPermissionsHandler.showPermissionRationale(activity, showPermanentlyDeniedDialog)
    }

    /**
     * Back is tracked and taken only when the delegated validator accepts the passed index, which
     * shadows the stepIndex property.
     */
    fun onBackPressed(stepIndex: Int) {
        if (isStepValid(stepIndex)) {
            analytics.track(BackButtonClickEvent(blockName))
            handler.navigateBack()
        }
    }

    companion object {
        private const val TAG = "DorsaToGeoPermissionViewModel"
    }
}
