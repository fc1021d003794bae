package app.providers

import android.location.Location
import geomodel.Coordinates

class LocationMapper {

    /**
     * Returns null for a null location. Converting to Float narrows the Double coordinates, so
     * some precision is lost.
     */
    fun toCoordinates(location: Location?): Coordinates? {
        return location?.let {
            Coordinates(
                it.latitude.toFloat(),
                it.longitude.toFloat()
            )
        }
    }
}
