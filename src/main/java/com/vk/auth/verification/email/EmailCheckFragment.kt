/*
 * Hosts the email code check screen. createArgs packs the masked login, the confirmation sid, a
 * VerificationResultSource and an initial EmailMaskState into a bundle. createPresenter builds an
 * EmailCheckPresenter from the fragment's initialCodeState, sid and source, and
 * attachViewToPresenter then binds the presenter to this fragment.
 */
package com.vk.auth.verification.email

import android.os.Bundle
import auth.verification.otp.PusherStore as CodeStateOther
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.auth.verification.base.CheckFragmentSource

class EmailCheckFragment : BaseCheckFragment<EmailCheckContract>(), EmailCheckView {

    companion object {

        /**
         * The masked login is passed, not the raw one, and the starting code state is always a
         * fresh EmailMaskState.
         */
        fun createArgs(verificationScreenData: AuthScreenData, confirmationSid: String): Bundle {
            return BaseCheckFragment.createArgs(
                login = verificationScreenData.maskedLogin,
                sid = confirmationSid,
                source = CheckFragmentSource.VerificationResultSource(verificationScreenData),
                codeState = CodeStateOther.EmailMaskState()
            )
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): EmailCheckContract {
        return EmailCheckPresenter(context = requireContext(), initialCodeState = initialCodeState, savedState = savedInstanceState, sid = sid, info = source)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

}
