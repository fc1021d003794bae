// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the mini-app request
// answers of SuperAppApi and AuthApi.
package com.vk.superapp.api.internal.requests.app

import org.json.JSONObject

/**
 * An answer of the mini-app API (SuperAppApi, AuthApi).
 */
class AddActionSuggestion {
    companion object {
        // NeedToShowActionRequest reads it from the answer; no built code reads a member of it.
        fun fromJson(json: JSONObject): AddActionSuggestion = AddActionSuggestion()
    }
}

/**
 * An answer of the mini-app API (SuperAppApi, AuthApi).
 */
class ConfirmResult

/**
 * Cancelling a user's subscription to a mini-app (SuperAppApi.cancelSubscription).
 */
class OrdersCancelUserSubscription {
    /**
     * What the cancellation came to.
     */
    class CancelResult
}
