/*
 * Exposes the location carried by a location update, which may be null.
 */
package app.location

import android.location.Location

interface LocationResultInfo {
    fun getLocation(): Location?
}
