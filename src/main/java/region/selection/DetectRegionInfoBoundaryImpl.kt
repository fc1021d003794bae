/*
 * Keeps the most recently detected region and load status as read-only state flows. Responses
 * arrive through handleResult, and observers read the two flows, which start as null until the
 * first update.
 */
package region.selection

import app.model.state2.DetectedRegion
import app.model3.DetectRegionData
import app.state3.StateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class DetectRegionInfoBoundaryImpl : StateProvider {

    private val regionInfoFlow: MutableStateFlow<DetectedRegion?> = MutableStateFlow(null)
    override fun observeItems(): StateFlow<DetectedRegion?> = regionInfoFlow.asStateFlow()

    private val statusState: MutableStateFlow<Status?> = MutableStateFlow(null)
    override fun observeStatus(): StateFlow<Status?> = statusState.asStateFlow()

    override fun handleResult(dataWrapper: DataWrapper<DetectRegionData>) {
        // Error statuses are skipped, so observers keep seeing the last non-error status.
        if (dataWrapper.status !is Status.Error) {
            statusState.value = dataWrapper.status
        }
        // A wrapper without data leaves the previously detected region in place.
        dataWrapper.data?.let { data ->
            val regionInfo = DetectedRegion(fiasId = data.cityFiasId, cityName = data.cityName)
            regionInfoFlow.value = regionInfo
        }
    }
}
