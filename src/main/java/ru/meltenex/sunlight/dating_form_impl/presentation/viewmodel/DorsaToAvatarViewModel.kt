/*
 * Runs the avatar step of a multi-step form. It picks the avatar step out of the handler's form
 * steps, keeps the shown avatar value and a back-allowed flag, and turns clicks into dialog
 * effects, analytics events and navigation. The mapping in step runs only while step is observed;
 * it fills _stepValue and calls applyStep, which recomputes backAllowed. onAvatarUpdated reloads
 * the step through the interactor, then switches to the main dispatcher to publish either the new
 * avatar or an error. Logout and step validation are forwarded to the injected delegates.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dorsato.DorsaToAvatar
import app.talteren.DorsaToStepValidator
import app.talteren.LogoutController
import dispatchers.DispatchersProvider
import app.dating.form.DorsaToAvatarEffect
import app.analytics.dating.BackButtonClickEvent
import app.analytics.dating.NextButtonClickEvent
import app.di.gson.ProgressInfo
import profile.ImagePickRequest
import app.mvvm.livedata.SingleEventLiveData
import app.userprofile.UserProfileNavigator
import dating.form.DorsaToAvatarStep

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractor
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences

class DorsaToAvatarViewModel(
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val profilePreferences: ProfilePreferences,
    private val userProfileAvatarLauncher: UserProfileNavigator,
    private val dispatchersProvider: DispatchersProvider,
    private val dorsaToInteractor: DorsaToInteractor,
    private val analytics: Analytics,
    private val dorsaToLogoutDelegate: LogoutController,
    private val dorsaToBackAllowedDelegate: DorsaToStepValidator,
) : ViewModel(),
    LogoutController by dorsaToLogoutDelegate,
    DorsaToStepValidator by dorsaToBackAllowedDelegate {

    private companion object

    private val blockName = SunlightAnalyticBlock.DATING_FORM_AVATAR.blockName

    // Retry action kept after a failed avatar reload
    private var pendingAction: (() -> Unit)? = null

    private val _stepValue = MutableLiveData<DorsaToAvatar?>(null)
    val stepValue: LiveData<DorsaToAvatar?> = _stepValue

    private var selectedStepValue: DorsaToAvatar? = null

    /**
     * Evaluated during construction, after _stepValue and selectedStepValue exist, so it starts as
     * false because both are null; moving this above them would read an uninitialized field.
     */
    private val _backAllowed = MutableLiveData(computeBackAllowed())
    val backAllowed: LiveData<Boolean> = _backAllowed

    val step: LiveData<DorsaToAvatarStep?> = handler.formSteps
        .map { steps ->
            val avatarStep = steps.filterIsInstance<DorsaToAvatarStep>().firstOrNull()
            // With no avatar step among the emitted steps, an error is logged and the state is
            // left untouched.
            if (avatarStep == null) {
                handler.logError(
                    "DorsaToAvatarViewModel",
                    "DorsaToAvatarViewModel: stepIndex = $stepIndex"
                )
                return@map null
            }
            // _stepValue is set before applyStep so computeBackAllowed sees the new value; a saved
            // avatar wins over the one inside the step.
            _stepValue.value = resolveStepValue(avatarStep)
            applyStep(avatarStep)
            avatarStep
        }
        .distinctUntilChanged()

    /**
     * Holds the progress entry at this view model's step index.
     */
    val progressData: LiveData<ProgressInfo?> = handler.stepsState.map { progressData ->
        progressData[stepIndex]
    }

    fun onDialogAction(action: DorsaToAvatarDialogAction) {
        _dialogActions.value = DorsaToAvatarEffect.HandleAvatarDialogAction(action)
    }

    private val _dialogActions = SingleEventLiveData<DorsaToAvatarEffect?>()
    val dialogActions: LiveData<DorsaToAvatarEffect?> = _dialogActions

    private val _errorMessages = SingleEventLiveData<String>()
    val errorMessages: LiveData<String> = _errorMessages

    fun onAvatarUpdated() {
        viewModelScope.launch(exceptionContext) {
            val resultWrapper = dorsaToInteractor.getDorsaToStep(DorsaToStepType.AVATAR)
            withContext(dispatchersProvider.main()) {
                // Data is used only on Success; the error branch below is checked separately, so
                // any other status changes nothing.
                resultWrapper.data?.takeIf { resultWrapper.status is Status.Success }?.let {
                    // Only the first returned step is taken into account
                    val avatarStep = it.steps.filterNotNull().firstOrNull()
                    if (avatarStep is DorsaToAvatarStep) {
                        applyStep(avatarStep)
                        val avatarStepValue = avatarStep.data.avatar
                        _stepValue.value = avatarStepValue
                        // Saving the avatar makes resolveStepValue prefer it when the step list
                        // emits again.
                        handler.saveAvatar(avatarStepValue)
                    }
                }
                (resultWrapper.status as? Status.Error)?.let { status ->
                    pendingAction = { onAvatarUpdated() }
                    // A null error message is published as an empty string.
                    _errorMessages.value = status.message.orEmpty()
                }
            }
        }
    }

    private val exceptionContext = CoroutineExceptionHandler { _, exception ->
        Logger2.logException(DorsaToAvatarViewModel::class.simpleName, exception)
    }

    fun onStepShown(stepIndex: Int) {
        // The parameter shadows the constructor's stepIndex, so validation uses the index passed
        // by the caller.
        if (isStepValid(stepIndex)) {
            analytics.trackEvent(BackButtonClickEvent(blockName))
            handler.navigateBack()
        }
    }

    fun onAddPhotoClicked() {
        _dialogActions.value = DorsaToAvatarEffect.OpenAvatarDialog(
            listOf(
                DorsaToAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY,
                DorsaToAvatarDialogAction.MAKE_PHOTO,
            )
        )
    }

    fun onImageSelected(imagePath: String) {
        userProfileAvatarLauncher.openUserProfile(
            profilePreferences.getUserId(),
            ImagePickRequest.EditAvatarImage(imagePath),
            102
        )
    }

    fun onSkipClicked() {
        analytics.trackEvent(NextButtonClickEvent(blockName))
        // Skipping does not save anything; the handler receives this step's index together with
        // the analytics block name.
        handler.openStep(stepIndex, blockName)
    }

    private fun resolveStepValue(step: DorsaToAvatarStep): DorsaToAvatar? {
        // For example, if a saved avatar exists, it is returned even when the step carries a
        // different one; only when the saved value is null does step.data.avatar apply.
        return handler.getSavedAvatar() ?: step.data.avatar
    }

    private fun applyStep(step: DorsaToAvatarStep?) {
        // A null step clears the selected value, which can make back no longer allowed.
        selectedStepValue = step?.data?.avatar
        _backAllowed.value = computeBackAllowed()
    }

    private fun computeBackAllowed(): Boolean {
        // A null avatar counts as having none. For example, if selectedStepValue is null but
        // _stepValue holds an avatar whose hasAvatar is true, the result is true.
        val hasSelected = selectedStepValue?.hasAvatar == true
        val hasState = _stepValue.value?.hasAvatar == true
        return hasSelected || hasState
    }

    interface ViewModelFactory {
        /**
         * Creates a view model bound to the given step index.
         */
        fun createViewModel(stepIndex: Int): DorsaToAvatarViewModel
    }
}
