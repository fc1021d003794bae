/*
 * Exposes observable status and location-step data for a user, plus its id and a loaded flag,
 * refreshed from an onboarding response wrapper.
 */
package app.state

import androidx.lifecycle.LiveData
import app.onboarding.data.OnboardingResponse
import auth.LocationStepUiModel
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface UserStatusStore {
    val statusLive: LiveData<Status>
    val items: LiveData<LocationStepUiModel?>
    val userId: String
    val isLoaded: Boolean

    fun updateFromWrapper(dataWrapper: DataWrapper<OnboardingResponse>)
}
