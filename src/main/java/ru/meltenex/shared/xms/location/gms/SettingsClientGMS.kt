/*
 * Adapts the GMS settings client: the GMS request held in the holder is sent as is, and the
 * completed response is wrapped in LocationSettingsResult.
 */
package ru.meltenex.shared.xms.location.gms

import app.location.LocationSettingsRequestHolder
import app.location.LocationSettingsResponse
import app.location.SettingsClient
import com.google.android.gms.location.SettingsClient as LocationSettingsClient
import tasks.Task2

class SettingsClientGMS(private val settingsClient: LocationSettingsClient) : SettingsClient {
    override fun checkLocationSettings(request: LocationSettingsRequestHolder): Task2<LocationSettingsResponse> {
        return GmsTaskWrapper(settingsClient.checkLocationSettings(request.request))
                .continueWith<LocationSettingsResponse> { LocationSettingsResult(it.result) }
    }
}
