/*
 * Receives detect-region responses and keeps the latest detected city as an observable state flow.
 * A response updates the status only when it is not an error. It replaces the detected region
 * whenever it carries data, whatever its status.
 */
package region.selection3

import app.regions.data.UserProfileSource
import dating.region.DatingDetectRegionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import region.DatingDetectedRegion as DetectedRegion
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class DetectRegionStore: UserProfileSource {
    private val detectedRegionState = MutableStateFlow<DetectedRegion?>(null)
    private val detectedRegion: StateFlow<DetectedRegion?> = detectedRegionState.asStateFlow()

    private val statusState = MutableStateFlow<Status?>(null)
    private val status: StateFlow<Status?> = statusState.asStateFlow()
    override fun observeUserProfile(): StateFlow<DetectedRegion?> {
       return detectedRegion
    }

    override fun onUserProfileLoaded(dataWrapper: DataWrapper<DatingDetectRegionData>) {
        // Errors leave the previous status in place, so statusState keeps the last non-error
        // status it was given.
        if (dataWrapper.status !is Status.Error) {
            statusState.value = dataWrapper.status
        }
        // Null data leaves the previously detected region unchanged.
        dataWrapper.data?.apply {
            detectedRegionState.value = DetectedRegion(
                fiasId = this.cityFiasId,
                cityName = this.cityName
            )
        }
    }
}
