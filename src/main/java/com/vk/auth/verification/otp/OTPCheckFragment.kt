/*
 * Screen for checking a one-time code. Every argument factory goes through
 * BaseCheckFragment.createArgs, and each picks a CheckFragmentSource recording where the check
 * began: auth state, phone, screen data or verification result. createPresenter builds
 * OTPCheckPresenter from getPhoneMask, getValidationSid, getInitialCodeState, the saved state and
 * startActivityForResult. attachPresenterView then links that presenter to this fragment as its
 * OTPCheckScreenView.
 */
package com.vk.auth.verification.otp

import android.os.Bundle
import auth.verification.otp.CodeState
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.auth.verification.base.CheckFragmentSource
import auth.oauth.AuthState

class OTPCheckFragment : BaseCheckFragment<OTPCheckPresenterApi>(), OTPCheckScreenView {

    companion object ArgsFactory {
        fun createArgs(
            phoneMask: String,
            authState: AuthState,
            validationSid: String,
            initialCodeState: CodeState?,
            deviceName: String,
            useLoginInRestore: Boolean,
        ): Bundle {
            // A login is passed only when useLoginInRestore is true. If credentials is null, login
            // stays null even then.
            val login = if (useLoginInRestore) authState.credentials?.username else null
            return BaseCheckFragment.createArgs(
                phoneMask = phoneMask,
                validationSid = validationSid,
                checkSource = CheckFragmentSource.AuthStateSource(
                    authState
                ),
                initialCodeState = initialCodeState,
                deviceName = deviceName,
                login = login,
                0,
            )
        }

        /**
         * The phone may be null. This factory sets no deviceName, login or anotherMethods.
         */
        fun createPhoneArgs(
            phone: String?,
            phoneMask: String,
            validationSid: String,
            isAuth: Boolean,
            initialCodeState: CodeState?,
            isFromDialog: Boolean,
        ): Bundle =
            BaseCheckFragment.createArgs(
                phoneMask = phoneMask,
                validationSid = validationSid,
                checkSource = CheckFragmentSource.PhoneSource(
                    phone = phone,
                    isAuth = isAuth,
                    isFromDialog = isFromDialog,
                ),
                initialCodeState = initialCodeState,
            )

        /**
         * The masked login doubles as the phone mask, and hasAnotherVerificationMethods fills
         * anotherMethods.
         */
        fun createArgsFromScreenData(
            verificationScreenData: AuthScreenData,
            validationSid: String,
            initialCodeState: CodeState?,
        ): Bundle = BaseCheckFragment.createArgs(
            phoneMask = verificationScreenData.maskedLogin,
            validationSid = validationSid,
            checkSource = CheckFragmentSource.VerificationScreenDataSource(
                verificationScreenData = verificationScreenData,
            ),
            initialCodeState = initialCodeState,
            anotherMethods = verificationScreenData.hasAnotherVerificationMethods,
        )

        /**
         * Same as createArgsFromScreenData except for the VerificationResultSource. It also passes
         * the validation result's device name, which becomes an empty string when the result or
         * its name is null.
         */
        fun createArgsWithResult(
            verificationScreenData: AuthScreenData,
            validationSid: String,
            initialCodeState: CodeState?,
        ): Bundle = BaseCheckFragment.createArgs(
            phoneMask = verificationScreenData.maskedLogin,
            validationSid = validationSid,
            checkSource = CheckFragmentSource.VerificationResultSource(
                verificationScreenData = verificationScreenData,
            ),
            initialCodeState = initialCodeState,
            deviceName = verificationScreenData.validationResult?.deviceName.orEmpty(),
            anotherMethods = verificationScreenData.hasAnotherVerificationMethods,
        )
    }

    /**
     * The method reference lets the presenter start activities for a result through this fragment.
     */
    override fun createPresenter(savedInstanceState: Bundle?): OTPCheckPresenterApi =
        OTPCheckPresenter(getPhoneMask(), savedInstanceState, getValidationSid(), getInitialCodeState(), ::startActivityForResult)

    override fun attachPresenterView() {
        presenter.attachView(this)
    }
}
