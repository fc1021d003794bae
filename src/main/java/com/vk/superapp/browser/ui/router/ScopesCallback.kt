package com.vk.superapp.browser.ui.router

/**
 * Callback for the result of a scopes request.
 */
public interface ScopesCallback {
    /**
     * Called when the user has granted a set of scopes.
     *
     * @param scopes A list of scopes that the user has authorized.
     */
    public fun onScopesGranted(scopes: List<String>)

    /**
     * Called when the request is cancelled.
     */
    public fun onCancelled()

    /**
     * Called when the request fails.
     *
     * @param error An exception describing the cause of the failure.
     */
    public fun onFailed(error: Throwable)
}
