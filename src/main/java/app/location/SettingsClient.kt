/*
 * Checks asynchronously whether device location settings satisfy the requests in a holder.
 */
package app.location

import tasks.Task

interface SettingsClient {

    fun checkLocationSettings(holder: LocationSettingsRequestHolder): Task<LocationSettingsResponse>
}
