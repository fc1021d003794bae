package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable

/**
 * Interface for handling external authentication operations within the VK platform.
 * Provides methods for exchanging external codes and deactivating authentication labels.
 */
public interface ExternalAuthApi {

    /**
     * Exchanges an external authentication code.
     *
     * @param externalCode The [String] external authentication code.
     * @param vkExternalClient The [String] identifier of the VK external client.
     * @param redirectUri The [String] redirect URI.
     * @param service The [String] name of the external authentication service.
     * @param codeVerifier An optional [String] code verifier.
     * @return An [Observable] emitting the result of the exchange.
     */
    public fun exchangeExternalCode(
        externalCode: String,
        vkExternalClient: String,
        redirectUri: String,
        service: String,
        codeVerifier: String?
    ): Observable<Boolean>

    /**
     * Deactivates authentication labels for a specific external authentication service.
     *
     * @param service The [String] name of the external authentication service.
     * @param authLabel An optional [String] authentication label to deactivate.
     * @param isDeactivateAllAuthLabels An optional [Boolean] flag indicating whether to deactivate all authentication labels.
     * @return An [Observable] emitting the result of the deactivation.
     */
    public fun deactivateAuthLabels(
        service: String,
        authLabel: String?,
        isDeactivateAllAuthLabels: Boolean?
    ): Observable<Boolean>
}
