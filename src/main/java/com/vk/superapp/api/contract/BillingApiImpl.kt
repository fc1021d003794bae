/*
 * Checks billing by requesting a cacheable replenish-balance link. Success maps to an empty
 * PaymentErrorInfo, and ValidationErrorMapper turns errors into one, so request errors arrive as
 * values.
 */
package com.vk.superapp.api.contract

import api.web.toTypedRequest
import app.payments.errors.ValidationErrorMapper
import app.superapp.balance.createReplenishBalanceApi
import billing.PaymentErrorInfo
import com.vk.superapp.api.internal.executeCall
import io.reactivex.rxjava3.core.Single

public class BillingApiImpl: BillingApi {
    /**
     * Negated: when in-app billing is present, false is sent.
     */
    override fun checkBilling(hasInAppBilling: Boolean): Single<PaymentErrorInfo> = createReplenishBalanceApi()
        .getReplenishBalanceLink(!hasInAppBilling)
        .toTypedRequest()
        .setCacheable(true)
        .executeCall()
        .map { PaymentErrorInfo() }
        .onErrorReturn { ValidationErrorMapper().toValidationError(it) }
}
