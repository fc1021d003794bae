/*
 * Turns an Android Location into LatLng with Float coordinates, narrowed from Double; a null
 * location gives null.
 */
package app.providers

import android.location.Location
import geo.model.LatLng

class LocationMapper {

    fun toCoordinates(location: Location?): LatLng? {
        return location?.let {
            LatLng(
                it.latitude.toFloat(),
                it.longitude.toFloat()
            )
        }
    }
}
