package com.vk.superapp.api.internal.requests.app

/**
 * Cancelling a user's subscription to a mini-app (SuperAppApi.cancelSubscription).
 */
class OrdersCancelUserSubscription {
    /**
     * What the cancellation came to.
     */
    class CancelResult
}
