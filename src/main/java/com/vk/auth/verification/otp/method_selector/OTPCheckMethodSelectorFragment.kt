/*
 * Builds the launch arguments and the presenter for the OTP verification method selector screen.
 * The companion packs the screen data and the chosen method state into a Bundle. createPresenter
 * gives the presenter the initial method state, any saved instance state, the sid, the info and
 * this fragment's startActivityForResult. attachViewToPresenter then binds this fragment as the
 * presenter's view.
 */
package com.vk.auth.verification.otp.method_selector

import android.os.Bundle
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.verification.base.VerificationInfo
import com.vk.auth.verification.otp.method_selector.base.BaseCheckMethodSelectorFragment
import com.vk.auth.verification.otp.method_selector.base.CheckMethodSelectorExtendedView
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState

class OTPCheckMethodSelectorFragment :
    BaseCheckMethodSelectorFragment<OTPCheckMethodSelectorPresenter>(),
    CheckMethodSelectorExtendedView {

    companion object {
        /**
         * The sid and phone are read from the same screen data that is also wrapped whole as the
         * verification info.
         */
        fun createArguments(
            verificationScreenData: VerificationScreenData,
            verificationMethodState: VerificationMethodState
        ): Bundle {
            return BaseCheckMethodSelectorFragment.createBundle(
                BundleArgs(
                    sid = verificationScreenData.sid,
                    info = VerificationInfo.ScreenDataInfo(verificationScreenData),
                    phone = verificationScreenData.phone,
                    verificationMethodState = verificationMethodState
                )
            )
        }
    }

    /**
     * startActivityForResult is handed over as a bound function reference, so the presenter starts
     * activities through this fragment.
     */
    override fun createPresenter(savedInstanceState: Bundle?): OTPCheckMethodSelectorPresenter {
        return OTPCheckMethodSelectorPresenterImpl(
            initialVerificationMethodState = initialVerificationMethodState,
            savedState = savedInstanceState,
            sid = sid,
            info = info,
            activityStarter = ::startActivityForResult
        )
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }
}
