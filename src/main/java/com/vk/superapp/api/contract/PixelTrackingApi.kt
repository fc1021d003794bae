/*
 * Declares calls that send raw pixel parameters, conversion hits and retargeting hits, each
 * returning an Observable. Both hit parameter classes wrap a shared BasePixelParams that holds the
 * code, an optional referrer and an optional app id.
 */
package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable

interface PixelTrackingApi {

    fun sendPixelParams(params: Map<String, String>): Observable<String>

    fun sendConversionHit(params: ConversionHitParams): Observable<Boolean>

    fun sendRetargetingHit(params: RetargetingHitParams): Observable<Boolean>

    data class ConversionHitParams(
        val baseParams: BasePixelParams,
        val conversionEvent: String?,
        val conversionValue: Float?
    )

    /**
     * Only event is required here, and the group, price list and product fields may be null.
     */
    data class RetargetingHitParams(
        val baseParams: BasePixelParams,
        val event: String,
        val targetGroupId: Long?,
        val priceListId: Long?,
        val productsEvent: String?,
        val productsParams: String?
    )

    data class BasePixelParams(
        val code: String,
        val httpRef: String?,
        val appId: Long?
    )
}
