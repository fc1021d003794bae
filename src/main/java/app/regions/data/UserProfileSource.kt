package app.regions.data

import dating.region.DatingDetectRegionData
import kotlinx.coroutines.flow.t_2
import region.DatingDetectedRegion as DetectedRegion
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileSource {
    /**
     * Emits the detected region for the user profile.
     */
    fun observeUserProfile(): t_2<DetectedRegion?>
    /**
     * Result of the profile load, passed on for observers.
     */
    fun onUserProfileLoaded(dataWrapper: DataWrapper<DatingDetectRegionData>)
}
