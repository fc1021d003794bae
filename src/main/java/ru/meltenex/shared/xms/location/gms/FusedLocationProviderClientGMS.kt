/*
 * Adapts the Google Play services fused location client to the app's LocationClient interface,
 * wrapping each GMS Task in GmsTaskWrapper and mapping it through continueWith. App callbacks are
 * bridged by LocationCallbackAdapter instances held in a concurrent map. That lets
 * removeLocationUpdates pass GMS the very adapter that requestLocationUpdates registered.
 */
package ru.meltenex.shared.xms.location.gms

import android.location.Location
import android.os.Looper
import app.location.LocationClient
import app.location.LocationRequestConfig
import app.location.LocationUpdateCallback
import app.location.toLocationCallback
import app.location.toLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import com.google.android.gms.tasks.TaskCompletionSource as TaskCompletion
import tasks.Task2
import java.util.concurrent.ConcurrentHashMap

class FusedLocationProviderClientGMS(private val fusedLocationProviderClient: FusedLocationClient) : LocationClient {

    /**
     * An entry exists from the first request for a callback until that callback is removed; a
     * callback never requested has none.
     */
    private val callbackAdapters = ConcurrentHashMap<LocationUpdateCallback, LocationCallbackAdapter>()

    override fun getLastLocation(): Task2<Location> {
        return GmsTaskWrapper(fusedLocationProviderClient.lastLocation).continueWith { it.result }
    }

    override fun requestLocationUpdates(request: LocationRequestConfig, callback: LocationUpdateCallback, looper: Looper): Task2<Void> {
        // One adapter is kept per callback, so this exact instance is what GMS holds for
        // updates.
        val callbackAdapter: LocationCallbackAdapter = callbackAdapters.getOrPut(callback) { LocationCallbackAdapter(callback) }
        return GmsTaskWrapper(fusedLocationProviderClient.requestLocationUpdates(request.toLocationRequest(), callbackAdapter, looper))
                .continueWith { task -> task.result }
    }

    /**
     * A null callback yields an already completed task without touching GMS. Otherwise the cached
     * adapter is taken out of the map and handed to GMS; when none is cached, the callback is
     * converted with toLocationCallback instead.
     */
    override fun removeLocationUpdates(callback: LocationUpdateCallback?): Task2<Void> {
        return if (callback == null) {
            // Nothing to remove: hand back an already completed task
            val taskCompletionSource = TaskCompletion<Void>()
            taskCompletionSource.setResult(null)
            GmsTaskWrapper(taskCompletionSource.task)
        } else GmsTaskWrapper(fusedLocationProviderClient.removeLocationUpdates(callbackAdapters.remove(callback) ?: callback.toLocationCallback()))
                .continueWith { task -> task.result }
    }

    /**
     * Forwards every GMS availability and result event to the app callback, wrapped in the shared
     * types; events arrive on the looper given at request time.
     */
    private class LocationCallbackAdapter(private val callback: LocationUpdateCallback): LocationCallback() {
        override fun onLocationAvailability(gmsLocationAvailability: LocationAvailability) {
            callback.onLocationAvailability(LocationAvailabilityWrapper(gmsLocationAvailability))
        }

        override fun onLocationResult(gmsLocationResult: LocationResult) {
            callback.onLocationResult(GmsLocationResult(gmsLocationResult))
        }

    }
    
}
