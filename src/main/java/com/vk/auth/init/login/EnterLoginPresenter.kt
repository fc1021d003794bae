/*
 * Drives the login entry screen: it collects a typed or saved login, asks the auth API to validate
 * the account, and routes to a password, passkey, phone-validation or verification-method screen
 * based on the returned flows and next step. attachView requests stored credentials once, and the
 * results come back through onActivityResult under two request codes. A result either shows a
 * picker dialog or goes to onCredentialLoaded, which fills login and password, marks
 * autoLoginPending and calls onContinueClicked. onContinueClicked subscribes to validateAccount
 * and passes each success to onValidateAccountResponse, which branches first on whether the login
 * is a phone and then on nextStep and the flows list. Subscriptions are registered with
 * disposeOnDestroy, and the login and autoLoginPending fields are shared between the view
 * callbacks and the validation request.
 */
package com.vk.auth.init.login

import android.app.Activity
import android.content.Intent
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.commonerror.delegate.ErrorHandlerDelegate
import com.vk.auth.commonerror.utils.subscribeIoResultUi
import com.vk.auth.credentials.CredentialsProvider
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyNativeAvailabilityResolver
import com.vk.auth.passkey.PasskeyScreenData
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.RestoreMethodSelectorScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.verification.base.stats.VerificationStatFlow
import com.vk.auth.verification.otp.method_selector.data.AdditionalVerificationMethods
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.auth.verification.otp.method_selector.data.toVerificationMethod
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.core.errors.CommonError
import com.vk.superapp.core.utils.VKCLogger
import com.vk.toggle.anonymous.SakFeatures
import credentials.Credential
import reporting.ValidateAccountErrorReporter
import app.resources13.StringRes
import restore.RestoreReason

/**
 * A null credentialsLoader means no saved credentials are requested or parsed. isMultiAccountLogin
 * makes nextStep routing depend on the multi-account smart-flow feature toggle.
 */
