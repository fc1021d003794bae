/*
 * Maps a phone-validation error to an Observable. A retryable VKApiExecutionException with a
 * non-null phone becomes a single synthesized VkAuthValidatePhoneResult, so the stream continues
 * with a value. Any other error, or a null phone, is re-emitted unchanged through
 * Observable.error.
 */
package com.vk.auth.enterphone

import auth.verification.otp.CodeStateOther
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.utils.isRetryable
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Lambda

internal class ValidatePhoneErrorMapper(
        private val phone: String?,
        private val needCode: Boolean
) : Lambda<Observable<VkAuthValidatePhoneResult>>(1), Function1<Throwable, Observable<VkAuthValidatePhoneResult>> {
    override fun invoke(e: Throwable): Observable<VkAuthValidatePhoneResult> {
        return if (e is VKApiExecutionException && e.isRetryable() && phone != null) {
            val defaultType = VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_SMS
            // The substitute uses SMS for both code and info type, the default CodeStateOther,
            // passwordExpiresAfter 0 and null for the other fields, and takes needCode from the
            // constructor flag.
            Observable.just(VkAuthValidatePhoneResult(
                    phone = phone,
                    needCode = needCode,
                    codeType = defaultType,
                    infoType = defaultType,
                    codeState = CodeStateOther.default,
                    isPasswordRequired = null,
                    passwordExpiresAfter = 0,
                    passwordResetCode = null,
                    feedback = null,
                    state = null
            ))
        } else {
            Observable.error(e)
        }
    }
}
