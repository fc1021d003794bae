/*
 * Presents the OTP method selector and passes every constructor argument unchanged to the shared
 * base presenter. Its only addition is that each received code is submitted right after the base
 * presenter has handled it.
 */
package com.vk.auth.verification.otp.method_selector

import android.content.Intent
import android.os.Bundle
import com.vk.auth.verification.base.VerificationInfo
import com.vk.auth.verification.otp.method_selector.base.BaseCheckMethodSelectorPresenter
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState

class OTPCheckMethodSelectorPresenterImpl(
    initialVerificationMethodState: VerificationMethodState?,
    savedState: Bundle?,
    sid: String,
    info: VerificationInfo,
    activityStarter: (Intent, Int) -> Unit
) : BaseCheckMethodSelectorPresenter<Any>(
    initialVerificationMethodState = initialVerificationMethodState,
    savedState = savedState,
    sid = sid,
    info = info,
    activityStarter = activityStarter
), OTPCheckMethodSelectorPresenter {

    /**
     * super runs first, so the base handling of the code completes before submitCode is called
     * with the same value.
     */
    override fun onCodeReceived(code: String) {
        super.onCodeReceived(code)

        submitCode(code)
    }

}
