// Stand-in for VK's location library (com.vk.location, not served): the device's location through Android's
// LocationManager, as the kit's location bridge asks for it.
package com.vk.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

object LocationUtils {

    private fun manager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun providers(context: Context): List<String> =
        manager(context).getProviders(true).sortedBy { if (it == LocationManager.GPS_PROVIDER) 0 else 1 }

    fun isLocationEnabled(context: Context): Boolean = providers(context).isNotEmpty()

    /** The freshest location that an enabled provider knows, if any. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocationHighAccuracy(context: Context): Observable<Location> = Observable.defer {
        val last = providers(context).mapNotNull { manager(context).getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last == null) Observable.empty() else Observable.just(last)
    }

    /** The next location update, waiting at most [millis]; else the last known one. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocationHighAccuracyFast(context: Context, millis: Long): Observable<Location> {
        val update = Observable.create<Location> { emitter ->
            val provider = providers(context).firstOrNull()
            if (provider == null) {
                emitter.onComplete()
                return@create
            }
            val listener = LocationListener { location ->
                emitter.onNext(location)
                emitter.onComplete()
            }
            manager(context).requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            emitter.setCancellable { manager(context).removeUpdates(listener) }
        }
        return update.take(millis, TimeUnit.MILLISECONDS)
            .switchIfEmpty(getCurrentLocationHighAccuracy(context))
    }

    /** As [getCurrentLocationHighAccuracyFast], failing at once when no provider is enabled. */
    fun getCurrentLocationHighAccuracyFastWithCheck(context: Context, millis: Long): Observable<Location> =
        if (isLocationEnabled(context)) getCurrentLocationHighAccuracyFast(context, millis)
        else Observable.error(IllegalStateException("location is disabled"))
}
