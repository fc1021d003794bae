/*
 * Declares a contract that accepts wrapped region-detection results and exposes the detected
 * region and a status as nullable StateFlows.
 */
package app.state3

import app.model.state2.DetectedRegion
import app.model3.DetectRegionData
import kotlinx.coroutines.flow.StateFlow
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface StateProvider {
    fun observeItems(): StateFlow<DetectedRegion?>
    fun handleResult(dataWrapper: DataWrapper<DetectRegionData>)
    fun observeStatus(): StateFlow<Status?>
}
