/*
 * Sends phone-validation analytics to the registration funnel and funnels tracker. The companion
 * functions forward straight to static funnel and tracker calls and keep no state. Instances hold
 * a can-skip flag, set through setCanSkip. Each instance track method reports the verification
 * ask-number screen with a CAN_SKIP field built from that flag, then runs its funnel callback.
 */
package com.vk.auth.validation.internal

import com.vk.auth.verification.base.stats.RegistrationFieldProvider
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.registration.funnels.booleanToFlag
import com.vk.stat.sak.scheme.SchemeStatSak

internal class PhoneValidationTracker {

    companion object {

        fun logRevalidationOpened() {
            RegistrationFunnel.onRevalidationOpened()
        }

        fun logUnlinkOpened() {
            RegistrationFunnel.onUnlinkOpened()
        }

        fun logUnlinkClosed() {
            RegistrationFunnel.onUnlinkClosed()
        }

        fun logLogout() {
            RegistrationFunnelsTracker.trackEvent(
                currentEvent = null,
                openedNextEvent = null
            )
        }

        /**
         * Reports the change-account screen as the current one and the ask-number screen as the
         * one opened next.
         */
        fun trackPhoneChangeAccount() {
            RegistrationFunnelsTracker.trackEvent(
                currentEvent = SchemeStatSak.EventScreen.PHONE_CHANGE_ACCOUNT,
                openedNextEvent = SchemeStatSak.EventScreen.VERIFICATION_ASK_NUMBER
            )
        }
    }

    /**
     * Read at every tracking call and starts false, so setCanSkip must run before a track method
     * for the reported field to carry the new value.
     */
    private var canSkip: Boolean = false

    class CanSkipRegistrationField(
        private val canSkip: Boolean
    ) : RegistrationFieldProvider {

        /**
         * The flag travels in the number slot through booleanToFlag, with data and text left
         * empty.
         */
        override fun toRegistrationField(): SchemeStatSak.RegistrationFieldItem =
            SchemeStatSak.RegistrationFieldItem(
                type = SchemeStatSak.RegistrationFieldItem.Name.CAN_SKIP,
                data = "",
                text = "",
                number = canSkip.booleanToFlag()
            )
    }

    fun setCanSkip(canSkip: Boolean) {
        this.canSkip = canSkip
    }

    /**
     * A non-null event is first tracked as its own screen, but every caller here passes null, so
     * only the field-carrying screen and then the funnel callback are sent.
     */
    private fun trackEvent(funnel: () -> Unit, event: SchemeStatSak.EventScreen?) {
        event?.let { RegistrationFunnelsTracker.trackScreen(it) }

        RegistrationFunnelsTracker.trackScreenWithFields(
            event = SchemeStatSak.EventScreen.VERIFICATION_ASK_NUMBER,
            registrationField = arrayListOf(
                CanSkipRegistrationField(canSkip = canSkip).toRegistrationField()
            )
        )

        funnel()
    }

    fun trackValidationShown() {
        trackEvent(RegistrationFunnel::onProceedToAlertUnlinkPhoneClosed, null)
    }

    fun trackErrorOpened() {
        trackEvent(RegistrationFunnel::onPhoneValidationErrorOpened, null)
    }

    fun trackUnlinkOpened() {
        trackEvent(RegistrationFunnel::onProceedToAlertUnlinkPhoneOpened, null)
    }

    fun trackRevalidationOpened() {
        trackEvent(RegistrationFunnel::onProceedToPhoneRevalidationOpened, null)
    }

    fun trackLogout() {
        trackEvent(RegistrationFunnel::onValidationServiceLogout, null)
    }

    fun trackRevalidationClosed() {
        trackEvent(RegistrationFunnel::onPhoneRevalidationClosed, null)
    }
}