open class EnterLoginPresenter(
    private val credentialsLoader: CredentialsProvider.CredentialsLoader?,
    private val isMultiAccountLogin: Boolean
) : BaseAuthPresenter<EnterLoginViewContract>(), EnterLoginPresenterContract {

    /**
     * Holds the value set by the view through setLogin. Every read of this field goes through the
     * open getLogin, so a subclass that overrides it changes what is validated, restored and
     * shown.
     */
    private var login = ""
    /**
     * Built at construction from context, authModel and signUpRouter. It is used only after a
     * successful phone validation with passkey, to continue the flow.
     */
    private val authFlowHelper = SignUpFlowNavigator(context, authModel, signUpRouter)
    /**
     * True while the login came from a saved credential rather than from typing. It is sent with
     * validateAccount and cleared by setLogin.
     */
    private var autoLoginPending = false
    /**
     * Guards attachView so that credentials are requested at most once per presenter, even when
     * the view is attached again.
     */
    private var credentialsRequested = false

    override fun onOAuthServiceClick(service: VkOAuthService) {
        AuthLibBridge.oAuthProvider.onProviderClick(service, context, null)
    }

    /**
     * Login entry availability depends solely on the anonymous test feature toggle.
     */
    override fun isLoginAvailable(): Boolean = SakFeatures.Type.FEATURE_TEST_ANONYMOUS_TOGGLE.hasFeatureEnabled()

    override fun attachView(view: EnterLoginViewContract) {
        super.attachView(view)

        // OAuth buttons and login state are refreshed on every attach, unlike the one-time
        // credential request below.
        view.showOAuthServices(authConfig.oAuthServices)
        loginView?.updateLoginState()
        if (!credentialsRequested) {
            // The two request codes let onActivityResult tell a one-tap result, which is shown in
            // the picker, from a direct credentials result, which is applied at once. Any
            // credential passed to the lambda goes straight to showCredentialPicker.
            credentialsLoader?.requestCredentials(
                OneTapButtonClickedSignInCode,
                CredentialsResultCode,
                { showCredentialPicker(it) }
            )
            // Set even when credentialsLoader is null, so a missing loader is not retried on later
            // attaches.
            credentialsRequested = true
        }
    }

    override fun onViewCreated() {
        // Starts restore with the ForgotLogin reason, carrying the current login with its
        // surrounding whitespace trimmed.
        signUpRouter.startRestore(RestoreReason.ForgotLogin(getLogin().trim()))
    }

    open fun getLogin(): String = login

    override fun onContinueClicked() {
        // The funnel event is logged before the empty check, so empty submissions are counted as
        // well.
        RegistrationFunnel.inputLogin()
        // The login is trimmed once here. The same value is sent to the API and then passed to
        // onValidateAccountResponse, so spaces around the login never reach routing.
        val login = getLogin().trim()
        // A whitespace-only login such as "  " trims to empty, shows the error and sends no
        // request.
        if (login.isEmpty()) {
            loginView?.showEmptyLoginError()
            return
        }

        // The request carries the login, whether it came from a saved credential, native passkey
        // availability on the device, and the legacy passkey support flag. The lambda records each
        // response's sid in the funnel.
        val observable = superappApi.auth
            .validateAccount(
                login,
                autoLoginPending,
                PasskeyNativeAvailabilityResolver.isAvailable(),
                isPasskeySupportLegacyFlow.get()
            )
            .u { response ->
                RegistrationFunnel.updateSid(response.sid)
            }

        // Success goes to onValidateAccountResponse with the trimmed login, and generic errors go
        // to onValidateAccountError. The delegate maps specific error kinds to the create-password
        // screen, the passkey-unsupported dialog or a plain message.
        disposeOnDestroy(
            observable.attachToPresenter().subscribeIoResultUi(
                commonErrorHandler,
                { onValidateAccountResponse(login, it) },
                { commonError -> onValidateAccountError(commonError) },
                ErrorHandlerDelegate(
                    onPasswordRequired = { openCreatePasswordScreen() },
                    onPasskeyNotSupported = { showPasskeyNotSupported() },
                    onError = { loginView?.showErrorMessage(it.message) }
                )
            )
        )
    }

    /**
     * Reports the error before handling it. Inside the block given to handle, it counts a
     * validation failure and shows the message, or an empty string when the message is null.
     */
    private fun onValidateAccountError(commonError: CommonError) {
        val error = commonError.error
        ValidateAccountErrorReporter.report(commonError)
        commonError.handle {
            onLoginValidationFailed()
            loginView?.showErrorMessage(error.message.orEmpty())
        }
    }

    private fun onLoginValidationFailed() {
        RegistrationFunnel.loginValidationFailed()
    }

    private fun onCredentialsError(commonError: CommonError) {
        val error = commonError.error
        commonError.handle {
            loginView?.showErrorMessage(error.message.orEmpty())
        }
    }

    /**
     * Both branches read sid, flows and nextStep the same way; they differ in the funnel event and
     * in how each flow list maps to a screen. With the input-login event toggle on, only
     * validateLoginEvent is logged. Otherwise a success or an error event is logged, depending on
     * isPhone.
     */
    private fun onValidateAccountResponse(login: String, response: VkAuthValidateAccountResponse) {
        val inputLoginEvent = SakFeatures.Type.FEATURE_VKC_EVENT_INPUT_LOGIN
        if (inputLoginEvent.hasFeatureEnabled()) {
            RegistrationFunnel.validateLoginEvent()
        }
        if (response.isPhone) {
            if (!inputLoginEvent.hasFeatureEnabled()) {
                RegistrationFunnel.registrationLogInSuccess()
            }
            val sid = response.sid
            val flows = response.flows
            val nearestNextStep = response.nextStep

            // The first matching case wins. A nextStep takes priority unless this is a
            // multi-account login with the smart-flow toggle off, and a leading PASSKEY is removed
            // from the flows the selector sees. For example, flows [PASSKEY, a, b] pass [a, b] to
            // openMethodSelector when there is a nextStep, and go to openPasskeyFlow with [a, b]
            // when there is none.
            when {
                nearestNextStep != null &&
                        (!isMultiAccountLogin || SakFeatures.Type.FEATURE_VKC_SMARTFLOW_MULTIACCOUNT.hasFeatureEnabled()) -> {
                    openMethodSelector(
                        login,
                        sid,
                        nearestNextStep,
                        true,
                        if (flows.firstOrNull() == VkAuthValidateAccountResponse.ValidateAccountFlow.PASSKEY) {
                            flows.drop(1)
                        } else {
                            flows
                        }
                    )
                }
                flows.firstOrNull() == VkAuthValidateAccountResponse.ValidateAccountFlow.PASSKEY -> {
                    openPasskeyFlow(login, sid, flows.drop(1), true)
                }
                // These cases compare the whole list with fixed flow sets, so order and length
                // must match exactly. A phone response that matches none of them leaves the screen
                // unchanged.
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.withoutPasswordFlow -> {
                    validatePhoneWithoutPassword(login, sid)
                }
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow -> {
                    RegistrationFunnel.registrationSmsCheckSend()
                    // The login is shown through the phone formatter. This case passes true as the
                    // final argument, where passwordOnlyFlow passes false.
                    val screenData = FullscreenPasswordData(
                        VkPhoneFormatUtils.formatPhone(
                            context,
                            login,
                            formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                        ),
                        true,
                        sid,
                        true
                    )
                    router.openFullscreenPassword(screenData)
                }
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow -> {
                    // phoneFlow goes through phone validation with passkey availability, not
                    // through a password screen.
                    validatePhoneWithPasskey(login, sid)
                }
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordOnlyFlow -> {
                    val screenData = FullscreenPasswordData(
                        VkPhoneFormatUtils.formatPhone(
                            context,
                            login,
                            formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                        ),
                        true,
                        sid,
                        false
                    )
                    router.openFullscreenPassword(screenData)
                }
            }
        } else {
            if (!inputLoginEvent.hasFeatureEnabled()) {
                RegistrationFunnel.registrationLogInError()
            }
            val sid = response.sid
            val flows = response.flows
            val nearestNextStep = response.nextStep

            when {
                // For non-phone logins, the flows go to the method selector unchanged, even when
                // PASSKEY comes first.
                nearestNextStep != null &&
                        (!isMultiAccountLogin || SakFeatures.Type.FEATURE_VKC_SMARTFLOW_MULTIACCOUNT.hasFeatureEnabled()) -> openMethodSelector(
                    login,
                    sid,
                    nearestNextStep,
                    false,
                    flows
                )
                flows.firstOrNull() == VkAuthValidateAccountResponse.ValidateAccountFlow.PASSKEY -> {
                    openPasskeyFlow(login, sid, flows.drop(1), false)
                }
                // Any of these three flow sets opens the password screen with the raw, unformatted
                // login and false flags. Any other list falls back to create-password.
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow ||
                        flows == VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow ||
                        flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordOnlyFlow -> {
                    val screenData = FullscreenPasswordData(login, false, response.sid, false)
                    router.openFullscreenPassword(screenData)
                }
                else -> {
                    openCreatePasswordScreen()
                }
            }
        }
    }

    /**
     * Shared by the non-phone fallback and the onPasswordRequired error of validateAccount. The
     * show event is logged before the screen opens.
     */
    private fun openCreatePasswordScreen() {
        RegistrationFunnel.registrationInstallAPasswordShow()
        loginView?.openCreatePassword()
    }

    override fun getStatScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.LOGIN
    }

    /**
     * The flow type and the validate-fault flag are set before the sign-up strategy opens
     * forgot-password.
     */
    override fun onForgotPasswordClicked() {
        RegistrationFunnel.pressForgotPassword()
        RegistrationStatParamsFactory.updateFlowType(RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD)
        authPresenter.updateValidateFaultState(true)
        signUpStrategy.openForgotPassword()
    }

    /**
     * Returns true for both credential request codes whatever the outcome, and defers every other
     * code to the base class. On success, a one-tap result goes to the picker dialog, while a
     * credentials result is applied at once. A cancel or missing data logs a close and shows the
     * login hint only when no OAuth services are configured.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = when (requestCode) {
        OneTapButtonClickedSignInCode -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A null loader or a null parsed credential leads to no action.
                credentialsLoader?.parseCredential(data)?.let(::showCredentialPicker)
            } else {
                RegistrationFunnel.registrationLogInClose()
                if (authConfig.oAuthServices.isEmpty()) {
                    loginView?.showLoginHint()
                }
            }
            true
        }
        CredentialsResultCode -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                credentialsLoader?.parseCredential(data)?.let(::onCredentialLoaded)
            } else {
                RegistrationFunnel.registrationLogInClose()
                if (authConfig.oAuthServices.isEmpty()) {
                    loginView?.showLoginHint()
                }
            }
            true
        }
        else -> super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Any change to the login clears autoLoginPending, so an edited value is no longer sent as
     * coming from a saved credential.
     */
    override fun setLogin(value: String) {
        login = value
        if (autoLoginPending) {
            autoLoginPending = false
        }
        loginView?.updateLoginState()
    }

    override fun onViewDestroyed() {
        AuthLibBridge.clean()
    }

    /**
     * Offers the saved credential in a dialog. Accepting runs onCredentialLoaded; declining logs a
     * close and may show the hint. Any throwable from showing the dialog is logged and swallowed,
     * leaving the screen as it was.
     */
    private fun showCredentialPicker(credential: Credential) {
        try {
            loginView?.showSavedCredentialDialog(
                { onCredentialLoaded(credential) },
                {
                    RegistrationFunnel.registrationLogInClose()
                    showLoginHintIfNoAccounts()
                }
            )
        } catch (t: Throwable) {
            VKCLogger.logError(t)
        }
    }

    private fun showLoginHintIfNoAccounts() {
        if (authConfig.oAuthServices.isEmpty()) {
            loginView?.showLoginHint()
        }
    }

    /**
     * Fills the view and the shared auth presenter with the saved login and password, then submits
     * immediately. The flag is set after loginView.setLogin, so it is still true when
     * onContinueClicked sends it, even if that view call reaches setLogin.
     */
    private fun onCredentialLoaded(credential: Credential) {
        RegistrationFunnel.registrationLogInFieldClear()
        loginView?.setLogin(credential.login)
        authPresenter.setPassword(credential.password)
        autoLoginPending = true
        onContinueClicked()
    }

    /**
     * Used for withoutPasswordFlow. It validates the phone as a non-auth, non-passwordless request
     * with passkeys off. On success, it switches the stat flow type to auth without password, sets
     * the validate-fault flag and hands the result to the sign-up strategy. Restore-required and
     * password-required errors open their screens.
     */
    private fun validatePhoneWithoutPassword(login: String, sid: String?) {
        disposeOnDestroy(
            ValidatePhoneHelper.validatePhone(
                ValidatePhoneHelper.ValidatePhoneArgs(
                    sid,
                    login,
                    isAuth = false,
                    isPasswordless = false,
                    isPasskeyAvailable = false
                ),
                ValidatePhoneHelper.ValidationCallback(PhoneValidationLogger)
            ).attachToPresenter().subscribeIoResultUi(
                commonErrorHandler,
                { validationResult: VkAuthValidatePhoneResult ->
                    RegistrationStatParamsFactory.updateFlowType(RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD)
                    authPresenter.updateValidateFaultState(true)
                    ValidatePhoneHelper.onPhoneValidated(
                        signUpStrategy,
                        ValidatePhoneHelper.PhoneValidationData(null, login, validationResult)
                    )
                },
                { commonError: CommonError ->
                    commonError.handle {
                        loginView?.showErrorMessage(commonError.error.message.orEmpty())
                    }
                },
                ErrorHandlerDelegate(
                    onRestoreRequired = { loginView?.showAccountRestore() },
                    onPasswordRequired = { loginView?.openCreatePassword() },
                    onError = { loginView?.showErrorMessage(it.message) }
                )
            )
        )
    }

    /**
     * The close action is an empty lambda. The restore action opens restore with the current login
     * as read through getLogin.
     */
    private fun showPasskeyNotSupported() {
        RegistrationFunnel.passkeyNotSupportedShow()
        loginView?.showDialog(
            getString(StringRes.vk_passkey_not_supported_on_device),
            getString(StringRes.vk_passkey_try_another_device_or_restore),
            getString(StringRes.close),
            { },
            getString(StringRes.vk_passkey_restore_account),
            {
                router.openRestore(RestoreReason.PasskeyUnavailable(getLogin()))
            },
            false
        )
    }

    /**
     * Used for phoneFlow. Passkey availability is read once and sent with the request. On success,
     * the auth state is copied with the silent-auth source set to BY_PHONE before authFlowHelper
     * handles the result, so the helper reads the updated source.
     */
    private fun validatePhoneWithPasskey(login: String, sid: String?) {
        RegistrationFunnel.registrationSmsCheckSend()
        val isPasskeyAvailable = PasskeyNativeAvailabilityResolver.isAvailable()
        disposeOnDestroy(
            ValidatePhoneHelper.validatePhone(
                ValidatePhoneHelper.ValidatePhoneArgs(
                    sid,
                    login,
                    isAuth = true,
                    isPasswordless = true,
                    isPasskeyAvailable = isPasskeyAvailable
                ),
                ValidatePhoneHelper.ValidationCallback(PhoneValidationLogger)
            ).attachToPresenter().subscribeIoResultUi(
                commonErrorHandler,
                { validationResult: VkAuthValidatePhoneResult ->
                    authPresenter.authState = authPresenter.authState.copy(silentAuthSource = SilentAuthSource.BY_PHONE)
                    authFlowHelper.handleValidationResult(login, validationResult, true)
                },
                { commonError: CommonError ->
                    commonError.handle {
                        loginView?.showErrorMessage(commonError.error.message.orEmpty())
                    }
                },
                ErrorHandlerDelegate(
                    onRestoreRequired = { loginView?.showAccountRestore() },
                    onPasswordRequired = { loginView?.openCreatePassword() },
                    onPasskeyNotSupported = { showPasskeyNotSupported() },
                    onError = { loginView?.showErrorMessage(it.message) }
                )
            )
        )
    }

    /**
     * Requires a sid; without one, it logs and returns without navigating. The flows left after
     * PASSKEY was dropped choose the alternative offered beside passkey. For example, a remaining
     * phoneFlow gives PHONE, while an empty or unmatched list gives RESTORE, and only RESTORE
     * creates the web auth screen with true.
     */
    private fun openPasskeyFlow(login: String, sid: String?, flows: List<VkAuthValidateAccountResponse.ValidateAccountFlow>, isPhone: Boolean) {
        if (sid == null) {
            VKCLogger.e("[PhoneValidationManager] null sid for passkey flow")
            return
        }
        val alternative = when (flows) {
            VkAuthValidateAccountResponse.ValidateAccountFlow.passwordOnlyFlow -> PasskeyAlternative.PASSWORD_ONLY
            VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow -> PasskeyAlternative.PHONE
            VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow -> PasskeyAlternative.PASSWORD
            else -> PasskeyAlternative.RESTORE
        }
        val screenData = PasskeyScreenData(
            login,
            sid,
            alternative,
            PasskeyWebAuthScreen.create(alternative == PasskeyAlternative.RESTORE),
            isPhone
        )
        router.openPasskey(screenData)
    }

    /**
     * Needs a non-null nextStep, a sid and a verification method that toVerificationMethod maps.
     * Each missing value is logged and ends the call without navigating.
     */
    private fun openMethodSelector(
        login: String,
        sid: String?,
        nextStep: VkAuthValidateAccountResponse.NextStep?,
        isPhone: Boolean,
        flows: List<VkAuthValidateAccountResponse.ValidateAccountFlow>
    ) {
        if (nextStep == null) {
            VKCLogger.e("[PhoneValidationManager] null next_step for method selector flow")
            return
        }
        if (sid == null) {
            VKCLogger.e("[PhoneValidationManager] null sid for method selector flow")
            return
        }

        val verificationMethod = nextStep.verificationMethod?.let { toVerificationMethod(it) } ?: run {
            VKCLogger.e("[PhoneValidationManager] null verification method for method selector flow")
            return
        }

        // The flow type becomes TG_FLOW before any screen opens. The SMS-check event is logged
        // whenever the without-password toggle is on; otherwise it is logged only for phoneFlow or
        // passwordFlow.
        RegistrationStatParamsFactory.updateFlowType(RegistrationStatFlowType.TG_FLOW)
        if (SakFeatures.Type.FEATURE_VKC_EVENT_WITHOUT_PASSWORD.hasFeatureEnabled()) {
            RegistrationFunnel.registrationSmsCheckSend()
        } else if (flows == VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow || flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow) {
            RegistrationFunnel.registrationSmsCheckSend()
        }

        // factorsNumber is used as the service code, and hasOtherMethods as the callback flag, for
        // every screen below.
        val externalId = nextStep.externalId
        val serviceCode = nextStep.factorsNumber
        val callbackSupported = nextStep.hasOtherMethods
        // Code-based methods open verification with phone or login screen data. PASSKEY offers the
        // method selector as its alternative only when other methods exist, and restore otherwise.
        // PASSWORD opens password auth and updates the funnel fields. Any other method value opens
        // nothing.
        when (verificationMethod) {
            is VerificationMethodTypes -> when (verificationMethod) {
                VerificationMethodTypes.PUSH,
                VerificationMethodTypes.SMS,
                VerificationMethodTypes.CALLRESET,
                VerificationMethodTypes.EMAIL,
                VerificationMethodTypes.RESERVE_CODE,
                VerificationMethodTypes.CODEGEN -> {
                    val screenData = if (isPhone) {
                        val phone = VkPhoneFormatUtils.formatPhone(
                            context,
                            login,
                            formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                        )
                        RestoreMethodSelectorScreenData.Phone(
                            login,
                            phone,
                            sid,
                            callbackSupported,
                            isAuth = true
                        )
                    } else {
                        // For non-phone logins, the raw login fills both of the first two fields,
                        // and the final true is passed positionally.
                        RestoreMethodSelectorScreenData.Login(
                            login,
                            login,
                            sid,
                            callbackSupported,
                            true
                        )
                    }
                    router.openVerification(screenData, verificationMethod)
                }
                VerificationMethodTypes.PASSKEY -> {
                    val screenData = PasskeyScreenData(
                        login,
                        sid,
                        if (callbackSupported) PasskeyAlternative.METHOD_SELECTOR else PasskeyAlternative.RESTORE,
                        PasskeyWebAuthScreen.create(callbackSupported.not()),
                        isPhone
                    )
                    router.openPasskey(screenData)
                }
                VerificationMethodTypes.PASSWORD -> {
                    val screenData = FullscreenPasswordData(login, isPhone, sid, callbackSupported)
                    router.openPasswordAuth(screenData)
                    RegistrationFunnel.Fields.update(
                        VerificationStatFlow.AUTH.toRegistrationField()
                    )
                }
                else -> Unit
            }
            // Libverify needs an external id, a service code and a phone login. The first missing
            // condition is logged, and nothing opens. The info object then carries hasOtherMethods
            // as silentAuthSupported into the phone screen data.
            AdditionalVerificationMethods.LIBVERIFY -> {
                if (externalId == null) {
                    VKCLogger.e("[PhoneValidationManager] null external_id for libverify in method selector flow")
                } else if (serviceCode == null) {
                    VKCLogger.e("[PhoneValidationManager] null service_code for libverify in method selector flow")
                } else if (!isPhone) {
                    VKCLogger.e("[PhoneValidationManager] the libverify method uses a non-phone login")
                } else {
                    val info = OpenLibverifyByMethodSelectorFlowInfo(
                        login,
                        sid,
                        callbackSupported,
                        externalId,
                        serviceCode
                    )
                    router.openLibverify(
                        LibverifyScreenData.create(
                            RestoreMethodSelectorScreenData.Phone(
                                info.login,
                                VkPhoneFormatUtils.formatPhone(
                                    context,
                                    info.login,
                                    formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                                ),
                                info.sid,
                                info.silentAuthSupported,
                                isAuth = true
                            ),
                            info.sid,
                            info.externalId,
                            info.serviceCode
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    companion object {
        // request codes passed to the credentials loader and returned in onActivityResult
        private const val OneTapButtonClickedSignInCode = 16843
        private const val CredentialsResultCode = 16844
    }
}
