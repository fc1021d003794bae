/*
 * Drives the onboarding step where the user enters a phone number or an email and asks for a
 * confirmation code, or signs in through VK. The input callbacks write the phone or email into the
 * shared profile storage and update phoneValidState. onGetCodeButtonClick then calls the
 * interactor that matches the current authType. On success it stores the retry and check metadata
 * and fires navigateState, whose observer from init opens the confirm-code screen with the value
 * just put into confirmationSentByState. The skip and VK flows end by opening the location screen
 * when the resolver returns one, and otherwise by selecting the main tab.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import res.R
import app.router.DefaultsHolder
import app.resources16.ColorResolver
import app.navigation.contracts.CloseableScreen
import app.navigation3.NavigationRouter
import app.onboarding.screens.OnboardingScreens
import app.state.UserProfileStorage
import actions.ActionListener
import appinfo.Settings2
import auth.EmailPage
import auth.PhonePage
import tordedor.CloseButtonClick
import tordedor.GetCodeButtonClick
import tordedor.InputClick
import tordedor.PhoneNumberEntered
import tordedor.PhoneNumberErrorView
import tordedor.VkButtonClick
import kotlinx.coroutines.launch
import onboarding.screen.OnboardingScreenResolver
import ru.meltenex.analytic.Analytics
import ru.meltenex.analytic.base.firebase.FirebaseScreen
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ui.navigation2.TabsNavigator

/**
 * A non-null initAuthType replaces the SMS default of authType in init; Factory passes only that
 * argument.
 */
