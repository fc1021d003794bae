/*
 * Receives location updates and availability changes; both arguments are nullable.
 */
package app.location

interface LocationUpdateCallback {
    fun onLocationResult(result: LocationResultInfo?)
    fun onLocationAvailability(locationAvailability: LocationAvailabilityInfo?)
}
