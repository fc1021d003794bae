/*
 * Invoking this sends RegistrationFunnelsTracker.trackScreenFields the CAPTCHA screen, null as the
 * second argument, and a one-element list that pairs the captcha element with
 * CaptchaConsentAction(consent), converted by toRegistrationFieldItems.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal class CaptchaWithConsentFlag(val consent: Boolean): () -> Unit {
    override fun invoke() {
        RegistrationFunnelsTracker.trackScreenFields(
            EventScreen.CAPTCHA,
            null,
            listOf(Pair(TrackingElement.Registration.CAPTCHA, CaptchaConsentAction(consent))).toRegistrationFieldItems()
        )
    }
}
