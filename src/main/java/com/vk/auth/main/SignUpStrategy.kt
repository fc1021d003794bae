/*
 * Drives a multi-screen sign-up flow: it decides which data screen to open next, stores what each
 * screen yields in the shared SignUpDataHolder, and finally submits the collected data to the
 * sign-up API. Screens are visited in the order of strategyInfo.dataScreens; showScreenIfRequired
 * opens one only when the holder says its data is still needed, and openNextScreen walks forward
 * past screens that are not needed. When no screen is left, openScreenForField either opens a
 * screen for a remaining field or calls submitSignUp. Phone verification results come in through
 * onVerificationConfirmed, which refills the holder before handleConfirmResponse picks the branch
 * for an existing or new profile.
 */
package com.vk.auth.main

import android.content.Context
import android.content.DialogInterface
import app.authscreen.EnterProfileScreenData
import app.authscreen.VkExistingProfileScreenData
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.auth.AuthHelper
import com.vk.auth.entername.ProfileFields
import com.vk.auth.entername.RequiredNameType
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.SignUpRouter.DataScreen
import com.vk.auth.main.SliderFieldComponent as SignUpStrategyInfo
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.getDrawableCompat
import com.vk.core.extensions.resolveColor
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.api.dto.auth.VkAuthSignInResult as VkAuthConfirmResponse
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.api.models.SignUpField
import auth.session.EcosystemOtpConverter
import ui.icons2.VkIconIds
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import auth.oauth.AuthState
import app.resources13.StringRes
import resources.VkThemeColorIds
import rx.schedulers.AppSchedulers
import signupdata.AdditionalSignUpData
import uiutils.applyDefaultTheme

/**
 * Base class of another classes describing the sign-up scenario.
 */
