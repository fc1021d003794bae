/*
 * Declares one suspending call that loads region detection data wrapped in DataWrapper.
 */
package app.address2

import app.model3.DetectRegionData
import ru.meltenex.sunlight.network.model.DataWrapper

interface RegionListSource {
    suspend fun fetchRegionList(): DataWrapper<DetectRegionData>
}
