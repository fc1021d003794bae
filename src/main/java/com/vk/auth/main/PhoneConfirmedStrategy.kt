/*
 * Decides where the flow goes once a phone number is confirmed. handlePhoneConfirmed passes the
 * PhoneConfirmedInfo to Factory.create, which returns one sealed PhoneConfirmedHandler subclass
 * per NextStep. The handler then runs its own execute or falls back to proceed. Handlers take the
 * screen data, sign-in result and delegate from the info, and the data holder, router and context
 * from the strategy.
 */
package com.vk.auth.main

import android.content.Context
import auth.oauth.AuthState as AuthRequest
import com.vk.auth.AuthHelper
import com.vk.auth.fullscreenpassword.FullscreenPasswordData as FullscreenPasswordParams
import com.vk.auth.main.SliderFieldComponent as StrategyInfo
import com.vk.auth.screendata.AuthScreenData as VerificationScreenData
import com.vk.superapp.api.dto.auth.NextStep
import passwordscreen.PasswordScreenParams

open class PhoneConfirmedStrategy(
    context: Context,
    signUpDataHolder: SignUpDataHolder,
    signUpRouter: SignUpRouter,
    strategyInfo: StrategyInfo
) : SignUpStrategy(context, signUpDataHolder, signUpRouter, strategyInfo) {

    /**
     * Picks the handler for nextStep, then runs execute when needsPassword is true and proceed
     * otherwise. Example: nextStep PASSWORD with passwordInfo present opens the fullscreen
     * password screen; the same step with passwordInfo null opens the phone screen.
     */
    fun handlePhoneConfirmed(phoneConfirmedInfo: PhoneConfirmedInfo) {
        val handler = PhoneConfirmedHandler.Factory.create(phoneConfirmedInfo, this)
        // Handlers that cannot continue fall back to the phone screen
        if (handler.needsPassword) {
            handler.execute()
        } else {
            handler.proceed()
        }
    }

    /**
     * Each subclass maps one NextStep to an action; its fields are read once at construction from
     * the info and from the strategy.
     */
    sealed class PhoneConfirmedHandler(
        phoneConfirmedInfo: PhoneConfirmedInfo,
        private val strategy: PhoneConfirmedStrategy
    ) {
        private val verificationScreenData = phoneConfirmedInfo.verificationScreenData
        private val vkAuthConfirmResponse = phoneConfirmedInfo.vkAuthConfirmResponse
        private val authDelegate = phoneConfirmedInfo.authDelegate
        private val signUpDataHolder = strategy.signUpDataHolder
        private val signUpRouter = strategy.signUpRouter

        /**
         * Decides between execute and proceed; for every subclass except RegistrationState it is
         * true exactly when the sign-in result has passwordInfo.
         */
        abstract val needsPassword: Boolean

        abstract fun execute()

        fun proceed() {
            openPhoneScreen()
        }

        protected fun hasPassword(): Boolean {
            return vkAuthConfirmResponse.passwordInfo != null
        }

        /**
         * Needs passwordInfo to be non-null or the !! throws; handlePhoneConfirmed calls this only
         * after needsPassword, which for both show states is hasPassword, returned true. The phone
         * from the screen data becomes the login.
         */
        protected fun showPasswordScreen(showPassword: Boolean) {
            val isRegistration = vkAuthConfirmResponse.isRegistration
            val login = verificationScreenData.phone
            val passwordInfo = vkAuthConfirmResponse.passwordInfo!!
            val sid = vkAuthConfirmResponse.sid
            val params = PasswordScreenParams(login, passwordInfo, showPassword, sid, isRegistration)
            signUpRouter.openPasswordScreen(params)
        }

        /**
         * isPhone is true only for PhoneAuthData screen data; login and sid come from the screen
         * data, not from the sign-in result.
         */
        protected fun openFullscreenPassword() {
            val isAuthByPhone = verificationScreenData is VerificationScreenData.PhoneAuthData
            val params = FullscreenPasswordParams(
                login = verificationScreenData.login,
                isPhone = isAuthByPhone,
                sid = verificationScreenData.sid,
                false
            )
            signUpRouter.openFullscreenPassword(params)
        }

        protected fun openPhoneScreen() {
            strategy.openNextScreen(SignUpRouter.DataScreen.PHONE, authDelegate)
        }

        /**
         * Builds the request from the sign-in result's sid and the screen's phone with
         * createUserFromLogin set. It authorizes with the strategy's context and the holder's
         * metaInfo, then passes the result to the delegate's onAuth.
         */
        protected fun authenticate() {
            val request = AuthRequest.create(
                sid = vkAuthConfirmResponse.sid,
                login = verificationScreenData.phone,
                createUserFromLogin = true
            )
            AuthHelper.authorize(
                strategy.context,
                request,
                signUpDataHolder.metaInfo
            ).also {
                authDelegate.onAuth(it)
            }
        }

        companion object Factory {

            fun create(
                phoneConfirmedInfo: PhoneConfirmedInfo,
                phoneConfirmedStrategy: PhoneConfirmedStrategy
            ): PhoneConfirmedHandler {
                // The when has no else branch, so it must list every NextStep; a new value needs
                // its own handler here before this compiles.
                return when (phoneConfirmedInfo.nextStep) {
                    NextStep.AUTH -> AuthState(phoneConfirmedInfo, phoneConfirmedStrategy)
                    NextStep.REGISTRATION -> RegistrationState(phoneConfirmedInfo, phoneConfirmedStrategy)
                    NextStep.SHOW_WITHOUT_PASSWORD -> ShowWithoutPasswordState(phoneConfirmedInfo, phoneConfirmedStrategy)
                    NextStep.SHOW_WITH_PASSWORD -> ShowWithPasswordState(phoneConfirmedInfo, phoneConfirmedStrategy)
                    NextStep.PASSWORD -> PasswordState(phoneConfirmedInfo, phoneConfirmedStrategy)
                }
            }
        }

        /**
         * AUTH step: authorizes directly when a password is present, otherwise the phone screen
         * opens.
         */
        class AuthState(
            phoneConfirmedInfo: PhoneConfirmedInfo,
            phoneConfirmedStrategy: PhoneConfirmedStrategy
        ) : PhoneConfirmedHandler(phoneConfirmedInfo, phoneConfirmedStrategy) {

            override val needsPassword: Boolean
                get() = hasPassword()

            override fun execute() {
                authenticate()
            }
        }

        class RegistrationState(
            phoneConfirmedInfo: PhoneConfirmedInfo,
            phoneConfirmedStrategy: PhoneConfirmedStrategy
        ) : PhoneConfirmedHandler(phoneConfirmedInfo, phoneConfirmedStrategy) {

            /**
             * Always true, so execute runs; its execute opens the phone screen, the same screen
             * proceed would open.
             */
            override val needsPassword: Boolean
                get() = true

            override fun execute() {
                openPhoneScreen()
            }
        }

        class ShowWithoutPasswordState(
            phoneConfirmedInfo: PhoneConfirmedInfo,
            phoneConfirmedStrategy: PhoneConfirmedStrategy
        ) : PhoneConfirmedHandler(phoneConfirmedInfo, phoneConfirmedStrategy) {

            override val needsPassword: Boolean
                get() = hasPassword()

            override fun execute() {
                showPasswordScreen(showPassword = false)
            }
        }

        class ShowWithPasswordState(
            phoneConfirmedInfo: PhoneConfirmedInfo,
            phoneConfirmedStrategy: PhoneConfirmedStrategy
        ) : PhoneConfirmedHandler(phoneConfirmedInfo, phoneConfirmedStrategy) {

            override val needsPassword: Boolean
                get() = hasPassword()

            override fun execute() {
                showPasswordScreen(showPassword = true)
            }
        }

        class PasswordState(
            phoneConfirmedInfo: PhoneConfirmedInfo,
            phoneConfirmedStrategy: PhoneConfirmedStrategy
        ) : PhoneConfirmedHandler(phoneConfirmedInfo, phoneConfirmedStrategy) {

            override val needsPassword: Boolean
                get() = hasPassword()

            override fun execute() {
                openFullscreenPassword()
            }
        }
    }
}
