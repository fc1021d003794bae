/*
 * Converts a validation answer, from either AuthAnswer or VkAuthValidatePhoneResult, into a linked
 * chain of code states. Each mapper builds the state for the current validation type and links it
 * to a WaitState of zero. That WaitState is linked to the state for the resend type, so following
 * setNext reads current, then wait, then resend. Types with no mapping are replaced by the
 * fallback instance itself, and a null response returns the fallback with no chain.
 */
package com.vk.auth.utils

import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.api.models.ValidationType

/**
 * Maps validation responses to code states.
 */
object ValidationStateMapper {

    fun mapResponse(
        response: AuthAnswer?,
        fallback: CodeState.CodeStateOther = CodeState.CodeStateOther.RetryState(System.currentTimeMillis())
    ): CodeState.CodeStateOther {
        response ?: return fallback
        val first = buildResponseState(response.validationType, fallback, response)
        // The middle WaitState(0L) sits between the two built states. Its setNext is called before
        // it is linked behind first.
        val second = CodeState.CodeStateOther.WaitState(0L).apply {
            setNext(buildResponseState(response.validationResendType, fallback, response))
        }
        first.setNext(second)
        return first
    }

    fun mapValidateResult(
        response: VkAuthValidatePhoneResult?,
        fallback: CodeState.CodeStateOther = CodeState.CodeStateOther.RetryState(System.currentTimeMillis())
    ): CodeState.CodeStateOther {
        response ?: return fallback
        val first = buildPhoneState(response.validationType, fallback, response)
        val second = CodeState.CodeStateOther.WaitState(0L).apply {
            setNext(buildPhoneState(response.validationResendType, fallback, response))
        }
        first.setNext(second)
        return first
    }

    private fun buildPhoneState(
        type: VkAuthValidatePhoneResult.ValidationType?,
        fallback: CodeState.CodeStateOther,
        result: VkAuthValidatePhoneResult
    ): CodeState.CodeStateOther {
        // Every state built here carries the same current time and the server delay, except push,
        // which gets no delay argument.
        val now = System.currentTimeMillis()
        val delay = result.delay
        return when (type) {
            VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_SMS ->
                CodeState.CodeStateOther.RetryState(now, delay, result.codeLength)
            // IVR becomes a plain timer with no code length.
            VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_IVR ->
                CodeState.CodeStateOther.SimpleTimerState(now, delay)
            VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_CALL_RESET ->
                CodeState.CodeStateOther.DelayedState(now, delay, result.codeLength)
            VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_PUSH ->
                CodeState.CodeStateOther.ResendState(now, codeLength = result.codeLength)
            VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_EMAIL ->
                CodeState.CodeStateOther.EmailMaskState(now, delay, result.codeLength, result.maskedEmail)
            VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_PASSKEY ->
                CodeState.CodeStateOther.UniqueFactorState(result.validationResendType?.let { false } ?: true)
            else -> fallback
        }
    }

    private fun buildResponseState(
        type: ValidationType?,
        fallback: CodeState.CodeStateOther,
        response: AuthAnswer
    ): CodeState.CodeStateOther {
        val now = System.currentTimeMillis()
        val delay = response.delay
        // Unlike buildPhoneState, this mapper has no IVR or passkey case, so those types fall to
        // fallback here.
        return when (type) {
            ValidationType.SMS -> CodeState.CodeStateOther.RetryState(now, delay, response.codeLength)
            ValidationType.CALL_RESET -> CodeState.CodeStateOther.DelayedState(now, delay, response.codeLength)
            ValidationType.PUSH -> CodeState.CodeStateOther.ResendState(now, codeLength = response.codeLength)
            ValidationType.EMAIL -> CodeState.CodeStateOther.EmailMaskState(now, delay, response.codeLength, response.maskedEmail)
            else -> fallback
        }
    }
}
