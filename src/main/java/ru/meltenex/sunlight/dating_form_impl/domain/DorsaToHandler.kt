/*
 * Runs a multi-step form flow. Step types are queued in DorsaToState, and each one is fetched
 * through DorsaToInteractor on a background coroutine scope, with the result handed to a closure
 * object on the main dispatcher. Navigation goes through the DefaultsHolder router, and the flow
 * ends by sending a result and finishing the chain. Profile fields are saved through the
 * interactor and cached in the holder only on success; the getters read them back from there.
 * Failures are posted to formEvent, and retryAction keeps the last load or save so it can be
 * repeated.
 */
package ru.meltenex.sunlight.dating_form_impl.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dorsato.DorsaToAvatar
import dispatchers.DispatchersProvider
import app.analytics.dating.DatingFullFormRegistrationEvent
import app.di.gson.DorsaToAnswer
import app.di.gson.ProgressInfo
import dating.form.DorsaToStep2
import app.dorsato.DorsaToSteps
import app.dorsato.DorsaToSteps.Companion.stepsOrEmpty
import dorsato.presentation.DorsaToPersonalInfoState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import formanswers.Answers
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractor
import ru.meltenex.sunlight.extensions.bindActiveState
import ru.meltenex.sunlight.extensions.isTrue
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import app.dating.form.DorsaToErrorUiModel

