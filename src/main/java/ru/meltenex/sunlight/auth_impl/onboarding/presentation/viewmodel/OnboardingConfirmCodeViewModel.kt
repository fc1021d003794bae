/*
 * Drives the confirmation-code step of onboarding. It resends a code by email or phone, checks the
 * code the user typed, and then routes to the next onboarding screen or the main tab. Code
 * metadata, contact values and the authorized flag live in the shared UserProfileStorage. The
 * retry and check calls read them through getters, and each successful resend writes new metas
 * back. A countdown timer, whose length follows the loginStatus page, is restarted on creation and
 * after each successful resend. Results reach the UI through statusLiveData, vkAuthResultLiveData
 * and the single-event flags.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appinfo.Settings2
import auth.AuthCodePage
import tordedor.ChangeNumberButtonClick
import tordedor.CloseButtonClick
import tordedor.CodeErrorView
import tordedor.CorrectCodeView
import tordedor.NewCodeButtonClick
import auth.model.AuthMobileResponse
import app.state.UserProfileStorage
import app.callback.ActionListener
import onboarding.analytics.OnboardingFlashCallAnalytics
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import ui.navigation2.TabsNavigator
import app.notification2.NotificationHolder
import onboarding.screen.OnboardingScreenResolver
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.analytic.base.firebase.FirebaseScreen
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.config.ConfigBase
import app.onboarding.screens.OnboardingScreens
import app.ui3.CountdownTimer
import app.ui3.TimerListener
import activities.service.DelayConfigListener
import app.analytics5.BucketFactory

class OnboardingConfirmCodeViewModel(
    private val authStepInfoData: UserProfileStorage,
    private val logoutInteractor: actions.ActionListener,
    private val authTimer: CountdownTimer,
    private val authorizeInteractor: AuthorizeInteractor,
    private val favoritesSynchronizationWorkerStarter: ActionListener?,
    private val router: DefaultsHolder,
    private val userStatusWorkerStarter: DelayConfigListener?,
    private val getConfigBaseAction: (() -> ConfigBase),
    private val analytics: Analytics,
    private val appInfoProvider: Settings2,
    private val onboardingNavigationDelegate: OnboardingScreenResolver,
    private val mainLauncher: TabsNavigator,
    private val pushActivationRewardInteractor: PushActivationRewardInteractor
) : ViewModel() {

    /**
     * Receives Loading before each resend or check, then the status returned by that call.
     */
    val statusLiveData = MutableLiveData<Status>()
    val timerValueLiveData = MutableLiveData<String>()
    val timerFinishedLiveData = MutableLiveData<Boolean>()
    val vkAuthResultLiveData = MutableLiveData<Boolean>()

    /**
     * Seconds used by the next countdown; it stays 0 until the loginStatus observer delivers a
     * page, and only that observer changes it.
     */
    private var timerSeconds = 0
    /**
     * Read once at construction, while the two VK properties below re-read the certificate or
     * config on every access.
     */
    val isDebugMode: Boolean = appInfoProvider.certificate.isDebug()
    val isVkAuthAvailable: Boolean
        get() = appInfoProvider.certificate.isVkAuthAvailable
    /**
     * True only when the config enables VK ID and the certificate reports VK auth as unavailable;
     * config true with availability true gives false.
     */
    val isVkIdEnabledForUser: Boolean
        get() = getConfigBaseAction.invoke().isVkIdEnable && !appInfoProvider.certificate.isVkAuthAvailable

    private val visibleFlagSource = SingleEventLiveData<Boolean>()
    val visibleFlag: LiveData<Boolean> = visibleFlagSource
    private val enabledFlagSource = SingleEventLiveData<Boolean>()
    val enabledFlag: LiveData<Boolean> = enabledFlagSource

    private val sentByLiveData = MutableLiveData<ConfirmationCodeSentBy?>()
    val sentByFlow: LiveData<ConfirmationCodeSentBy?> = sentByLiveData

    private val screenName: String = FirebaseScreen.AUTHORIZATION_CODE.screenName
    /**
     * These three pages are snapshots taken when the ViewModel is built, so later storage changes
     * do not reach them; the getters below instead read the storage on each access.
     */
    private val phoneInfo: AuthCodePage? = authStepInfoData.loginStatus.value
    private val emailInfo: AuthCodePage? = authStepInfoData.dialogs.value
    private val retryInfo: AuthCodePage? = authStepInfoData.profileUpdates.value

    /**
     * Re-read on every check, so the checkMeta stored after a resend is the one sent by the next
     * checkConfirmCode.
     */
    val checkCodeMeta: String
        get() = authStepInfoData.token

    val retryCodeInfo: AuthCodePage?
        get() = retryInfo

    val phoneCodeInfo: AuthCodePage?
        get() = phoneInfo

    val emailCodeInfo: AuthCodePage?
        get() = emailInfo

    val email: String
        get() = authStepInfoData.lastName

    val phone: String
        get() = authStepInfoData.email

    val retryCodeMeta: String
        get() = authStepInfoData.firstName



    companion object {
    }

    /**
     * Registered with observeForever, so it runs without a lifecycle owner and has to be removed
     * in onCleared.
     */
    private val loginStatusObserver = Observer<AuthCodePage> {
        timerSeconds = it.timeIntervalSec
    }

    init {
        (visibleFlag as MutableLiveData<Boolean>).postValue(true)
        // Both callbacks use postValue, which may be called from any thread.
        authTimer.listener = object : TimerListener {
            override fun showTime(timerValue: String) {
                timerValueLiveData.postValue(timerValue)
            }

            override fun onFinished() {
                timerFinishedLiveData.postValue(true)
            }
        }
        // Keeps the timer length in sync with the current code page
        authStepInfoData.loginStatus.observeForever(loginStatusObserver)
        // Runs after the loginStatus observer is registered, so if that LiveData already holds a
        // page, the first countdown uses its interval instead of 0. The code screens share the
        // timer, so the countdown of an earlier one (left for another number) is stopped first.
        restartTimers()
    }

    private fun showConfirmCodeError(status: Status.Error) {
        // Only the label differs: FLASHCALL gives "flash call", while any other or null channel
        // gives "second confirm code". The exception is logged, not thrown.
        val sendBy = if (sentByFlow.value == ConfirmationCodeSentBy.FLASHCALL) "flash call" else "second confirm code"
        Logger2.logException(
            "OnboardingConfirmCodeViewModel",
            IllegalStateException("Error during retrieving $sendBy  = ${status.throwable} and message = ${status.message}")
        )
    }


    /**
     * An authorized user gets true on vkAuthResultLiveData; anyone else continues through
     * onboarding routing.
     */
    private fun processAuthResult() {
        if (authStepInfoData.isAuthorized) {
            vkAuthResultLiveData.postValue(true)
        } else {
            navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        // The resolver picks the screen that follows LOCATION; when it returns null, the main tab
        // is selected instead.
        val nextScreenKey = onboardingNavigationDelegate.resolve(OnboardingScreenType.LOCATION)

        if (nextScreenKey != null) {
            router.navigateTo(nextScreenKey)
        } else {
            mainLauncher.selectTab(TabsType.MAIN)
        }
    }

    private fun restartTimers() {
        stopTimer()
        startTimer()
    }

    private fun startTimer() {
        // Clears the finished flag before the new countdown begins, and starts with whatever
        // timerSeconds holds at this moment.
        timerFinishedLiveData.postValue(false)
        authTimer.start(timerSeconds)
    }

    fun onFlashCallRequested() {
        analytics.track(ChangeNumberButtonClick(screenName))
        // Reopens the phone screen with the current channel as an auth type, or null if no channel
        // is set yet.
        router.navigateTo(OnboardingScreens.createPhoneScreen(sentByLiveData.value?.convertToAuthType()))
    }

    fun onBackPressed() {
        router.backTo(null)
    }

    fun onGetNewCodeButtonClick() {
        analytics.track(NewCodeButtonClick(screenName))
        statusLiveData.postValue(Status.Loading)
        viewModelScope.launch {
            // Only EMAIL resends to the email address; null, FLASHCALL and any other channel
            // resend by phone.
            val data = if (sentByLiveData.value == ConfirmationCodeSentBy.EMAIL) {
                authorizeInteractor.authSendCodeByEmail(
                    authStepInfoData.lastName,
                    retryCodeMeta
                )
            } else {
                authorizeInteractor.authSendCodeByPhone(
                    phone,
                    retryCodeMeta
                )
            }
            when (data.status) {
                is Status.Success -> {
                    val responseData = data.data as AuthMobileResponse?
                    if (responseData?.confirmationCodeSentBy == ConfirmationCodeSentBy.FLASHCALL) {
                        logYandexEvent(OnboardingFlashCallAnalytics())
                    }
                    // The response's channel replaces the current one. For example, an email
                    // resend answered with FLASHCALL makes the next resend go by phone and the
                    // next check pass FLASHCALL.
                    sentByLiveData.value = responseData?.confirmationCodeSentBy
                    statusLiveData.postValue(data.status)
                    // The timer restarts before the new metas are stored. Missing metas are stored
                    // as empty strings, replacing the earlier ones without the emptiness checks
                    // the setters below apply.
                    restartTimers()
                    authStepInfoData.setProfileMeta(responseData?.retryMeta ?: "")
                    authStepInfoData.setUserMeta((data.data as AuthMobileResponse?)?.checkMeta ?: "")
                }
                is Status.Error -> {
                    showConfirmCodeError(data.status as Status.Error)
                    statusLiveData.postValue(data.status)
                }
                else -> {
                    // Any status other than Success or Error is passed through unchanged.
                    statusLiveData.postValue(data.status)
                }
            }
        }
    }

    fun onEnterCodeScreenShown() {
        // Tracks the close button. An authorized user gets false on vkAuthResultLiveData, which
        // sets closing apart from the true posted after a successful code or VK sign-in.
        analytics.track(CloseButtonClick("Кнопка “Крестик” экран “Ввод кода”"))
        if (authStepInfoData.isAuthorized) {
            vkAuthResultLiveData.postValue(false)
        } else {
            navigateToNextScreen()
        }
    }

    fun setCheckCodeMeta(checkCodeMeta: String?) {
        // Stores the meta only while the stored token is empty and a non-null value is given, so
        // later calls keep the first value.
        if (authStepInfoData.token.isEmpty() && checkCodeMeta != null) {
            authStepInfoData.setUserMeta(checkCodeMeta)
        }
    }

    fun setEmail(email: String?) {
        // Writes only while the storage's email field is empty and a non-null value is given.
        if (authStepInfoData.email.isEmpty() && email != null) {
            authStepInfoData.setEmail(email)
        }
    }

    fun setInitialConfirmationCodeSentBy(initialConfirmationCodeSentBy: ConfirmationCodeSentBy) {
        sentByLiveData.value = initialConfirmationCodeSentBy
    }

    fun setPhone(number: String?) {
        // Guarded by the storage's email field, the same check setEmail uses.
        if (authStepInfoData.email.isEmpty() && number != null) {
            authStepInfoData.setPhoneNumber(number)
        }
    }

    fun setRetryCodeMeta(retryCodeMeta: String?) {
        // The first non-null value wins while firstName is empty; the resend path overwrites it
        // through setProfileMeta with no check.
        if (authStepInfoData.firstName.isEmpty() && retryCodeMeta != null) {
            authStepInfoData.setProfileMeta(retryCodeMeta)
        }
    }

    fun stopTimer() {
        authTimer.cancel()
    }

    /**
     * Also used by the resend path to record the flash-call event.
     */
    fun logYandexEvent(yandexEvent: BucketFactory) {
        analytics.track(yandexEvent)
    }

    fun authUserByVk() {
        viewModelScope.launch {
            // The call's result is not inspected; after it returns, the branch reads isAuthorized
            // from storage, as processAuthResult does.
            authorizeInteractor.authByVk()

            if (authStepInfoData.isAuthorized) {
                vkAuthResultLiveData.postValue(true)
            } else {
                navigateToNextScreen()
            }
        }
    }

    fun checkConfirmCode(confirmCode: String, listener: () -> Unit) {
        statusLiveData.postValue(Status.Loading)
        viewModelScope.launch {
            val data = authorizeInteractor.checkConfirmCode(
                confirmCode,
                checkCodeMeta,
                sentByFlow.value
            )
            when (data.status) {
                is Status.Success -> {
                    // viewModelScope runs on the main thread, so setValue is allowed here and the
                    // flag is set before the status post is delivered.
                    enabledFlagSource.setValue(true)
                    statusLiveData.postValue(data.status)
                    favoritesSynchronizationWorkerStarter?.onAction()
                    // The config is fetched again here, so the worker gets the ping delay that is
                    // current at sign-in.
                    userStatusWorkerStarter?.onDelayConfigChanged(
                        getConfigBaseAction.invoke().pingDelayInSeconds
                    )

                    // Gated by the certificate's isVkIdEnabled, not by isVkIdEnabledForUser.
                    if (appInfoProvider.certificate.isVkIdEnabled) {
                        pushActivationRewardInteractor.getPushActivationsRewardStatus()
                    }

                    // A pending notification hands control to the caller's listener instead of
                    // onboarding routing; CorrectCodeView is tracked in both cases.
                    if (NotificationHolder.notification != null) {
                        listener()
                    } else {
                        processAuthResult()
                    }

                    analytics.track(CorrectCodeView(screenName))
                }
                else -> {
                    // Every non-success status counts as a code error and is posted as is; unlike
                    // resend failures, nothing is logged.
                    analytics.track(CodeErrorView(screenName))
                    statusLiveData.postValue(data.status)
                }
            }
        }
    }

    /** The close button skips sign-in, as the phone screen's skip does: shown under the same flag. */
    fun isCloseButtonVisible(): Boolean = appInfoProvider.certificate.isAppFlagEnabled

    fun isDatingFlow(): Boolean = appInfoProvider.appInfo.isDating

    fun onBackToPreviousScreen() {
        // Runs the injected logout action rather than router navigation.
        logoutInteractor.perform()
    }

    override fun onCleared() {
        // observeForever keeps this observer registered until it is removed, so it is dropped
        // here. The timer is also cancelled so it stops posting once the ViewModel is cleared.
        authStepInfoData.loginStatus.removeObserver(loginStatusObserver)
        authTimer.cancel()
        super.onCleared()
    }
}
