/*
 * Turns any Throwable into a PaymentErrorInfo holding the throwable's localized message and a
 * validation URL, read only from a VKApiExecutionException that requires validation.
 */
package app.payments.errors

import billing.PaymentErrorInfo
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.u

class ValidationErrorMapper {

    fun toValidationError(throwable: Throwable): PaymentErrorInfo {
        val error = throwable.takeIf { it is VKApiExecutionException && it.isValidationRequired }
            ?.let { it as VKApiExecutionException }
        // A non-validation error or a null extra gives a null URL, with the message still kept.
        return error?.extra
            ?.run {
                val msg = String.format("https://m.%s/payments?act=buy_votes", u.a())
                this.getString("validation_url", msg)
            }
            .let { PaymentErrorInfo(it, throwable.localizedMessage) }
    }

    companion object
}
