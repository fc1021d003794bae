/*
 * Single suspend call yielding the onboarding response wrapped in DataWrapper.
 */
package remote

import app.onboarding.data.OnboardingResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface SuspendDataFetcher {
    suspend fun fetch(): DataWrapper<OnboardingResponse>
}