class OnboardingPhoneViewModel(
    private val router: DefaultsHolder,
    private val logoutInteractor: ActionListener,
    private val authorizeInteractor: AuthorizeInteractor,
    private val authStepInfoBoundary: UserProfileStorage,
    private val mainLauncher: TabsNavigator,
    private val serviceMenuLauncher: CloseableScreen,
    private val webViewLauncher: NavigationRouter,
    private val getConfigBaseAction: () -> ConfigBase,
    private val appInfoProvider: Settings2,
    private val analytics: Analytics,
    private val resourceProvider: ColorResolver,
    private val onboardingNavigationDelegate: OnboardingScreenResolver,
    private val pushActivationRewardInteractor: PushActivationRewardInteractor,
    private val initAuthType: AuthType?,
) : ViewModel() {

    /**
     * Counts logo taps across onLogoClick calls and goes back to zero when it reaches the
     * requested count.
     */
    private var clickCount = 0
    /**
     * Set on the first non-empty phone input, so PhoneNumberEntered is tracked at most once per
     * view model instance.
     */
    private var phoneInputStarted = false
    var authStep: PhonePage? = null
    var pendingAuthInfo: EmailPage? = null
    /**
     * Shared by both input modes: it holds phone-length validity in SMS-like modes and the
     * caller's email verdict in EMAIL mode.
     */
    val phoneValidState = MutableLiveData(false)
    val codeErrorState = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val appFlag: Boolean = appInfoProvider.certificate.isAppFlagEnabled
    /**
     * Holds Loading while a code request runs and the Success status afterwards; observeStatus
     * merges it with the storage status.
     */
    private val statusState = MutableLiveData<Status>()

    /**
     * Emits only to trigger navigation; its observer reads confirmationSentByState, so that value
     * must be set before this one.
     */
    private val navigateState = MutableLiveData<Unit>()
    private val confirmationSentByState = MutableLiveData<ConfirmationCodeSentBy>()

    private val screenName = FirebaseScreen.AUTHORIZATION_PHONE.screenName

    var authType = AuthType.SMS
        private set

    init {
        initAuthType?.let {
            authType = it
        }

        // Переход на экран ввода кода после успешной отправки кода
        navigateState.observeForever {
            // Reads confirmationSentByState at the moment the event fires; a response without data
            // leaves it null and null is passed on.
            router.navigateTo(
                OnboardingScreens
                    .createConfirmCodeScreen(confirmationSentByState.value)
            )
        }
    }

    /**
     * Метод для получения кода авторизации по почте или по телефону, в зависимости от типа авторизации
     */
    private suspend fun requestConfirmationCode() = if (authType == AuthType.EMAIL) {
        // Email and phone come from storage, so onEmailChanged or onPhoneNumberChanged must have
        // saved them before the request; retryCodeMeta is null for this request.
        authorizeInteractor.authSendCodeByEmail(
            email = authStepInfoBoundary.email,
            retryCodeMeta = null,
        )
    } else {
        authorizeInteractor.authSendCodeByPhone(
            phoneNumber = authStepInfoBoundary.phoneNumber,
            retryCodeMeta = null,
        )
    }

    private fun getDefaultErrorMessage(): String =
        resourceProvider.getString(R.string.auth_send_code_default_error)

    private fun showSendCodeError(status: Status.Error) {
        // The throwable's message is used when present; the localized default text is used only
        // when the throwable or its message is null.
        val errorMessage = status.throwable?.message
            ?: getDefaultErrorMessage()

        codeErrorState.value = errorMessage
        logSendCodeError(status)

        // The error-view event is tracked for every non-EMAIL type, including FLASHCALL.
        if (authType != AuthType.EMAIL) {
            analytics.trackEvent(PhoneNumberErrorView(screenName))
        }
    }

    private fun logSendCodeError(status: Status.Error) {
        // Wraps the status in an exception so the logger receives a throwable whose text carries
        // both the cause and the status message.
        val error = IllegalStateException(
            "Error during retrieving confirm code = ${status.throwable} and message = ${status.message}",
        )
        Logger2.logException(tag = "OnboardingPhoneViewModel", throwable = error)
    }

    fun observeAuthStep(owner: LifecycleOwner, observer: Observer<PhonePage>) {
        authStepInfoBoundary.cards.observe(owner, observer)
    }

    fun observePendingAuthInfo(owner: LifecycleOwner, observer: Observer<EmailPage>) {
        authStepInfoBoundary.addresses.observe(owner, observer)
    }

    fun observeStatus(owner: LifecycleOwner, observer: Observer<Status>) {
        // Both sources feed the same observer, so the UI sees whichever of them changed last.
        authStepInfoBoundary.status.observe(owner, observer)
        statusState.observe(owner, observer)
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        if (authType != AuthType.EMAIL) {
            // A ten-character string such as "9161234567" gives true, while nine or eleven
            // characters give false; the number is stored either way.
            phoneValidState.value =
                phoneNumber.length == 10 // Кол-во символов после номера телефона +7
            authStepInfoBoundary.setPhoneNumber(phoneNumber)

            if (!phoneInputStarted && phoneNumber.isNotEmpty()) {
                phoneInputStarted = true
                analytics.trackEvent(
                    PhoneNumberEntered(screenName),
                )
            }
        }
    }

    fun onEmailChanged(isEmailValid: Boolean, email: String) {
        // Ignored outside EMAIL mode, so events from a hidden field cannot overwrite the active
        // input.
        if (authType == AuthType.EMAIL) {
            phoneValidState.value = isEmailValid
            authStepInfoBoundary.setEmail(email)
        }
    }

    fun onSkipButtonClick() {
        analytics.trackEvent(
            CloseButtonClick("Кнопка “Пропустить” экран “Ввод номера”"),
        )
        // An authorized user stays on the screen and only sees loadingState set to false; everyone
        // else moves on.
        if (authStepInfoBoundary.isAuthorized) {
            loadingState.postValue(false)
        } else {
            openLocationOrMain()
        }
    }

    fun openUrl(context: Context, url: String) {
        webViewLauncher.openUrl(context, url)
    }

    fun toggleAuthType() {
        // Only EMAIL becomes SMS; any other type, FLASHCALL or VK included, becomes EMAIL.
        authType = if (authType == AuthType.EMAIL) {
            AuthType.SMS
        } else {
            AuthType.EMAIL
        }
    }

    fun onAuthTypeClick(type: AuthType) {
        when (type) {
            // Only VK clicks are tracked; every other type is ignored.
            AuthType.VK -> analytics.trackEvent(VkButtonClick("Клик по кнопке VK"))
            else -> Unit
        }
    }

    fun onInputClick(type: AuthType) {
        val label = when (type) {
            AuthType.SMS,
            AuthType.FLASHCALL,
            -> "Клик по инпуту с вводом номера телефона"

            AuthType.EMAIL -> "Клик по инпуту с вводом почты"
            else -> return
        }
        analytics.trackEvent(InputClick(label))
    }

    fun onGetCodeButtonClick() {
        analytics.trackEvent(GetCodeButtonClick(screenName))
        // Set before the coroutine starts, so the UI shows loading before the network call.
        statusState.value = Status.Loading
        viewModelScope.launch {
            val dataWrapper = requestConfirmationCode()

            when (val status = dataWrapper.status) {
                is Status.Success -> {
                    // setValue on the main thread notifies the observeForever observer at once, so
                    // this line must stay before navigateState is set.
                    confirmationSentByState.value = dataWrapper.data?.confirmationCodeSentBy

                    navigateState.value = Unit
                    codeErrorState.value = ""
                    statusState.value = status
                    // Missing data or metadata is stored as an empty string through orEmpty.
                    authStepInfoBoundary.setProfileMeta(dataWrapper.data?.retryMeta.orEmpty())
                    authStepInfoBoundary.setUserMeta(dataWrapper.data?.checkMeta.orEmpty())
                }

                is Status.Loading -> {
                    statusState.value = status
                }

                is Status.Error -> showSendCodeError(status)
            }
        }
    }

    fun authUserByVk() {
        viewModelScope.launch {
            // The interactor's result is not inspected; the next branch is chosen by isAuthorized
            // after the call returns.
            authorizeInteractor.authByVk()

            if (authStepInfoBoundary.isAuthorized) {
                // This posts true, while the skip path posts false for the same authorized case.
                loadingState.postValue(true)
            } else {
                openNextOnboardingScreenWithRewardStatusRequest()
            }
        }
    }

    private fun openLocationOrMain() {
        val locationScreen = onboardingNavigationDelegate
            .resolve(OnboardingScreenType.LOCATION)

        when {
            // A null from the resolver means there is no location step, so the main tab is
            // selected instead.
            locationScreen != null -> router.replaceScreen(locationScreen)
            else -> mainLauncher.selectTab(TabsType.MAIN)
        }
    }

    fun openMainScreen() {
        mainLauncher.selectTab(TabsType.MAIN)
    }

    fun logout() {
        logoutInteractor.perform()
    }

    fun isAuthAvailable(): Boolean = appInfoProvider.certificate.isAuthEnabled

    fun isEmailAuthConfigEnabled(): Boolean {
        return getConfigBaseAction.invoke().isEmailAuthEnable
    }

    fun isAnyAuthEnabled(): Boolean {
        // Example: auth enabled, VK off and email on gives true; auth disabled gives false
        // whatever the config says.
        return isAuthAvailable() && (isVkIdEnabled() || isEmailAuthConfigEnabled())
    }

    fun isVkIdEnabled(): Boolean {
        return getConfigBaseAction.invoke().isVkIdEnable
    }

    fun onLogoClick(countClicks: Int) {
        // With countClicks = 5, the fifth tap closes the service menu and resets the counter; the
        // counter resets only on an exact match.
        clickCount++
        if (clickCount == countClicks) {
            clickCount = 0
            serviceMenuLauncher.close()
        }
    }

    private suspend fun openNextOnboardingScreenWithRewardStatusRequest() {
        // The reward status is requested only when the flag is on, and it is awaited before
        // navigation.
        if (appInfoProvider.certificate.isRewardEnabled) {
            pushActivationRewardInteractor.getPushActivationsRewardStatus()
        }
        openLocationOrMain()
    }

    companion object

    /**
     * Lets the caller choose the initial auth type while building the view model.
     */
    fun interface Factory {
        fun create(initAuthType: AuthType?): OnboardingPhoneViewModel
    }

}
