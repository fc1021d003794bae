// Stand-in (stubs/): the VK sign-in library's code check presenter with method selection (not in the first commit):
// the steps its handlers call.
package com.vk.auth.verification.otp.method_selector.base

import android.content.Context
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.superapp.core.errors.CommonApiError
import ecosystem.dto.EcosystemSendOtpResponseDto
import verification3.VerificationMethodOption

abstract class BaseCheckMethodSelectorPresenter<V> {
    var view: V? = null

    abstract val context: Context

    abstract fun handleVerificationMethodType(type: VerificationMethodTypes)

    abstract fun onSendOtpSmsSuccess(response: EcosystemSendOtpResponseDto)

    abstract fun onSendOtpPushSuccess(response: EcosystemSendOtpResponseDto)

    abstract fun onSendOtpEmailSuccess(response: EcosystemSendOtpResponseDto)

    abstract fun onSendOtpCallResetSuccess(response: EcosystemSendOtpResponseDto)

    abstract fun onCheckOtpSuccess(response: EcosystemCheckOtpResponseDto)

    abstract fun onNewCodeReceivedFromSms(code: String)

    abstract fun resetPresenter()

    fun throwIfNoVerificationMethodsAvailable(methods: List<VerificationMethodOption>) {
        if (methods.isEmpty()) throw IllegalStateException("No verification methods available")
    }

    abstract fun onCheckOtpError(error: CommonApiError)

    abstract fun onSendOtpError(error: CommonApiError)

    abstract fun handleGetVerificationMethodError(error: CommonApiError)
}
