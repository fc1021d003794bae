/*
 * Drives the fast-login screen by holding one FastLoginState, changing it through send (which
 * notifies the state listener) and then pushing it into FastLoginView through renderState. Users
 * come from silentAuthClient and from the providers built out of oAuthServices. loadUsers reads
 * them on a background scheduler and createStateForUsers turns them into a state: a user list, a
 * provided phone, or phone/login entry. From entry, onContinueClick validates a login or phone and
 * hands the result to the router; from a user list, it starts silent auth through
 * VkSilentAuthHandler. onAttach subscribes to view and network events and starts the first load,
 * and onDetach clears those subscriptions. Results from the phone-hint and credential pickers come
 * back through onActivityResult, and saveState/restoreState carry the fields across recreation as
 * a SavedState parcel.
 */
package com.vk.auth.ui.fastlogin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.OauthServicesAvailabilityResolver
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.delegates.validatephone.ValidatePhoneDelegateCallback
import com.vk.auth.delegates.validatephone.VkValidatePhoneDelegate
import com.vk.auth.enterphone.choosecountry.ChooseCountryBus
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.init.loginpass.LoginPassChecker
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.LegalInfoOpenerDelegate
import com.vk.auth.main.PhoneHintProvider
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.SilentAuthProviders
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.auth.ui.password.askpassword.ForcedPasswordData
import com.vk.auth.utils.VkAuthErrorsUtils
import com.vk.auth.utils.VkAuthPhone
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.validation.PhoneValidationCallback
import com.vk.core.extensions.addTo
import com.vk.core.utils.newtork.NetworkManager
import com.vk.core.utils.newtork.NetworkState
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.client.VkCombinedSilentAuthInfoProvider
import com.vk.silentauth.client.VkSilentAuthInfoProvider
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.auth.VkAuthValidateLoginResponse
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.extensions.readBooleanCompat
import com.vk.superapp.core.extensions.writeBooleanCompat
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.VKCLogger
import com.vk.superapp.perf.time.SuperAppKitPerformanceRouter
import superapp.config.TertiaryButtonConfig
import auth.models.AuthCredentials
import app.commonerror.CommonErrorProcessorFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import resources.DrawableResources
import rx.schedulers.AppSchedulers
import uithread.UiSchedulers

/**
 * disableAutoLoad is mutable because onAttach only starts loadUsers while it is false, and
 * switchToEnterLogin, setNoNeedData and setUsers set it to true so that a later attach keeps the
 * state they chose.
 */
