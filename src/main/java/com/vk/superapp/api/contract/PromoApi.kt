package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single as ApiCall
import promo.UrlPayload

/**
 * Interface for handling promotional content operations within the VK platform.
 */
public interface PromoApi {

    /**
     * Checks if promotional content is enabled for a specific application.
     *
     * @param appId The [Int] identifier of the application.
     * @return An [ApiCall] emitting a [Boolean] indicating whether promotional content is enabled.
     */
    public fun isPromoEnabled(appId: Int): ApiCall<Boolean>

    /**
     * Fetches the promotional content for a specific application.
     *
     * @param appId The [Int] identifier of the application.
     * @param preload An optional preload flag.
     * @param requestId An optional request ID.
     * @param testMode An optional test mode flag.
     * @return An [ApiCall] emitting a [UrlPayload].
     */
    public fun getPromo(
        appId: Int, preload: Boolean?, requestId: String?, testMode: Boolean?
    ): ApiCall<UrlPayload>
}
