/*
 * Converts between the app's location abstractions and Google Play services types. Availability
 * and result objects are wrapped into app interfaces, an app callback is adapted into a
 * LocationCallback that wraps and forwards both events, and a request config is copied into a
 * LocationRequest.
 */
package app.location

import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * The returned object carries no data from the source availability; only the notification itself
 * reaches the callback.
 */
fun LocationAvailability.toAvailabilityInfo(): LocationAvailabilityInfo {
    return object : LocationAvailabilityInfo {
    }
}

/**
 * The location is read from the wrapped result each time getLocation is called.
 */
fun LocationResult.toResultInfo(): LocationResultInfo {
    return object : LocationResultInfo {
        override fun getLocation(): Location? {
            return this@toResultInfo.lastLocation
        }
    }
}


/**
 * The labelled this refers to the app callback, not the anonymous LocationCallback, so events
 * reach the caller's handler.
 */
fun LocationUpdateCallback.toLocationCallback(): LocationCallback {
    return object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            this@toLocationCallback.onLocationResult(locationResult.toResultInfo())
        }

        override fun onLocationAvailability(availability: LocationAvailability) {
            this@toLocationCallback.onLocationAvailability(availability.toAvailabilityInfo())
        }

    }
}

/**
 * Copies every field of the config onto a new Play services LocationRequest through its setters.
 */
fun LocationRequestConfig.toLocationRequest(): LocationRequest {
    return LocationRequest().apply {
        setInterval(this@toLocationRequest.intervalMillis)
        setExpirationDuration(this@toLocationRequest.expirationMillis)
        setMaxWaitTime(this@toLocationRequest.maxWaitTime)
        setFastestInterval(this@toLocationRequest.fastestIntervalMillis)
        setPriority(this@toLocationRequest.priority)
        setNumUpdates(this@toLocationRequest.numUpdates)
        setSmallestDisplacement(this@toLocationRequest.smallestDisplacement)
    }
}
