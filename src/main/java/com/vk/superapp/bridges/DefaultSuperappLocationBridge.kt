package com.vk.superapp.bridges

import android.content.Context
import android.location.Location
import com.vk.location.LocationUtils
import io.reactivex.rxjava3.core.Observable

/**
 * Delegates every call unchanged to LocationUtils.
 */
internal open class DefaultSuperappLocationBridge : SuperappLocationBridge {

    override fun isLocationEnabled(context: Context): Boolean = LocationUtils.isLocationEnabled(context)

    override fun getLocationHighAccuracy(context: Context): Observable<Location?> {
        return LocationUtils.getCurrentLocationHighAccuracy(context)
    }

    /**
     * millis is passed straight through to LocationUtils.
     */
    override fun getLocationHighAccuracyFast(
        ctx: Context,
        millis: Long,
    ): Observable<Location?> {
        return LocationUtils.getCurrentLocationHighAccuracyFast(ctx, millis)
    }

    /**
     * Same as the fast variant, but LocationUtils performs an extra check first.
     */
    override fun getLocationHighAccuracyFastWithCheck(
        ctx: Context,
        millis: Long,
    ): Observable<Location?> {
        return LocationUtils.getCurrentLocationHighAccuracyFastWithCheck(ctx, millis)
    }
}
