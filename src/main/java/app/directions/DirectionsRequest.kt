/*
 * Pairs DirectionsParams with optional DirectionsExtra for one directions request.
 */
package app.directions

import com.vk.superapp.api.dto.geo.directions.DirectionsExtra

data class DirectionsRequest(
    var directionParams: DirectionsParams,
    var directionsExtra: DirectionsExtra?
) {

    companion object {

    }
}
