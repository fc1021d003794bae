package app.location

import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * The returned object carries no data from the availability.
 */
fun LocationAvailability.toAvailabilityInfo(): LocationAvailabilityInfo {
    return object : LocationAvailabilityInfo {
    }
}

fun LocationResult.toResultInfo(): LocationResultInfo {
    return object : LocationResultInfo {
        override fun getLocation(): Location? {
            // Only the last location of the result is exposed. Earlier locations in a batch are
            // dropped.
            return this@toResultInfo.lastLocation
        }
    }
}


/**
 * Each call creates a new LocationCallback. To remove updates later, keep the instance used to
 * request them.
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
 * Copies every field of the config onto a new Play services LocationRequest through r0 to w0 and
 * setSmallestDisplacement.
 */
fun LocationRequestConfig.toLocationRequest(): LocationRequest {
    return LocationRequest().apply {
        r0(this@toLocationRequest.intervalMillis)
        s0(this@toLocationRequest.expirationMillis)
        t0(this@toLocationRequest.maxWaitTime)
        u0(this@toLocationRequest.fastestIntervalMillis)
        v0(this@toLocationRequest.priority)
        w0(this@toLocationRequest.numUpdates)
        setSmallestDisplacement(this@toLocationRequest.smallestDisplacement)
    }
}
