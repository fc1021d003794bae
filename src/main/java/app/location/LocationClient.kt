/*
 * Abstracts a location provider: last known location, plus starting and stopping callback updates
 * delivered on a given looper, each returning an asynchronous task.
 */
package app.location

import android.location.Location
import android.os.Looper
import tasks.Task

interface LocationClient {
    fun getLastLocation(): Task<Location?>
    fun requestLocationUpdates(
        request: LocationRequestConfig,
        callback: LocationUpdateCallback,
        looper: Looper
    ): Task<Void?>
    fun removeLocationUpdates(callback: LocationUpdateCallback?): Task<Void?>
}
