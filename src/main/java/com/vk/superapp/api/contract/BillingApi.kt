package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single as ApiCall
import billing.PaymentErrorInfo

/**
 * Interface for handling billing operations within the VK platform.
 */
public interface BillingApi {

    /**
     * Checks the billing status.
     *
     * @param hasInAppBilling A [Boolean] flag indicating whether in-app billing is available.
     * @return An [ApiCall] emitting a [PaymentErrorInfo] object, empty when billing is available.
     */
    public fun checkBilling(hasInAppBilling: Boolean): ApiCall<PaymentErrorInfo>
}
