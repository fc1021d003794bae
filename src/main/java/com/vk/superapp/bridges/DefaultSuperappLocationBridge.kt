/*
 * Passes location queries straight to LocationUtils. Availability comes from isLocationEnabled and
 * the last location from the high-accuracy request. Updates and periodic requests use its fast
 * variants, and the periodic one adds a check.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.location.Location
import com.vk.location.LocationUtils
import io.reactivex.rxjava3.core.Observable

internal open class DefaultSuperappLocationBridge : LocationBridge {

    override fun isLocationAvailable(context: Context): Boolean = LocationUtils.isLocationEnabled(context)

    override fun observeLastLocation(context: Context): Observable<Location> {
        return LocationUtils.getCurrentLocationHighAccuracy(context)
    }

    /**
     * millis is passed unchanged to LocationUtils; both observing methods do the same.
     */
    override fun observeLocationUpdates(
        ctx: Context,
        millis: Long,
    ): Observable<Location> {
        return LocationUtils.getCurrentLocationHighAccuracyFast(ctx, millis)
    }

    override fun observeLocationPeriodic(
        ctx: Context,
        millis: Long,
    ): Observable<Location> {
        return LocationUtils.getCurrentLocationHighAccuracyFastWithCheck(ctx, millis)
    }
}
