/*
 * Declares location access as an availability check plus three RxJava Observable streams: the last
 * known location, location updates and periodic locations. The last two take a millisecond value.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.location.Location
import io.reactivex.rxjava3.core.Observable

/**
 * Бридж для работы с геолокацией пользователя.
 */
interface LocationBridge {

    fun isLocationAvailable(context: Context): Boolean

    fun observeLastLocation(context: Context): Observable<Location>

    fun observeLocationUpdates(ctx: Context, millis: Long): Observable<Location>

    fun observeLocationPeriodic(ctx: Context, millis: Long): Observable<Location>
}