internal class VkFastLoginPresenter(
    private val context: Context,
    private val view: FastLoginView,
    private val router: FastLoginRouter,
    private var disableAutoLoad: Boolean
) : FastLoginContract {

    /**
     * Read once at construction and used wherever no preFillCountry is known, both for building
     * phones and for deciding whether a non-default country was used.
     */
    private val defaultCountry: Country = VkClientAuthLib.authModel.defaultCountry

    /**
     * Starts as Loading; every change should go through send so the listener hears it, and
     * renderState reads it to draw the screen.
     */
    private var state: FastLoginState = FastLoginState.Loading

    /**
     * loadUsers subscribes the user loading on this scheduler, and results are moved back to the
     * main thread before they touch the view.
     */
    private val scheduler = AppSchedulers.newThread()

    private val disposables = CompositeDisposable()

    private var toolbarMode = VkFastLoginContract.ToolbarMode.VKC_LOGO

    /**
     * Assigning a new list rebuilds silentAuthProvider from it and re-renders, so the Loading
     * screen can switch between the plain and the silent-users loading view as providers appear.
     */
    var oAuthServices: List<VkOAuthService> = emptyList()
        set(value) {
            field = value
            silentAuthProvider = buildSilentAuthProvider(value)
            renderState()
        }

    private val silentAuthClient = VkClientAuthLib.silentAuthInfoProvider

    /**
     * Built from the still empty oAuthServices at construction, so it has no providers until
     * oAuthServices is assigned.
     */
    private var silentAuthProvider = buildSilentAuthProvider(oAuthServices)

    private val legalInfoOpener = LegalInfoOpenerDelegate(context)

    private var tertiaryButtonConfig: TertiaryButtonConfig = TertiaryButtonConfig.createDefault()

    /**
     * Set only by enableLoginMode and never cleared here; it picks login or phone input, the
     * keyboard to show and which field autofilled credentials go into.
     */
    private var loginMode = false

    private var loginSource: String? = null

    private var headerHidden: Boolean = false

    /**
     * Together with phoneSelected, this guards updateSilentAuthFlow so the credential loader or
     * phone selector is started at most once; onUseAlternativeAuth sets both to stop them.
     */
    private var credentialsWereChecked = false

    /**
     * Once set, trackScreen does nothing further, so the screen is reported at most once per
     * presenter; getEventScreen exposes it.
     */
    private var eventScreen: SchemeStatSak.EventScreen? = null

    private var paused = false

    /**
     * True from the moment silent auth is started until the handler callback or a reset clears it;
     * onResume re-runs onContinueClick while it is true, and it is saved as silentAuthInProgress.
     */
    private var silentAuthPending = false

    /**
     * The provided phone, name and mask are assigned only in restoreState here; a non-null
     * providedPhone makes createStateForUsers choose ProvidedUser when no users were found.
     */
    private var providedPhone: String? = null

    private var providedName: String? = null

    private var providedPhoneMask: String? = null

    /**
     * Also overwritten by every countryChangeEvents emission, and phone edits build their phone
     * from it.
     */
    private var preFillCountry: Country? = null

    private var preFillPhoneWithoutCode: String? = null

    /**
     * Passed as the sid of PhoneAuthData in onContinueClick, with an empty string when null, and
     * forwarded to alternative auth.
     */
    private var validatePhoneSid: String? = null

    /**
     * Filled from autofilled credentials, cleared whenever the phone text is edited, and attached
     * to the validate-phone and enter-password routes.
     */
    private var password: String? = null

    private var authMetaInfo: AuthMetaInfo? = null

    private var secondaryAuth: VkOAuthService? = null

    private var pendingUsersState: FastLoginState.LoadedUsers? = null

    private var stateChangeListener: VkFastLoginStateChangeListener? = null

    /**
     * The last state rendered that was not Loading; createStateForUsers and setUsers reuse its
     * phone, login, selected index or forced entry, and saveState persists it.
     */
    private var lastNotLoadingState: FastLoginState? = null

    private var phoneSelectorManager: PhoneHintProvider? = null

    private var credentialsLoader: CredentialsManager.CredentialsLoader? = null

    private var phoneSelected = false

    /**
     * The running user load; it is disposed before a new load starts and by every method that sets
     * a state itself, so a late load result cannot overwrite that state.
     */
    private var loadDisposable: Disposable? = null

    private var removeSingleEmptyPhoto = false

    private var hideAlternativeAuth = false

    private val silentAuthHandler: VkSilentAuthHandler

    private val validatePhoneDelegate: VkValidatePhoneDelegate

    init {
        // Unwraps ContextWrapper layers until it reaches a FragmentActivity or a context that is
        // not a wrapper, because the silent auth handler needs the activity.
        var ctx = context

        while (ctx !is FragmentActivity && ctx is ContextWrapper) {
            ctx = ctx.baseContext
        }

        val activity = ctx as? FragmentActivity

        silentAuthHandler = VkSilentAuthHandler(activity!!, getHandlerCallback())

        // The first callback routes the delegate's errors and progress to the view; the second is
        // called when the phone needs validation.
        validatePhoneDelegate =
            VkValidatePhoneDelegate(object : ValidatePhoneDelegateCallback {
                override fun onIncorrectPhone(error: VkAuthErrorsUtils.VkError) {
                    view.showIncorrectPhoneError()
                }

                override fun showErrorMessage(message: String) = view.showError(message)

                override fun showErrorToast(message: String) = view.showErrorToast(message)

                override fun showErrorDialog(message: String) = view.showErrorDialog(message)

                override fun setProgressVisible(show: Boolean) = view.showProgress(show)

                override fun getErrorViewDelegate(): ApiErrorViewDelegate = view.getErrorViewDelegate()
            }, object : PhoneValidationCallback {
                override fun onValidatePhone(data: VkValidatePhoneRouterInfo) {
                    // Only an EnterLogin state has a typed phone to compare, so provided or listed
                    // users never report a non-default country.
                    val phone = (state as? FastLoginState.EnterLogin)?.phone
                    if (phone != null && phone.country != defaultCountry) {
                        RegistrationFunnel.onNonDefaultCountryUsed(phone.country.id.toString())
                    }
                    // The autofilled password, if any, rides along so the next screen can use it.
                    router.openValidatePhone(data.copy(password = password))
                }
            })
    }

    /**
     * Created on first use from the view's error delegate and shared by every subscription that
     * uses subscribeWithErrorHandling.
     */
    private val errorProcessor by lazy { CommonErrorProcessorFactory.createForDelegate(view.getErrorViewDelegate()) }

    private val availabilityResolver = OauthServicesAvailabilityResolver()

    /**
     * Notifies the listener only when the new state differs, but always stores it; passing the
     * instance already held, as onUserSelected does after mutating it, compares equal and sends no
     * notification.
     */
    private fun send(newState: FastLoginState) {
        if (state != newState) {
            stateChangeListener?.onStateChanged(newState.toExternalState())
        }
        state = newState
    }

    /**
     * Redraws the whole screen from state and is called after each send; the Loading branch shows
     * the silent-users loading view when either the client or the provider reports auth info.
     */
    private fun renderState() {
        VKCLogger.debug("[FastLoginPresenter] onViewStateChanged: $state")
        val state = this.state
        if (state is FastLoginState.Loading) {
            val toolbarState = ToolbarState(toolbarMode, secondaryAuth != null)
            if (!silentAuthClient.hasAuthInfo() && !silentAuthProvider.hasAuthInfo()) {
                view.showLoadingState(toolbarState)
                view.setTertiaryButtonConfig(tertiaryButtonConfig)
            } else {
                view.showSilentUsersLoadingState(toolbarState)
                view.setTertiaryButtonConfig(tertiaryButtonConfig)
            }
            view.hideKeyboard()
        } else {
            // Remembered so a later load with a loader can put this state back, for example to
            // keep typed text.
            lastNotLoadingState = state
            view.hideLoadingState()
        }
        // Errors stay visible only while input is shown; every other state clears them.
        if (state !is FastLoginState.EnterLogin) {
            view.hideErrors()
        }
        when (state) {
            is FastLoginState.LoadedUsers -> {
                val users = state.users
                // With removeSingleEmptyPhoto on and exactly one user whose avatarUrl is null or
                // empty the flag is true; with two users, or the option off, it is false.
                val isSingleNoPhotoProfile = if (removeSingleEmptyPhoto && users.size == 1) {
                    val photo = users[0].avatarUrl
                    photo.isNullOrEmpty()
                } else false
                view.showUsers(state.users, isSingleNoPhotoProfile, hideAlternativeAuth)
                view.setSelectedUserIndex(state.selectedIndex)
                view.setContinueButtonEnabled(true)
                view.setTertiaryButtonConfig(tertiaryButtonConfig)
                view.hideSecondaryAuth()
                // Any failure from the performance tracker is swallowed so rendering continues.
                runCatching {
                    SuperAppKitPerformanceRouter.fastLoginTracker().end(context)
                }
            }
            is FastLoginState.ProvidedUser -> {
                view.showProvidedUser(state.phone, state.name, state.phoneMask)
                view.setTertiaryButtonConfig(tertiaryButtonConfig)
                view.setContinueButtonEnabled(true)
                view.hideSecondaryAuth()
            }
            is FastLoginState.EnterLogin -> {
                if (state.isNewMode) {
                    view.showLoginInput(ToolbarContent(VkFastLoginContract.ToolbarMode.VKC_LOGO))
                    view.setTertiaryButtonConfig(tertiaryButtonConfig)
                    view.setLogin(state.login)
                    // Continue is enabled from four characters: "abc" leaves it off, "abcd" turns
                    // it on.
                    view.setContinueButtonEnabled(state.login.isNotEmpty() && state.login.length >= 4)
                } else {
                    view.showPhoneInput(ToolbarContent(toolbarMode))
                    view.setTertiaryButtonConfig(tertiaryButtonConfig)
                    view.setChosenCountry(state.phone.country)
                    view.setPhoneWithoutCode(state.phone.phoneWithoutCode)
                    view.setContinueButtonEnabled(
                        state.phone.phoneWithoutCode.isNotEmpty() && state.phone.phoneWithoutCode.length >= 4
                    )
                }

                secondaryAuth?.let {
                    view.showSecondaryAuth(it)
                } ?: run {
                    view.hideSecondaryAuth()
                }
                // Each render of the input state gives the credential loader or phone selector a
                // chance to start, subject to the guards in updateSilentAuthFlow.
                updateSilentAuthFlow()
            }
            is FastLoginState.NoNeedData -> {
                view.showUserInfo(state.userInfo)
                // This state uses a default tertiary button config instead of the stored
                // tertiaryButtonConfig.
                view.setTertiaryButtonConfig(TertiaryButtonConfig.createDefault())
                view.setContinueButtonEnabled(true)
                view.hideSecondaryAuth()
                view.hideOAuthServices()
            }
            else -> {}
        }
        view.setAlternativeAuthButtonText(context.getString(R.string.vk_auth_use_another_account))
        trackScreen(false)
    }

    private fun trackScreen(error: Boolean) {
        if (eventScreen == null) {
            // The screen and its fields are chosen from the current state, whether phone SSO data
            // is present, and the error flag.
            val (screen, fields) = Analytics.getScreenInfo(
                state,
                authMetaInfo?.phoneSsoData != null,
                error
            )
            eventScreen = screen

            // While paused the screen is stored but not reported, and since eventScreen is then
            // set, later calls do not report it either.
            if (screen != null && !paused) {
                RegistrationFunnelsTracker.trackScreen(null, screen, fields)
            }
        }
    }

    private fun updateSilentAuthFlow() {
        // Starts at most one auto flow: the credentials loader first, the phone selector otherwise
        var autoStarted = credentialsWereChecked || phoneSelected
        if (!autoStarted) {
            val credentialsLoaderLocal = credentialsLoader
            if (credentialsLoaderLocal != null) {
                // The two request codes come back through onActivityResult, which routes the first
                // through checkCredentials and the second straight to onCredentialsSelected.
                credentialsLoaderLocal.loadCredentials(18035, 18036) { VKCLogger.logException(it) }
                credentialsWereChecked = true
                autoStarted = true
            }
        }

        // The phone selector runs only when no phone was prefilled; whether or not a selector
        // exists, the matching keyboard ends up shown.
        if (!autoStarted && !phoneSelected) {
            if (preFillPhoneWithoutCode.isNullOrEmpty()) {
                val phoneSelectorManagerLocal = phoneSelectorManager
                if (phoneSelectorManagerLocal != null) {
                    phoneSelectorManagerLocal.requestPhone(18034) {
                        if (loginMode) {
                            view.showLoginKeyboard()
                        } else {
                            view.showPhoneKeyboard()
                        }
                    }
                } else if (loginMode) {
                    view.showLoginKeyboard()
                } else {
                    view.showPhoneKeyboard()
                }
                // Set even when no selector exists, so this branch runs only once.
                phoneSelected = true
            }
        }

        // After any call the credential loader is never started here again; for example, with a
        // loader present the first call starts it and every later call does nothing, so the phone
        // selector is never requested.
        credentialsWereChecked = true
    }

    /**
     * Runs on the background scheduler inside loadUsers; client users come first, followed by
     * users from the OAuth providers.
     */
    private fun loadSilentUsers(): List<FastLoginUser> {
        val oauthList = silentAuthProvider.getSilentAuthInfos()
            .map { silentAuthInfo ->
                val vkOAuthServiceInfo = VkOAuthServiceInfo.fromSilentAuthInfo(silentAuthInfo)
                // A border color resource of 0 means none, so the tint stays 0 instead of
                // resolving a color.
                val backgroundTint = vkOAuthServiceInfo?.silentBorderColor ?: 0
                FastLoginUser(
                    silentAuthInfo,
                    null,
                    if (backgroundTint != 0) ContextCompat.getColor(context, backgroundTint) else 0,
                    loadIconBitmap(
                        context,
                        vkOAuthServiceInfo?.appIcon24 ?: R.drawable.vk_icon_logo_vk_color_28
                    )
                )
            }

        // Client users get a VK badge icon only when at least one OAuth provider user exists, to
        // tell them apart.
        val users = buildUsersListWithHeader(
            silentAuthClient.getSilentAuthInfos(),
            oauthList.isNotEmpty()
        )

        return users + oauthList
    }

    private fun buildUsersListWithHeader(
        extraSilentAuthProviders: List<SilentAuthInfo>,
        needShowBadge: Boolean
    ): List<FastLoginUser> {
        loadIconBitmap(context, R.drawable.vk_icon_logo_vk_color_28)
        VkClientAuthLib.customFastLoginHeader
        return buildSilentUsers(extraSilentAuthProviders, needShowBadge)
    }

    /**
     * Keeps the input order; the icon is loaded per user only when needShowBadge is true,
     * otherwise it is null, and the tint is always 0.
     */
    private fun buildSilentUsers(
        extraSilentAuthProviders: List<SilentAuthInfo>,
        needShowBadge: Boolean
    ): ArrayList<FastLoginUser> {
        val usersList = ArrayList<FastLoginUser>(extraSilentAuthProviders.size)
        for (silentAuthInfo in extraSilentAuthProviders) {
            val vkIcon = if (needShowBadge) loadIconBitmap(
                context,
                R.drawable.vk_icon_logo_vk_color_28
            ) else null
            usersList.add(FastLoginUser(silentAuthInfo, null, 0, vkIcon))
        }
        return usersList
    }

    /**
     * Services for which createProvider returns null are dropped; an empty list yields a combined
     * provider with no sources.
     */
    private fun buildSilentAuthProvider(services: List<VkOAuthService>): VkCombinedSilentAuthInfoProvider {
        val providers = ArrayList<VkSilentAuthInfoProvider>()
        for (service in services) {
            val provider = SilentAuthProviders.createProvider(service, context)
            if (provider != null) {
                providers.add(provider)
            }
        }
        return VkCombinedSilentAuthInfoProvider(providers)
    }

    /**
     * Picks the state in priority order: user list, provided phone, a kept NoNeedData, a kept
     * forced entry, otherwise plain entry.
     */
    private fun createStateForUsers(users: List<FastLoginUser>): FastLoginState {
        val lastState = lastNotLoadingState
        val phone = providedPhone
        return when {
            users.isNotEmpty() -> {
                // Keeps the earlier selection but clamps it to the new list: index 3 with two
                // users becomes 1.
                val selectedIndex = (lastState as? FastLoginState.LoadedUsers)?.selectedIndex ?: 0
                FastLoginState.LoadedUsers(users, selectedIndex.coerceIn(0, users.lastIndex))
            }
            phone != null -> FastLoginState.ProvidedUser(phone, providedName, providedPhoneMask)
            lastState is FastLoginState.NoNeedData -> lastState
            lastState is FastLoginState.EnterLogin && lastState.force -> lastState
            else -> {
                // Prefers the current entry state, then the last one, so typed phone and login
                // survive a reload; with neither, the prefill or the default country and an empty
                // number is used.
                val enterLogin = state as? FastLoginState.EnterLogin ?: lastState as? FastLoginState.EnterLogin
                val loginPhone = enterLogin?.phone ?: VkAuthPhone(
                    preFillCountry ?: defaultCountry,
                    preFillPhoneWithoutCode ?: ""
                )
                val login = enterLogin?.login ?: ""
                FastLoginState.EnterLogin(loginPhone, false, isNewMode = loginMode, login = login)
            }
        }
    }

    /**
     * Countries are loaded before the phone is set; on error only the progress is hidden and the
     * selected phone is not put into the field.
     */
    private fun onPhoneSelected(phone: String) {
        VKCLogger.debug("[FastLoginPresenter] onPhoneSelected")
        view.showProgress(true)
        VkClientAuthLib.authModel.loadCountries()
            .subscribeWithErrorHandling(
                errorProcessor,
                { _ ->
                    view.showProgress(false)
                    view.setPhoneWithoutCode(phone)
                },
                { _ -> view.showProgress(false) }
            )
            .addTo(disposables)
    }

    /**
     * The selected credentials are applied only through the checker's success callback; anything
     * it throws synchronously is logged and dropped.
     */
    private fun checkCredentials(credentials: AuthCredentials) {
        try {
            LoginPassChecker(context).check({ onCredentialsSelected(credentials) }, { VKCLogger.logException(it) })
        } catch (e: Throwable) {
            VKCLogger.logException(e)
        }
    }

    /**
     * The password is kept so the later validate-phone or enter-password step can use it.
     */
    private fun onCredentialsSelected(credentials: AuthCredentials) {
        RegistrationFunnel.onAutoFillCredentials()
        if (loginMode) {
            view.setLogin(credentials.login)
        } else {
            view.setPhoneWithoutCode(credentials.login)
        }
        password = credentials.password
    }

    /**
     * Same four-character threshold that renderState applies.
     */
    private fun updateContinueButton(login: String) {
        view.setContinueButtonEnabled(login.length >= 4)
    }

    private fun validateEmail(emailData: AuthScreenData.EmailAuthData, sid: String?) {
        // A null sid turns into an error observable, so the error branch runs and shows its
        // message instead of calling the API.
        val observable = sid?.let { SuperappBridgeHelper.superappApi().auth().validateEmail(it, true) }
            ?: Observable.error(NullPointerException("sid must not be null"))
        observable
            .doOnSubscribe { view.showProgress(true) }
            .o { view.showProgress(false) }
            .subscribeWithErrorHandling(
                errorProcessor,
                { router.openEmailValidation(emailData) },
                { commonError ->
                    val error = commonError.error
                    VKCLogger.error("[FastLoginPresenter] email validation failed", error)
                    commonError.handle { view.showError(error.message.orEmpty()) }
                }
            )
            .addTo(disposables)
    }

    private fun validateLogin(login: String) {
        view.hideErrors()
        val authApi = SuperappBridgeHelper.superappApi().auth()
        // A missing loginSource is sent as an empty string.
        authApi.validateLogin(login, null, loginSource ?: "")
            .doOnSubscribe { view.showProgress(true) }
            .o { view.showProgress(false) }
            .subscribeWithErrorHandling(
                errorProcessor,
                { response -> onValidateLoginResponse(login, response) },
                { commonError ->
                    val error = commonError.error
                    // One API error code is counted as an incorrect login; every other failure
                    // counts as a validation error.
                    if ((error as? VKApiExecutionException)?.code == 5400) {
                        RegistrationFunnel.onIncorrectLogin()
                    } else {
                        RegistrationFunnel.onLoginValidationError()
                    }
                    // Network failures show the network error, and all other failures show the
                    // incorrect-phone error.
                    if (VkAuthErrorsUtils.isNetworkError(error)) {
                        commonError.handle { view.showNetworkError() }
                    } else {
                        commonError.handle { view.showIncorrectPhoneError() }
                    }
                }
            )
            .addTo(disposables)
    }

    private fun onValidateLoginResponse(login: String, response: VkAuthValidateLoginResponse) {
        // The empty-string fallback is only for screen data; validateEmail receives the raw
        // response.sid, so a null sid ends in its error branch.
        val sid = response.sid ?: ""

        when (response.result) {
            VkAuthValidateLoginResponse.ValidateResult.NEED_PASSWORD -> {
                router.openEnterPassword(ForcedPasswordData(login, password))
            }

            VkAuthValidateLoginResponse.ValidateResult.NEED_EMAIL_CONFIRM -> {
                RegistrationFunnel.onEmailConfirmationNeeded()
                val email = response.email ?: login
                validateEmail(AuthScreenData.EmailAuthData(login, email, sid), response.sid)
            }

            VkAuthValidateLoginResponse.ValidateResult.NEED_PHONE_CONFIRM -> {
                // When the response has no phone the login itself is passed on; the flag tells the
                // delegate whether meta info came from outside.
                val phone = response.phone ?: login
                val screenData = AuthScreenData.LoginAuthData(login, phone, sid)
                val authMeta = authMetaInfo ?: AuthMetaInfo(authType = SilentAuthSource.BY_LOGIN)
                validatePhoneDelegate.validateLoginPhone(screenData, authMeta, authMetaInfo != null)
                    .addTo(disposables)
            }

            else -> {}
        }
    }

    /**
     * Called by the handler when silent auth ends, so onResume stops restarting it.
     */
    private fun getHandlerCallback() = object : VkSilentAuthHandler.Callback {
        override fun onSilentAuthFinished() {
            silentAuthPending = false
        }
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen? = eventScreen

    override fun setAlternativeAuthHidden(hidden: Boolean) {
        hideAlternativeAuth = hidden
    }

    /**
     * Returns true for the three request codes this presenter starts and false for any other, so
     * the caller can pass unknown results on.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            18034 -> {
                // Marks the intent as handled for code elsewhere that checks this extra.
                data?.putExtra("VkAuthLib__activityResultHandled", true)
                // A phone is read only for a successful result with data; otherwise, or when the
                // selector returns null, the matching keyboard is shown instead.
                val phone = if (resultCode == Activity.RESULT_OK && data != null) {
                    phoneSelectorManager?.getPhone(data)
                } else null

                if (phone != null) {
                    onPhoneSelected(phone)
                } else if (loginMode) {
                    view.showLoginKeyboard()
                } else {
                    view.showPhoneKeyboard()
                }
            }

            18035 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // This result goes through the LoginPassChecker first, while the next code
                    // applies the credentials directly.
                    credentialsLoader?.getCredentials(data)?.let { checkCredentials(it) }
                } else {
                    RegistrationFunnel.onCredentialsPickCanceled()
                }
            }

            18036 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    credentialsLoader?.getCredentials(data)?.let { onCredentialsSelected(it) }
                } else {
                    RegistrationFunnel.onCredentialsPickCanceled()
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * SavedState needs a non-null lastNotLoadingState, so null is stored as Loading and
     * restoreState turns it back into null.
     */
    fun saveState(): SavedState =
        SavedState(
            providedPhone,
            providedName,
            providedPhoneMask,
            state,
            lastNotLoadingState ?: FastLoginState.Loading,
            preFillCountry,
            preFillPhoneWithoutCode,
            secondaryAuth,
            validatePhoneSid,
            removeSingleEmptyPhoto,
            hideAlternativeAuth,
            tertiaryButtonConfig,
            silentAuthPending,
            credentialsWereChecked
        )

    override fun onUseAlternativeAuth() {
        VKCLogger.info("[FastLoginPresenter] use alternative auth")
        // The boolean before headerHidden is true whenever the VKC logo was removed from the
        // toolbar.
        val data = FastLoginRouter.AlternativeAuthData(
            secondaryAuth,
            oAuthServices,
            preFillCountry,
            preFillPhoneWithoutCode,
            validatePhoneSid,
            authMetaInfo,
            loginMode,
            loginSource,
            toolbarMode != VkFastLoginContract.ToolbarMode.VKC_LOGO,
            headerHidden
        )
        router.openAlternativeAuth(data)
        // Leaving for alternative auth stops the credential loader and phone selector from
        // starting afterwards.
        credentialsWereChecked = true
        phoneSelected = true
    }

    override fun setAuthMetaInfo(authMetaInfo: AuthMetaInfo?) {
        this.authMetaInfo = authMetaInfo
    }

    override fun onInputClick() {
        RegistrationFunnel.onInputClick()
    }

    override fun setCallback(callback: VkFastLoginView.FastLoginViewCallback) {
    }

    /**
     * Each call adds new subscriptions to disposables, which onDetach clears, so attach and detach
     * must come in pairs.
     */
    override fun onAttach() {
        VkClientAuthLib.onFastLoginAttach()

        view.countryChangeEvents()
            .subscribe { preFillCountry = it }
            .addTo(disposables)

        // Phone edits only update an EnterLogin state; the autofilled password is dropped because
        // it belongs to the replaced text.
        view.phoneChangeEvents()
            .subscribe { event ->
                view.clearPhoneError()
                val state = state
                if (state is FastLoginState.EnterLogin) {
                    password = null
                    val phoneWithoutCode = event.text.toString()
                    // The country comes from the last country change event, or the default, not
                    // from the phone in the state.
                    val phone = state.phone.copy(preFillCountry ?: defaultCountry, phoneWithoutCode)
                    send(state.copy(phone = phone))
                    updateContinueButton(phoneWithoutCode)
                }
            }
            .addTo(disposables)

        view.loginChangeEvents()
            .subscribe { event ->
                val state = state
                if (state is FastLoginState.EnterLogin) {
                    val login = event.text.toString()
                    send(state.copy(login = login))
                    updateContinueButton(login)
                }
            }
            .addTo(disposables)

        ChooseCountryBus.getInstance()
            .events
            .subscribe(::onCountrySelected)
            .addTo(disposables)

        // Reload users when the network comes back while the input is still empty
        NetworkManager.observeState()
            // Skip initial value
            .skip(1L)
            .distinctUntilChanged()
            .filter { it is NetworkState.Available }
            .map { it as NetworkState.Available }
            .j(10L, TimeUnit.SECONDS)
            .observeOn(UiSchedulers.main())
            .subscribe {
                val state = state
                if (state is FastLoginState.EnterLogin) {
                    // A login-mode screen reloads when the login is empty, a phone screen when the
                    // number is empty; typed text is never replaced.
                    if (if (state.isNewMode) state.login.isEmpty() else state.phone.phoneWithoutCode.isEmpty()) {
                        // Forced, and with the loader shown, since state is EnterLogin rather than
                        // Loading.
                        loadUsers(true, true)
                    }
                }
            }
            .addTo(disposables)

        // Renders first; when a restored or earlier state is not Loading, the method stops and
        // neither users nor countries are loaded.
        renderState()
        if (state !is FastLoginState.Loading) {
            return
        }

        if (!disableAutoLoad) {
            loadUsers(false)
        }

        VkClientAuthLib.authModel
            .loadCountries()
            .subscribeWithErrorHandling(
                errorProcessor,
                { countries -> view.setChooseCountryEnabled(countries.size > 1) },
                { _ -> view.setChooseCountryEnabled(false) }
            )
            .addTo(disposables)
    }

    fun setCredentialsLoader(credentialsLoader: CredentialsManager.CredentialsLoader?) {
        this.credentialsLoader = credentialsLoader
    }

    /**
     * Drops cached silent auth info in both sources so the next load reads it again.
     */
    override fun resetSilentAuth() {
        silentAuthClient.invalidate()
        silentAuthPending = false
        silentAuthProvider.invalidate { VKCLogger.logException(it) }
    }

    override fun setDisableAutoLoad(disableAutoLoad: Boolean) {
        this.disableAutoLoad = disableAutoLoad
    }

    /**
     * NoNeedData ignores the click; login mode validates the login, phone states validate the
     * phone, and a user list starts silent auth for the selected user.
     */
    override fun onContinueClick() {
        val state = state
        if (state is FastLoginState.NoNeedData) {
            return
        }
        if (state is FastLoginState.EnterLogin && loginMode) {
            validateLogin(state.login)
        } else if (state is FastLoginState.ProvidedUser || state is FastLoginState.EnterLogin) {
            // A provided phone is used as it is; an entered phone is used with its country code.
            val phone = if (state is FastLoginState.ProvidedUser) {
                state.phone
            } else {
                (state as FastLoginState.EnterLogin).phone.phoneWithCode
            }
            val formattedPhone = VkPhoneFormatUtils.format(context, phone)
            val screenData = AuthScreenData.PhoneAuthData(phone, formattedPhone, validatePhoneSid ?: "")
            val authMeta = authMetaInfo ?: AuthMetaInfo(authType = SilentAuthSource.BY_LOGIN)
            val statsCallback = object : VkValidatePhoneDelegate.StatsCallback {
                override fun onPhoneValidated() {
                    // The state captured at click time decides which funnel event fires once the
                    // phone is validated.
                    if (state is FastLoginState.ProvidedUser) {
                        RegistrationFunnel.onProvidedPhoneValidated()
                    } else {
                        RegistrationFunnel.onEnteredPhoneValidated()
                    }
                }
            }
            validatePhoneDelegate.validatePhone(screenData, authMeta, authMetaInfo != null, statsCallback)
                .addTo(disposables)
        } else if (state is FastLoginState.LoadedUsers) {
            val user = state.users[state.selectedIndex]
            SuperappBridgeHelper.superappAnalytics().trackEvent("onSilentAuth_Click")
            // Both silent auth sources are invalidated before authenticating the chosen user.
            silentAuthClient.invalidate()
            silentAuthPending = false
            silentAuthProvider.invalidate { VKCLogger.logException(it) }
            val modifiedUser = user.modifiedUser
            // The handler runs when the user was modified or when external handling returns false;
            // pending is then set so onResume restarts it.
            if (modifiedUser != null || !VkClientAuthLib.handleSilentAuthExternally(user.silentAuthInfo)) {
                val authMeta = authMetaInfo?.copy(modifiedUser)
                    ?: AuthMetaInfo(modifiedUser, authType = SilentAuthSource.FAST_LOGIN)
                silentAuthHandler.startSilentAuth(user.silentAuthInfo, authMeta).addTo(disposables)
                silentAuthPending = true
            }
        }
    }

    /**
     * Only an EnterLogin state is redrawn at once; other states pick up loginMode when entry is
     * built later.
     */
    override fun enableLoginMode(loginSource: String?) {
        loginMode = true
        this.loginSource = loginSource
        val state = state
        if (state is FastLoginState.EnterLogin) {
            send(state.copy(isNewMode = true))
            renderState()
        }
    }

    /**
     * Ignored outside EnterLogin; preFillCountry is not changed here, so the next phone edit uses
     * the country from countryChangeEvents.
     */
    override fun onCountrySelected(country: Country) {
        val state = state
        if (state is FastLoginState.EnterLogin) {
            VKCLogger.info("[FastLoginPresenter] country selected $country")
            send(state.copy(phone = state.phone.copy(country = country)))
            RegistrationFunnel.onCountrySelected(country.id.toString())
            view.setChosenCountry(country)
        }
    }

    /**
     * Stops the running load and shows entry with the prefilled phone; the force flag makes
     * loadUsers and createStateForUsers keep this screen.
     */
    override fun switchToEnterLogin() {
        disableAutoLoad = true
        loadDisposable?.dispose()
        loadDisposable = null

        (state as? FastLoginState.LoadedUsers)?.let { pendingUsersState = it }

        val phone = VkAuthPhone(preFillCountry ?: defaultCountry, preFillPhoneWithoutCode ?: "")
        send(FastLoginState.EnterLogin(phone, true, isNewMode = loginMode))
        renderState()
    }

    override fun onDetach() {
        disposables.clear()
    }

    override fun loadUsers(forceLoadUsers: Boolean, showLoader: Boolean) {
        val state = state
        val noNeedData = state is FastLoginState.NoNeedData
        val forcedEnterLogin = state is FastLoginState.EnterLogin && state.force
        // Loads when forced or still loading, and never replaces a NoNeedData screen or a forced input screen.
        if (!noNeedData && !forcedEnterLogin && (forceLoadUsers || state is FastLoginState.Loading)) {
            loadDisposable?.dispose()
            // Reading users happens on the scheduler given below, and the map into a state runs on
            // the main thread.
            val usersObservable = Observable
                .fromCallable { loadSilentUsers() }
                .s { VKCLogger.logException(it) }
                .d0 { emptyList() }
                .observeOn(UiSchedulers.main())
                .map { users ->
                    VKCLogger.info("[FastLoginPresenter] loaded silent users info, size: " + users.size)
                    createStateForUsers(users)
                }
            pendingUsersState = null
            loadDisposable = availabilityResolver.combineWithFeatureToggle(2L, TimeUnit.SECONDS, usersObservable)
                .subscribeOn(scheduler)
                .observeOn(UiSchedulers.main())
                .doOnSubscribe {
                    if (showLoader) {
                        // The state at call time is remembered before the loader replaces it, so
                        // createStateForUsers can restore it.
                        if (state !is FastLoginState.Loading) lastNotLoadingState = state
                        send(FastLoginState.Loading)
                        renderState()
                    }
                }
                .subscribe { newState ->
                    send(newState)
                    renderState()
                    // OAuth services are shown with the input screen and hidden for other states
                    // when a secondary auth is set.
                    if (newState is FastLoginState.EnterLogin) {
                        view.showOAuthServices(oAuthServices)
                    } else if (secondaryAuth != null) {
                        view.hideOAuthServices()
                    } else {
                        view.showOAuthServices(oAuthServices)
                    }
                }
                .addTo(disposables)
        }
    }

    override fun onLegalInfoLinkClick(link: String) {
        VKCLogger.info("[FastLoginPresenter] show legal info url")
        legalInfoOpener.openLink(link)
    }

    override fun setHeaderHidden(headerHidden: Boolean) {
        this.headerHidden = headerHidden
    }

    /**
     * Tracking with the error flag takes effect only when no screen was reported yet.
     */
    override fun onOAuthServiceClick(service: VkOAuthService) {
        trackScreen(true)
        VkClientAuthLib.auth(service)
    }

    /**
     * Cancels loading and sets NoNeedData, which loadUsers never replaces afterwards.
     */
    override fun setNoNeedData(userInfo: FastLoginUserInfo) {
        disableAutoLoad = true
        loadDisposable?.dispose()
        loadDisposable = null
        send(FastLoginState.NoNeedData(userInfo))
        renderState()
    }

    override fun onPause() {
        paused = true
    }

    fun setPhoneSelectorManager(manager: PhoneHintProvider?) {
        phoneSelectorManager = manager
    }

    /**
     * Gaining focus gives the credential loader or phone selector another chance, under the guards
     * in updateSilentAuthFlow.
     */
    override fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            updateSilentAuthFlow()
        }
    }

    /**
     * Re-rendered at once because the loading toolbar and the input screen both depend on
     * secondaryAuth.
     */
    override fun setSecondaryAuth(secondaryAuth: VkOAuthService?) {
        this.secondaryAuth = secondaryAuth
        renderState()
    }

    /**
     * A silent auth left pending, such as one interrupted by leaving the screen, is started again
     * through onContinueClick.
     */
    override fun onResume() {
        paused = false
        if (silentAuthPending) {
            onContinueClick()
        }
    }

    override fun setStateChangeListener(listener: VkFastLoginStateChangeListener?) {
        // The new listener first receives the current state, then is stored to get later changes.
        listener?.onStateChanged(state.toExternalState())
        stateChangeListener = listener
    }

    override fun onSecondaryAuthClick() {
        val service = secondaryAuth
        if (service != null) {
            VKCLogger.info("[FastLoginPresenter] onSecondaryAuth ${service.name}")
            VkClientAuthLib.auth(service)
        } else {
            VKCLogger.warn("[FastLoginPresenter] secondaryAuth=null")
        }
    }

    fun setTertiaryButtonConfig(config: TertiaryButtonConfig) {
        tertiaryButtonConfig = config
        view.setTertiaryButtonConfig(config)
    }

    /**
     * Countries are reloaded on each click and shown in the chooser; failures are logged and shown
     * as an error message.
     */
    override fun onSelectCountryClick() {
        RegistrationFunnel.onSelectCountryClick()

        VkClientAuthLib.authModel
            .loadCountries()
            .doOnSubscribe { view.showProgress(true) }
            .w { view.showProgress(false) }
            .subscribeWithErrorHandling(
                errorProcessor,
                { view.showCountriesChooser(it) },
                { commonError ->
                    val error = commonError.error
                    VKCLogger.error("[FastLoginPresenter]", error)
                    commonError.handle { view.showError(error.message.orEmpty()) }
                }
            )
            .addTo(disposables)
    }

    override fun setValidatePhoneSid(validatePhoneSid: String?) {
        this.validatePhoneSid = validatePhoneSid
    }

    override fun showConsentScreen() {
        view.hideKeyboard()
        // The keyboard is hidden first and the consent screen is opened after a delay.
        ThreadUtils.postDelayed({ router.openConsentScreen() }, 120L)
        VKCLogger.info("[FastLoginPresenter] show consent screen")
    }

    fun notifyAuthCallbacks() {
        VkClientAuthLib.forEachCallback { it.onFastLoginClick() }
    }

    /**
     * Mutates selectedIndex in place without re-rendering, so only the view's selection changes;
     * outside LoadedUsers the index is ignored.
     */
    override fun onUserSelected(index: Int) {
        val state = state
        if (state is FastLoginState.LoadedUsers) {
            state.selectedIndex = index
            send(state)
            view.setSelectedUserIndex(index)
        }
    }

    override fun selectUser(index: Int) {
        view.scrollToUser(index)
        onUserSelected(index)
    }

    /**
     * The prefill is always stored, but an EnterLogin screen is rebuilt as a forced entry only
     * when already shown.
     */
    override fun setPreFilledPhone(country: Country, phoneWithoutCode: String) {
        preFillCountry = country
        preFillPhoneWithoutCode = phoneWithoutCode

        if (state is FastLoginState.EnterLogin) {
            val phone = VkAuthPhone(country, phoneWithoutCode)
            send(FastLoginState.EnterLogin(phone, true, isNewMode = loginMode))
            renderState()
        }
    }

    /**
     * Cancels loading and uses the given list: non-empty shows it with the first user selected,
     * and empty shows entry reusing the phone and login from the last entry state.
     */
    override fun setUsers(users: List<FastLoginUser>) {
        disableAutoLoad = true
        loadDisposable?.dispose()
        loadDisposable = null

        val state = if (users.isNotEmpty()) {
            FastLoginState.LoadedUsers(users, 0, true)
        } else {
            val enterState = lastNotLoadingState as? FastLoginState.EnterLogin
            val phone = enterState?.phone ?: VkAuthPhone(
                preFillCountry ?: defaultCountry,
                ""
            )
            val login = enterState?.login ?: ""
            FastLoginState.EnterLogin(phone, false, true, loginMode, login)
        }
        send(state)
        renderState()
    }

    /**
     * Same reset as resetSilentAuth, followed by a load with the same arguments.
     */
    override fun resetAndLoadUsers(forceLoadUsers: Boolean, showLoader: Boolean) {
        silentAuthClient.invalidate()
        silentAuthPending = false
        silentAuthProvider.invalidate { VKCLogger.logException(it) }
        loadUsers(forceLoadUsers, showLoader)
    }

    override fun setRemoveSingleEmptyPhoto(remove: Boolean) {
        removeSingleEmptyPhoto = remove
    }

    /**
     * No change means no work; otherwise only the phone-entry and loading screens are redrawn at
     * once, and other states pick up the mode on their next render.
     */
    override fun setRemoveVkcLogo(remove: Boolean) {
        val toolbarMode = if (remove) {
            VkFastLoginContract.ToolbarMode.PHONE_TEXT
        } else {
            VkFastLoginContract.ToolbarMode.VKC_LOGO
        }
        if (toolbarMode == this.toolbarMode) {
            return
        }

        this.toolbarMode = toolbarMode

        val localState = state
        if (localState is FastLoginState.EnterLogin && !localState.isNewMode) {
            view.showPhoneInput(ToolbarContent(this.toolbarMode))
            view.setTertiaryButtonConfig(tertiaryButtonConfig)
        } else if (localState is FastLoginState.Loading) {
            val toolbarState = ToolbarState(this.toolbarMode, secondaryAuth != null)
            if (!silentAuthClient.hasAuthInfo() && !silentAuthProvider.hasAuthInfo()) {
                view.showLoadingState(toolbarState)
                view.setTertiaryButtonConfig(tertiaryButtonConfig)
            } else {
                view.showSilentUsersLoadingState(toolbarState)
                view.setTertiaryButtonConfig(tertiaryButtonConfig)
            }
        }
    }

    /**
     * Goes through send so the listener hears the restored state but does not render; the next
     * renderState, such as the one in onAttach, shows it.
     */
    fun restoreState(savedState: Parcelable) {
        val holder = savedState as SavedState

        providedPhone = holder.providedPhone
        providedName = holder.providedName
        providedPhoneMask = holder.providedPhoneMask

        send(holder.state)
        lastNotLoadingState = holder.lastNotLoadingState.takeIf { it !is FastLoginState.Loading }

        preFillCountry = holder.preFillCountry
        preFillPhoneWithoutCode = holder.preFillPhoneWithoutCode
        secondaryAuth = holder.secondaryAuth
        validatePhoneSid = holder.validatePhoneSid

        removeSingleEmptyPhoto = holder.removeSingleEmptyPhoto
        hideAlternativeAuth = holder.hideAlternativeAuth
        tertiaryButtonConfig = holder.tertiaryButtonConfig
        silentAuthPending = holder.silentAuthInProgress
        credentialsWereChecked = holder.credentialsWereChecked
    }

    /**
     * Carries the presenter fields across recreation; writeToParcel and CREATOR must read and
     * write them in the same order.
     */
    class SavedState(
        val providedPhone: String?,
        val providedName: String?,
        val providedPhoneMask: String?,
        val state: FastLoginState,
        val lastNotLoadingState: FastLoginState,
        val preFillCountry: Country?,
        val preFillPhoneWithoutCode: String?,
        val secondaryAuth: VkOAuthService?,
        val validatePhoneSid: String?,
        val removeSingleEmptyPhoto: Boolean,
        val hideAlternativeAuth: Boolean,
        val tertiaryButtonConfig: TertiaryButtonConfig,
        val silentAuthInProgress: Boolean,
        val credentialsWereChecked: Boolean
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(providedPhone)
            dest.writeString(providedName)
            dest.writeString(providedPhoneMask)
            dest.writeParcelable(state, 0)
            dest.writeParcelable(lastNotLoadingState, 0)
            dest.writeParcelable(preFillCountry, 0)
            dest.writeString(preFillPhoneWithoutCode)
            // The service is stored by name and restored through VkOAuthService.fromName.
            dest.writeString(secondaryAuth?.name)
            dest.writeString(validatePhoneSid)
            // These two booleans are written as ints and read back as value != 0, while the last
            // two use the compat boolean helpers.
            dest.writeInt(if (removeSingleEmptyPhoto) 1 else 0)
            dest.writeInt(if (hideAlternativeAuth) 1 else 0)
            dest.writeParcelable(tertiaryButtonConfig, 0)
            dest.writeBooleanCompat(silentAuthInProgress)
            dest.writeBooleanCompat(credentialsWereChecked)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable<FastLoginState>(FastLoginState::class.java.classLoader)!!,
                        source.readParcelable<FastLoginState>(FastLoginState::class.java.classLoader)!!,
                        source.readParcelable<Country>(Country::class.java.classLoader),
                        source.readString(),
                        VkOAuthService.fromName(source.readString()),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readParcelable<TertiaryButtonConfig>(TertiaryButtonConfig::class.java.classLoader)!!,
                        source.readBooleanCompat(),
                        source.readBooleanCompat()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returns null when the drawable cannot be found, and otherwise draws it into a bitmap.
         */
        private fun loadIconBitmap(context: Context, icon: Int): Bitmap? {
            val drawable = DrawableResources.getDrawable(context, icon)
            return drawable?.toBitmap()
        }
    }
}
