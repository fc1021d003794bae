/*
 * Forwards an Intent to the SmsRetrieverController, which starts an activity for SMS retrieval;
 * unlike its neighbours, it holds the controller, not a presenter.
 */
package com.vk.auth.verification.otp.method_selector.base

import android.content.Intent
import com.vk.auth.verification.otp.method_selector.sms.SmsRetrieverController

internal class SmsRetrieveStartHandler(
    private val controller: SmsRetrieverController
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        controller.startActivityForSmsRetrieve(intent)
    }
}
