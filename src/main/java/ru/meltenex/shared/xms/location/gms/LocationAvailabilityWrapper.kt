package ru.meltenex.shared.xms.location.gms

import app.location.LocationAvailabilityInfo
import com.google.android.gms.location.LocationAvailability

/**
 * Wraps a GMS [LocationAvailability] for the shared location API.
 */
internal class LocationAvailabilityWrapper(private val gmsLocationAvailability: LocationAvailability?): LocationAvailabilityInfo {

    /**
     * Falls back to the default object string when no GMS value was given.
     */
    override fun toString(): String {
        return gmsLocationAvailability?.toString() ?: super.toString()
    }

}
