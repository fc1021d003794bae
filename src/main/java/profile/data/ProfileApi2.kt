/*
 * Declares a suspending fetch of onboarding data wrapped in a DataWrapper.
 */
package profile.data

import app.dating.model.OnboardingData
import ru.meltenex.sunlight.network.model.DataWrapper

interface ProfileApi2 {
    suspend fun fetchProfile(): DataWrapper<OnboardingData>
}
