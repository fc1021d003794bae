/*
 * Publishes the latest coordinates as a nullable StateFlow and Unit signals as a SharedFlow.
 */
package customer.data

import geo.model.LatLng
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.meltenex.sunlight.network.model.DataWrapper

interface LocationTracker {

    val locationState: StateFlow<LatLng?>

    val locationEvents: SharedFlow<Unit>

    /**
     * Longitude comes first, then latitude, so callers must not swap them.
     */
    suspend fun updateLocation(longitude: Float, latitude: Float): DataWrapper<Unit>

    fun release()

    fun stopLocationUpdates()

}