open class SignUpStrategy(
    protected val context: Context,
    protected val signUpDataHolder: SignUpDataHolder,
    protected val signUpRouter: SignUpRouter,
    private val strategyInfo: SignUpStrategyInfo
) {
    companion object {
        /**
         * True when at least one of the given fields belongs to the screen, e.g. fields [GENDER]
         * and a NAME screen that lists GENDER give true; an empty list always gives false.
         */
        private fun containsScreenField(fields: List<SignUpField>, dataScreen: SignUpRouter.DataScreen) =
            fields.isNotEmpty() && fields.any { it in dataScreen.fields }
    }

    /**
     * Screen order for this strategy; every index lookup in openNextScreen, restartSignUp and
     * onVerificationConfirmed is taken against this list.
     */
    private val dataScreens = strategyInfo.dataScreens

    /**
     * Handles a button of the "profile exists" bottom sheet by its DialogInterface constant; any
     * value other than positive or negative does nothing.
     */
    private fun onProfileExistsDialogResult(
        signUpStrategy: SignUpStrategy,
        vkAuthProfileInfo: VkAuthProfileInfo,
        phone: String,
        which: Int,
        authDelegate: AuthActionsDelegate
    ) {
        when (which) {
            // Positive means the user owns the profile, so login with password is opened instead
            // of sign-up.
            DialogInterface.BUTTON_POSITIVE -> signUpStrategy.signUpRouter.openEnterLoginPassword(true)
            DialogInterface.BUTTON_NEGATIVE -> {
                // A profile that forbids continuing sign-up is shown as the existing profile for
                // this phone, with an empty source when none was recorded.
                if (!vkAuthProfileInfo.canContinueSignUp) {
                    signUpStrategy.signUpRouter.openExistingProfileWithPhone(
                        vkAuthProfileInfo,
                        phone,
                        signUpStrategy.signUpDataHolder.signUpSource ?: ""
                    )
                } else {
                    signUpStrategy.openNextScreen(DataScreen.PHONE, authDelegate)
                }
            }
        }
    }

    /**
     * Builds the sign-up request from the holder, chains authorization and avatar upload onto it,
     * and hands the resulting observable to the delegate.
     */
    private fun submitSignUp(dataHolder: SignUpDataHolder, authDelegate: AuthActionsDelegate) {
        // Throws if no session token was stored; by this point a verification or auth-info step is
        // expected to have set it.
        val sessionToken = dataHolder.sessionToken!!
        val requestPhone = dataHolder.phone
        val password = dataHolder.getPassword()
        val avatar = dataHolder.avatar
        val birthDateString = dataHolder.multiAccount?.toString()
        val agreementChecked = dataHolder.agreementChecked
        val autoLogin = dataHolder.autoLogin
        val profileEntered = dataHolder.profileEntered

        val agreement = dataHolder.agreement
        // Picks the silent-auth source: agreement checked with a non-existing account gives
        // ADDITIONAL_REGISTRATION, unchecked gives REGISTRATION, and checked with a null or
        // existing-account agreement keeps the current meta info.
        val metaInfo = if (agreementChecked && agreement != null && !agreement.isAccountExisting) {
            dataHolder.metaInfo.copy(silentAuthSource = SilentAuthSource.ADDITIONAL_REGISTRATION)
        } else if (!agreementChecked) {
            dataHolder.metaInfo.copy(silentAuthSource = SilentAuthSource.REGISTRATION)
        } else {
            dataHolder.metaInfo
        }
        // The chosen meta info is written back, so later authorize calls that read
        // signUpDataHolder.metaInfo see the same source.
        dataHolder.metaInfo = metaInfo
        val authMetaInfo = dataHolder.metaInfo

        val smsAvailable = dataHolder.smsAvailable
        val statSender = AuthLibBridge.statSender
        val authModel = AuthLibBridge.authModel
        // The phone is sent only when the agreement was not checked, and the boolean after the
        // password is true only for a checked agreement without auto-login.
        val signUpObservable = SuperappBridgeHelper.superappApi.authApi
            .signUp(
                dataHolder.firstName,
                dataHolder.lastName,
                dataHolder.fullName,
                dataHolder.gender,
                birthDateString,
                if (requestPhone != null && !agreementChecked) requestPhone else null,
                sessionToken,
                password,
                agreementChecked && !autoLogin,
                authModel.deviceName,
                dataHolder.email,
                smsAvailable
            )
            .doOnNext { statSender?.onSignUpSuccess() }
            .doOnError { statSender?.onSignUpError(it) }
            .flatMap { signUpResult ->
                AuthHelper.authorize(
                    context,
                    AuthState.forSignUp(
                        signUpResult,
                        sessionToken,
                        requestPhone,
                        password,
                        agreementChecked,
                        profileEntered,
                        smsAvailable,
                        dataHolder
                    ),
                    authMetaInfo
                )
            }
            .observeOn(AppSchedulers.computation())
            .doOnNext { authResult ->
                avatar?.let { authModel.uploadAvatar(authResult, it) }
            }
            .observeOn(MainThreadSchedulers.mainThread())
        // The delegate receives the chain with the session token and login info; the chain ends on
        // the main thread after the avatar step ran on the computation scheduler.
        authDelegate.onSignUp(sessionToken, dataHolder.buildLoginInfo(), signUpObservable)
    }

    /** Resets the collected data and opens the first required screen, or the phone screen if none is. */
    fun finishSignUpFlow() {
        // Clears all collected data first, so the required-screen check below works on an empty
        // holder.
        signUpDataHolder.reset()
        if (!showFirstRequiredScreen()) {
            signUpRouter.openEnterPhone()
        }
    }

    /**
     * Shows the corresponding screen if the user needs to display it.
     */
    protected fun showScreenIfRequired(dataScreen: DataScreen): Boolean {
        // Each branch opens its screen and returns true only when that screen's data is still
        // missing; otherwise control falls through to false.
        val allFields = signUpDataHolder.allFields
        when (dataScreen) {
            DataScreen.PHONE -> {
                // The phone screen is skipped both when a phone is already known and when the
                // agreement was checked.
                if (!signUpDataHolder.agreementChecked && signUpDataHolder.phone == null) {
                    signUpRouter.openEnterPhone()
                    return true
                }
            }
            DataScreen.AGREEMENT -> {
                val agreement = signUpDataHolder.agreement
                if (agreement != null && agreement.isRequired) {
                    signUpRouter.openAgreement(agreement)
                    return true
                }
            }
            DataScreen.NAME -> {
                if (containsScreenField(allFields, DataScreen.NAME)) {
                    openNameScreen()
                    return true
                }
            }
            DataScreen.PASSWORD -> {
                if (containsScreenField(allFields, DataScreen.PASSWORD)) {
                    signUpRouter.openEnterPassword(signUpDataHolder.agreementChecked)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Converts the ecosystem OTP answer into the common confirm response, so it follows exactly
     * the same path as a regular verification.
     */
    fun handleEcosystemOtpResponse(
        verificationScreenData: AuthScreenData,
        ecosystemCheckOtpResponse: EcosystemCheckOtpResponseDto,
        authDelegate: AuthActionsDelegate
    ) {
        onVerificationConfirmed(
            verificationScreenData = verificationScreenData,
            vkAuthConfirmResponse = EcosystemOtpConverter.toAuthResponse(ecosystemCheckOtpResponse),
            authDelegate = authDelegate
        )
    }

    /** Saves the entered profile data and moves on to the next screen. */
    internal fun onProfileEntered(enterProfileData: ProfileFields, authDelegate: AuthActionsDelegate) {
        // Profile data is stored before moving on, so a later submitSignUp sees the entered names.
        signUpDataHolder.applyProfileData(enterProfileData)
        openNextScreen(from = DataScreen.NAME, authDelegate = authDelegate)
    }

    /** Restarts the sign-up scenario from the phone screen. */
    fun restartSignUp() {
        // Marks every field from the PHONE screen to the end of the screen list as added, for
        // example PHONE, NAME and PASSWORD fields when those are the last three screens.
        dataScreens.let { screens ->
            for (i in screens.indexOf(DataScreen.PHONE)..screens.lastIndex) {
                signUpDataHolder.addedFields.addAll(screens[i].fields)
            }
        }
        signUpDataHolder.needToRegisterFirst = false
        // The previous session token is reused for the phone screen only when the holder forces
        // account confirmation; otherwise the phone screen starts without one.
        val token = if (signUpDataHolder.forceConfirmAccount) {
            signUpDataHolder.sessionToken
        } else {
            null
        }
        signUpRouter.openEnterPhone(token)
    }

    fun openVerificationWithSid(sid: String, authMetaInfo: AuthMetaInfo) {
        // The sid is saved in the holder before the phone screen opens, so later steps that read
        // sessionToken get this value.
        signUpDataHolder.sessionToken = sid
        signUpRouter.openEnterPhone(sid, metaInfo = authMetaInfo)
    }

    /**
     * Process the data received after authorization.
     */
    fun onAuthInfoReceived(info: AdditionalSignUpData, authActionsDelegate: AuthActionsDelegate) {
        // Copies the server's requirements into the holder and flags that registration must come
        // first.
        signUpDataHolder.run {
            requiredFields = info.requiredFields
            sessionToken = info.sessionToken
            needToRegisterFirst = true
            signUpConfig = info.signUpConfig
            autoLogin = info.autoLogin
            agreement = info.agreement
        }
        // When no data screen needs showing, the first remaining field decides the next step; with
        // no fields at all, sign-up is submitted at once.
        if (!showFirstRequiredScreen()) {
            openScreenForField(signUpDataHolder.allFields.firstOrNull(), authActionsDelegate)
        }
    }

    /**
     * With SMS available the choice is made without asking; otherwise a bottom sheet asks the user
     * whether the found profile is theirs.
     */
    protected open fun showProfileExistsDialog(
        vkAuthProfileInfo: VkAuthProfileInfo,
        phone: String,
        authDelegate: AuthActionsDelegate
    ) {
        if (signUpDataHolder.smsAvailable) {
            if (!vkAuthProfileInfo.canContinueSignUp) {
                signUpRouter.openExistingProfileWithPhone(
                    vkAuthProfileInfo,
                    phone,
                    signUpDataHolder.signUpSource ?: ""
                )
            } else {
                openNextScreen(
                    DataScreen.PHONE,
                    authDelegate = authDelegate
                )
            }
        } else {
            // The drawable is mutated before tinting so the tint stays on this instance and does
            // not change the shared drawable state used elsewhere.
            val iconDrawable = context.getDrawableCompat(VkIconIds.vk_icon_user_circle_outline_56)?.apply {
                mutate()
                setTint(context.resolveColor(VkThemeColorIds.vk_landing_primary_button_background))
            }

            ModalBottomSheet.Builder(context)
                .applyDefaultTheme()
                .setIcon(iconDrawable)
                .setTitleRes(StringRes.vk_connect_profile_exists_question_vkid)
                .setPositiveButtonRes(StringRes.vk_connect_profile_exists_yes) { which ->
                    onProfileExistsDialogResult(
                        signUpStrategy = this@SignUpStrategy,
                        vkAuthProfileInfo = vkAuthProfileInfo,
                        phone = phone,
                        which = which,
                        authDelegate = authDelegate
                    )
                }
                .setNegativeButtonRes(StringRes.vk_connect_profile_exists_no) { which ->
                    onProfileExistsDialogResult(
                        signUpStrategy = this@SignUpStrategy,
                        vkAuthProfileInfo = vkAuthProfileInfo,
                        phone = phone,
                        which = which,
                        authDelegate = authDelegate
                    )
                }
                .show("NotMyAccount")
        }
    }

    fun onProfileExistsFound(vkAuthProfileInfo: VkAuthProfileInfo, phone: String, authDelegate: AuthActionsDelegate) {
        showProfileExistsDialog(vkAuthProfileInfo, phone, authDelegate)
    }

    /**
     * Stores the password and continues with the screen after PASSWORD.
     */
    fun onPasswordEntered(password: String, authDelegate: AuthActionsDelegate) {
        signUpDataHolder.setPassword(password)
        openNextScreen(DataScreen.PASSWORD, authDelegate = authDelegate)
    }

    /**
     * Chooses between OAuth login, asking about an existing profile, logging into or showing an
     * existing profile, continuing sign-up, and delegating to PhoneConfirmedStrategy.
     */
    protected open fun handleConfirmResponse(
        verificationScreenData: AuthScreenData,
        vkAuthConfirmResponse: VkAuthConfirmResponse,
        authDelegate: AuthActionsDelegate
    ) {
        val sessionToken = vkAuthConfirmResponse.sid
        val profileInfo = vkAuthConfirmResponse.profile
        // A password is needed when no profile was returned or login is not allowed; a true result
        // from tryOAuthLogin ends handling here.
        val withPassword = profileInfo == null || !vkAuthConfirmResponse.isLoginAllowed
        if (signUpRouter.tryOAuthLogin(withPassword, sessionToken)) return

        val step = vkAuthConfirmResponse.nextStep
        // The inline branches run when SMS flow is off or the server gave no next step; otherwise
        // the next step is handled by a separate strategy.
        if (!signUpDataHolder.smsAvailable || step == null) {
            // With no profile returned and strategyInfo.askIfProfileExists set, the user is asked
            // whether an account already exists.
            if (profileInfo == null && strategyInfo.askIfProfileExists) {
                val statSender = AuthLibBridge.statSender
                ModalBottomSheet.Builder(context)
                    .setTitle(context.getString(StringRes.vk_auth_sign_up_profile_exists_question))
                    .setPositiveButton(context.getString(StringRes.vk_auth_sign_up_profile_exists_yes)) {
                        statSender?.onExistingProfileChosen()
                        signUpRouter.openExistingProfileLogin(sessionToken, verificationScreenData)
                    }
                    .setNegativeButton(context.getString(StringRes.vk_auth_sign_up_profile_exists_no)) {
                        statSender?.onNewProfileChosen()
                        // Choosing a new profile keeps the sid from the confirm response, so the
                        // sign-up continues under it.
                        signUpDataHolder.sessionToken = sessionToken
                        openNextScreen(DataScreen.PHONE, authDelegate)
                    }
                    .setOnCancelListener { finishSignUpFlow() }
                    .show("CheckForVKCExist")
            } else if (profileInfo != null) { // ЕСЛИ ПРОФИЛЬ СУЩЕСТВУЕТ
                val withoutPassword = vkAuthConfirmResponse.withoutPassword
                // Auto-login needs both the screen's autoLogin flag and a response that allows no
                // password.
                val autoLogin = verificationScreenData.autoLogin && withoutPassword
                if (autoLogin || vkAuthConfirmResponse.isLoginAllowed) {
                    authDelegate.onAuth(
                        AuthHelper.authorize(
                            context,
                            AuthState.forExistingProfile(
                                vkAuthConfirmResponse.sid,
                                verificationScreenData.login,
                                autoLogin
                            ),
                            signUpDataHolder.metaInfo
                        )
                    )
                } else {
                    // When login cannot happen at once, the existing profile is shown, asking for
                    // a password unless the response allows skipping it.
                    signUpRouter.openExistingProfile(
                        VkExistingProfileScreenData(
                            login = verificationScreenData.login,
                            authProfileInfo = profileInfo,
                            askPassword = !withoutPassword,
                            sid = vkAuthConfirmResponse.sid,
                            canSkipPassword = withoutPassword
                        )
                    )
                }
            } else {
                openNextScreen(DataScreen.PHONE, authDelegate)
            }
        } else {
            // A fresh PhoneConfirmedStrategy sharing this holder, router and strategy info handles
            // the server's next step.
            val info = PhoneConfirmedInfo(
                verificationScreenData,
                vkAuthConfirmResponse,
                authDelegate,
                step
            )
            val phoneConfirmedStrategy = PhoneConfirmedStrategy(context, signUpDataHolder, signUpRouter, strategyInfo)
            phoneConfirmedStrategy.handlePhoneConfirmed(info)
        }
    }

    /**
     * Fills the holder from the verification result and then lets handleConfirmResponse choose the
     * next step.
     */
    fun onVerificationConfirmed(
        verificationScreenData: AuthScreenData,
        vkAuthConfirmResponse: VkAuthConfirmResponse,
        authDelegate: AuthActionsDelegate
    ) {
        dataScreens.let { screens ->
            for (i in screens.indexOf(DataScreen.PHONE)..screens.lastIndex) {
                signUpDataHolder.addedFields.addAll(screens[i].fields)
            }
        }
        signUpDataHolder.needToRegisterFirst = false
        // Phone is set only for phone-based verification data; any other kind clears it to null.
        signUpDataHolder.phone = (verificationScreenData as? AuthScreenData.PhoneAuthData)?.login
        signUpDataHolder.sessionToken = vkAuthConfirmResponse.sid
        signUpDataHolder.requiredFields = vkAuthConfirmResponse.requiredFields
        signUpDataHolder.signUpDataSource = vkAuthConfirmResponse.signUpDataSource
        signUpDataHolder.smsAvailable = verificationScreenData.useFlowWithoutPassword
        signUpDataHolder.authResult = vkAuthConfirmResponse.authResult
        // phoneVerified is updated only when the response has a sign-up config; otherwise it and
        // signUpConfig keep their previous values.
        vkAuthConfirmResponse.signUpConfig?.let { authFieldsInfo ->
            signUpDataHolder.signUpConfig = authFieldsInfo
            signUpDataHolder.phoneVerified = authFieldsInfo.hasAnyField()
        }
        handleConfirmResponse(verificationScreenData, vkAuthConfirmResponse, authDelegate)
    }

    /**
     * Stores country and phone, then opens Libverify when its data can be built from the
     * validation result, or the regular phone code screen otherwise.
     */
    fun onPhoneValidated(country: Country?, phone: String, vkAuthValidatePhoneResult: VkAuthValidatePhoneResult) {
        signUpDataHolder.country = country
        signUpDataHolder.phone = phone
        val smsAvailable = signUpDataHolder.smsAvailable
        val libverifyData = LibverifyScreenData.fromValidatePhoneResult(
            context,
            phone,
            vkAuthValidatePhoneResult,
            useFlowWithoutPassword = smsAvailable
        )
        if (libverifyData != null) {
            signUpRouter.openLibverify(libverifyData)
        } else {
            // The screen data holds the raw phone, its formatted form for display, and the sid
            // from validation.
            val info = AuthScreenData.PhoneAuthData(
                phone,
                VkPhoneFormatUtils.formatPhone(context, phone),
                vkAuthValidatePhoneResult.sid,
                validationResult = vkAuthValidatePhoneResult,
                useFlowWithoutPassword = smsAvailable
            )
            signUpRouter.openPhoneValidation(info)
        }
    }

    fun onAgreementAccepted(authDelegate: AuthActionsDelegate) {
        // Set before authorizing, so the AuthState below always receives true for profileEntered.
        signUpDataHolder.profileEntered = true
        val agreement = signUpDataHolder.agreement
        // An agreement for an existing account leads straight to authorization; otherwise sign-up
        // continues after the AGREEMENT screen.
        if ((agreement != null) && agreement.isAccountExisting) {
            authDelegate.onAuth(
                AuthHelper.authorize(
                    context,
                    AuthState.forAgreementAccepted(
                        signUpDataHolder.sessionToken!!,
                        signUpDataHolder.phone ?: signUpDataHolder.email ?: "",
                        true,
                        signUpDataHolder.profileEntered
                    ),
                    signUpDataHolder.metaInfo
                )
            )
        } else {
            openNextScreen(DataScreen.AGREEMENT, authDelegate)
        }
    }

    fun openPhoneWithSid(
        sid: String?,
        preFillCountry: Country?,
        preFillPhoneWithoutCode: String?,
        forceSidSaving: Boolean
    ) {
        // forceSidSaving is kept as the passwordless flag before the phone screen opens with the
        // given sid and prefills.
        signUpDataHolder.passwordless = forceSidSaving
        signUpRouter.openEnterPhone(sid, preFillCountry, preFillPhoneWithoutCode)
    }

    /**
     * Show the screen for entering a user name and, if required, a birth date and a gender.
     */
    fun openNameScreen() {
        val requiredFields = signUpDataHolder.requiredFields
        val agreementChecked = signUpDataHolder.agreementChecked

        // The name type comes from the required fields, and gender and birthday are forced only
        // when those fields are required.
        val type = RequiredNameType.fromRequiredFields(requiredFields)
        val needForcedGenderField = requiredFields.contains(SignUpField.GENDER)
        val forceBirthDateField = requiredFields.contains(SignUpField.BIRTHDAY)
        val accountConfirmed = signUpDataHolder.phoneVerified

        val enterProfileData = EnterProfileScreenData(type, needForcedGenderField, forceBirthDateField, agreementChecked, accountConfirmed)
        signUpRouter.openEnterName(enterProfileData)
    }

    /** Opens the first screen that is required; returns false if none is. */
    protected fun showFirstRequiredScreen(): Boolean {
        // any stops at the first screen that opens, so at most one screen is shown per call.
        return dataScreens.any { showScreenIfRequired(it) }
    }

    /** Open the next registration screen. */
    protected fun openNextScreen(from: DataScreen, authDelegate: AuthActionsDelegate) {
        val dataScreens = this.dataScreens
        val index = dataScreens.indexOf(from)
        // An unknown screen or the last one ends the walk, and the first remaining field decides
        // whether to open a screen or submit.
        if (index == -1 || index == dataScreens.lastIndex) {
            openScreenForField(signUpDataHolder.allFields.firstOrNull(), authDelegate)
        } else {
            val dataScreen = this.dataScreens[index + 1]
            if (!showScreenIfRequired(dataScreen)) {
                openNextScreen(dataScreen, authDelegate = authDelegate)
            }
        }
    }

    /**
     * If nothing is required, complete the sign-up process.
     */
    protected fun openScreenForField(field: SignUpField?, authDelegate: AuthActionsDelegate) {
        // A null field or one that belongs to no known screen submits the sign-up; NAME and
        // PASSWORD fields open their screens.
        when (field) {
            null -> submitSignUp(signUpDataHolder, authDelegate)
            in DataScreen.NAME.fields -> openNameScreen()
            in DataScreen.PASSWORD.fields -> signUpRouter.openEnterPassword(signUpDataHolder.agreementChecked)
            else -> submitSignUp(signUpDataHolder, authDelegate)
        }
    }
}
