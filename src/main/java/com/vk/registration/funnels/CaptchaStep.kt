/*
 * Invoking this object reports the CAPTCHA screen through the one-argument form of
 * RegistrationFunnel.trackStep.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

internal object CaptchaStep: () -> Unit {
    override fun invoke() {
        RegistrationFunnel.trackStep(
            EventScreen.CAPTCHA
        )

    }
}
