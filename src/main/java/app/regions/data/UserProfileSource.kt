/*
 * Declares a source that exposes the detected region as a StateFlow and accepts the loaded network
 * result.
 */
package app.regions.data

import dating.region.DatingDetectRegionData
import kotlinx.coroutines.flow.StateFlow
import region.DatingDetectedRegion as DetectedRegion
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileSource {
    fun observeUserProfile(): StateFlow<DetectedRegion?>
    fun onUserProfileLoaded(dataWrapper: DataWrapper<DatingDetectRegionData>)
}
