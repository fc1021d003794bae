package customer.data

import geo.model.LatLng
import kotlinx.coroutines.flow.n_2
import kotlinx.coroutines.flow.t_2
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * Keeps the current location as state, with null before any location is known, and emits events.
 */
interface LocationTracker {

    val locationState: t_2<LatLng?>

    val locationEvents: n_2<Unit>

    /**
     * Takes longitude before latitude, the reverse of the usual order.
     */
    suspend fun updateLocation(longitude: Float, latitude: Float): DataWrapper<Unit>

    fun release()

    fun stopLocationUpdates()

}