class DorsaToHandler(
    private val router: DefaultsHolder,
    internal val dispatchersProvider: DispatchersProvider,
    internal val dorsaToInteractor: DorsaToInteractor,
    internal val dorsaToHolder: DorsaToState,
    private val analytics: Analytics,
) {

    /**
     * Any uncaught throwable from a coroutine on scope ends here, so it shows up as a form event
     * with closeActivity false rather than escaping the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        showError(throwable.message, false)
    }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other loads and saves
     * running on this scope.
     */
    private val scope = CoroutineScope(dispatchersProvider.background + SupervisorJob() + exceptionHandler)

    // How often each step was loaded again; repeats are reported to the log
    private val retryAttempts by lazy {
        // A step type missing from these keys still counts, because compute sees null there and
        // stores 0 on its first repeat.
        mutableMapOf(
            DorsaToStepType.DATING_NAME to 0,
            DorsaToStepType.AGE to 0,
            DorsaToStepType.GENDER to 0,
            DorsaToStepType.GEO to 0,
            DorsaToStepType.GEO_PERMISSION to 0,
            DorsaToStepType.AVATAR to 0
        )
    }

    /**
     * When this returns true, startForm drops GEO_PERMISSION from the queued steps; when it is
     * null or returns anything else, that step stays.
     */
    var stepEnabledCheck: (() -> Boolean)? = null

    /**
     * Only startForm sets this, to the number of queued step types, and stepsState uses it as the
     * total in each ProgressInfo.
     */
    internal var totalSteps: Int = 0
    /**
     * Holds the last requested step type, so trackStepRetry can tell a repeated load of the same
     * step from a new one.
     */
    private var currentStep: DorsaToStepType? = null
    internal var retryAction: (() -> Unit)? = null
    /**
     * Kept so that each new name validation cancels the one still running.
     */
    private var validationJob: Deferred<DataWrapper<Unit?>>? = null
    private val mutableFormEvent = MutableLiveData<DorsaToErrorUiModel>()
    val formEvent: LiveData<DorsaToErrorUiModel> = mutableFormEvent

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val formSteps: LiveData<List<DorsaToStep2>> = dorsaToHolder.steps
    /**
     * Each step's list index becomes a key with a 1-based position, so three steps with totalSteps
     * 5 give keys 0..2 holding positions 1, 2 and 3 of 5; a null showProgressbar counts as false.
     */
    val stepsState: LiveData<Map<Int, ProgressInfo>> = formSteps.map { steps ->
        val progress = mutableMapOf<Int, ProgressInfo>()
        steps.forEachIndexed { index, step ->
            progress[index] = ProgressInfo(step.showProgressbar == true, totalSteps, index + 1)
        }
        progress
    }

    /**
     * Fetches the whole form in the background, then runs the closure on main with the result,
     * while the job's active state is posted to loading.
     */
    internal fun loadDorsaTo() {
        scope.launch {
            val result = dorsaToInteractor.getDorsaToFull()
            withContext(
                dispatchersProvider.main,
                DorsaToHandlerLoadDorsaToClosure1x1(result, this@DorsaToHandler)
            )
        }.bindActiveState { isActive -> mutableLoading.postValue(isActive) }
    }

    /**
     * When the filtered queue yields no first step, it falls back to loadDorsaTo; otherwise it
     * sets totalSteps and loads that first step.
     */
    fun startForm(formSteps: DorsaToSteps?, isLocalBackAllowedForFirstStep: Boolean) {
        dorsaToHolder.isAllowed = isLocalBackAllowedForFirstStep
        val formStepsWithoutGeo = formSteps.stepsOrEmpty()
            .filter {
                if (it == DorsaToStepType.GEO_PERMISSION) !stepEnabledCheck?.invoke()
                    .isTrue()
                else true
            }
        dorsaToHolder.setPendingStepTypes(formStepsWithoutGeo)

        val currentStepType = dorsaToHolder.pollStepType()
        if (currentStepType == null) {
            loadDorsaTo()
        } else {
            totalSteps = formStepsWithoutGeo.size
            loadDorsaToStep(currentStepType)
        }

    }

    fun isLocalBackAllowedForFirstStep(): Boolean {
        return dorsaToHolder.isAllowed
    }

    fun navigateBack() {
        router.exit()
    }

    /**
     * A null index calls backTo(null) and then continues without returning. The next step is taken
     * first from the holder, then from the queue of pending types; when both are empty, the
     * optional analytics event is sent and the form is reported complete.
     */
    fun openStep(stepIndex: Int?, analyticSource: String = "") {
        if (stepIndex == null) router.backTo(null)
        val nextStep = dorsaToHolder.getNextStep(stepIndex)

        if (nextStep != null) {
            router.navigateTo(nextStep)
        } else {
            val nextStepType = dorsaToHolder.pollStepType()
            if (nextStepType != null) {
                loadDorsaToStep(nextStepType)
            } else {
                if (analyticSource.isNotBlank()) {
                    analytics.trackEvent(DatingFullFormRegistrationEvent(analyticSource))
                }
                notifyFormState()
            }
        }
    }

    /**
     * If formSteps has an entry after stepIndex, that step is fetched again rather than reused.
     * For example, stepIndex 0 with two steps reloads index 1, while at the last step control
     * passes to openStep.
     */
    fun goToNextStep(stepIndex: Int, analyticSource: String = "") {
        val nextStepIndex = stepIndex + 1
        val nextStep = formSteps.value?.getOrNull(nextStepIndex)?.stepType
        if (nextStep != null) {
            reloadDorsaToStep(nextStep, nextStepIndex, stepIndex)
        } else {
            openStep(stepIndex, analyticSource)
        }
    }

    /**
     * trackStepRetry runs before the fetch, and retryAction is set before the hand-off to main, so
     * invokeRetryAction repeats this exact load.
     */
    internal fun loadDorsaToStep(step: DorsaToStepType) {
        scope.launch {
            trackStepRetry(step)

            val result = dorsaToInteractor.getDorsaToStep(step)
            retryAction = { loadDorsaToStep(step) }

            withContext(
                dispatchersProvider.main,
                DorsaToHandlerLoadDorsaToStepClosure1x2(result, this@DorsaToHandler)
            )
        }.bindActiveState { isActive -> mutableLoading.postValue(isActive) }
    }

    /**
     * The first request for a type only records it. A repeated request bumps that type's counter
     * and logs it as an exception; for example, loading AGE twice in a row moves its count from 0
     * to 1 and logs retryAttempt = 1.
     */
    internal fun trackStepRetry(type: DorsaToStepType) {
        if (currentStep == type) {
            retryAttempts.compute(type) { _, integer -> integer?.plus(1) ?: 0 }
            Logger2.logException(
                "DorsaToHandler",
                Throwable(
                    "DorsaToHandler: step = ${type.name}, fun = ${retryAction?.javaClass?.name}, retryAttempt = ${retryAttempts[type]}"
                )
            )
        } else {
            currentStep = type
        }
    }

    /**
     * Both indices are captured in retryAction, so a retry passes the same positions to the
     * closure again.
     */
    internal fun reloadDorsaToStep(step: DorsaToStepType, reloadStepIndex: Int, callOpenOnStepIndex: Int) {
        scope.launch {
            trackStepRetry(step)

            val result = dorsaToInteractor.getDorsaToStep(step)
            retryAction = { reloadDorsaToStep(step, reloadStepIndex, callOpenOnStepIndex) }

            withContext(
                dispatchersProvider.main,
                DorsaToHandlerReloadDorsaToStepClosure1x2(
                    result,
                    this@DorsaToHandler,
                    reloadStepIndex,
                    callOpenOnStepIndex
                )
            )
        }.bindActiveState { isActive -> mutableLoading.postValue(isActive) }
    }

    fun invokeRetryAction() {
        retryAction?.invoke()
    }

    suspend fun saveBirthDate(birthDate: String, age: Int?): DataWrapper<Unit?> {
        return saveProfileInfo(birthday = birthDate, age = age)
    }

    suspend fun saveGender(genderId: String): DataWrapper<Unit?> {
        return saveProfileInfo(gender = genderId)
    }

    /**
     * City is only stored in the holder and never sent through the interactor, unlike name, gender
     * and birth date.
     */
    fun saveCity(city: String?) {
        dorsaToHolder.avatarUrl = city
    }

    suspend fun saveName(name: String): DataWrapper<Unit?> {
        return saveProfileInfo(name = name)
    }

    fun saveAvatar(avatar: DorsaToAvatar?) {
        dorsaToHolder.selectedProfile = avatar
    }

    fun getSavedAge(): String? {
        return dorsaToHolder.title
    }

    fun getSavedAvatar(): DorsaToAvatar? {
        return dorsaToHolder.selectedProfile
    }

    fun getSavedBirthday(): String? {
        return dorsaToHolder.subtitle
    }

    fun getSavedCity(): String? {
        return dorsaToHolder.avatarUrl
    }

    fun getSavedGender(): String? {
        return dorsaToHolder.location
    }

    fun getSavedName(): String? {
        return dorsaToHolder.nickname
    }

    fun getSavedAnswers(): Answers? {
        return dorsaToHolder.answers
    }

    /**
     * loading is set with value rather than postValue, so this has to run on the main thread. Only
     * the non-null arguments are cached, and only after a Success status. age is not sent to the
     * interactor; it is cached as its string form, so a null age is stored as "null".
     */
    private suspend fun saveProfileInfo(
        gender: String? = null,
        birthday: String? = null,
        age: Int? = null,
        name: String? = null
    ): DataWrapper<Unit?> {
        mutableLoading.value = true
        val result = dorsaToInteractor.saveProfileInfo(gender, birthday, name)
        if (result.status == Status.Success) {
            if (birthday != null) {
                dorsaToHolder.subtitle = birthday
                dorsaToHolder.title = age.toString()
            }
            if (gender != null) {
                dorsaToHolder.location = gender
            }
            if (name != null) {
                dorsaToHolder.nickname = name
            }
        }
        mutableLoading.value = false
        return result
    }

    /**
     * postValue lets coroutines on the background scope call this directly.
     */
    fun showError(text: String?, closeActivity: Boolean) {
        Logger2.logDebug("DorsaToHandler", text)
        mutableFormEvent.postValue(DorsaToErrorUiModel(text, closeActivity))
    }

    /**
     * Posts an event with no text and closeActivity true, then records logMessage as an exception
     * under tag.
     */
    fun logError(tag: String, logMessage: String) {
        showError(null, true)
        Logger2.logException(tag, Throwable(logMessage))
    }

    fun getAnswersForQuestion(questionId: String): Set<String>? {
        return dorsaToHolder.getAnswersFor(questionId)
    }

    /**
     * If a later call cancels this job, the earlier caller's await ends with a
     * CancellationException instead of a result.
     */
    suspend fun validateProfileName(name: String): DataWrapper<Unit?>? {
        validationJob?.cancel()
        validationJob = scope.async {
            dorsaToInteractor.validateProfileName(name)
        }
        return validationJob?.await()
    }

    /**
     * The answers are stored even when null, and a null returns Normal without any call to the
     * interactor.
     */
    suspend fun saveProfileInfoAnswers(answers: Answers?): DorsaToPersonalInfoState {
        dorsaToHolder.answers = answers

        return when {
            answers == null -> DorsaToPersonalInfoState.Normal
            else -> savePersonalInfo(answers) ?: DorsaToPersonalInfoState.Normal
        }
    }

    /**
     * A Success reports the form as changed, which also finishes the router chain.
     */
    private suspend fun savePersonalInfo(answers: Answers): DorsaToPersonalInfoState {
        return when (val status =
            dorsaToInteractor.savePersonalInfo(answers).status) {
            Status.Success -> {
                notifyFormState(true)
                DorsaToPersonalInfoState.Normal
            }
            Status.Loading -> DorsaToPersonalInfoState.Loading
            is Status.Error -> {
                Logger2.logDebug("DorsaToHandler", status.message)
                DorsaToPersonalInfoState.Error(status.message)
            }
        }
    }

    /**
     * The holder is updated at once, before the network save, which runs on its own and finishes
     * later.
     */
    fun saveAnswersAndSubmit(answers: List<DorsaToAnswer>) {
        dorsaToHolder.putAnswers(answers)
        saveAnswers(answers)
    }

    /**
     * On an error, retryAction repeats this same save, while a Loading status is ignored.
     */
    internal fun saveAnswers(answers: List<DorsaToAnswer>) {
        scope.launch {
            when (val status = dorsaToInteractor.saveDorsaTo(answers).status) {
                Status.Success -> notifyFormState(true)
                Status.Loading -> Unit
                is Status.Error -> {
                    retryAction = { saveAnswers(answers) }
                    showError(status.message, false)
                }
            }
        }
    }

    /**
     * The flag chooses which result key is sent, and the chain is finished in both cases.
     */
    internal fun notifyFormState(isFormChanged: Boolean = false) {
        if (isFormChanged)
            router.sendResult("DATING_FORM_IS_CHANGED", Unit)
        else
            router.sendResult("DATING_FORM_COMPLETE_RESULT", true)

        router.finishChain()
    }

    companion object
}
