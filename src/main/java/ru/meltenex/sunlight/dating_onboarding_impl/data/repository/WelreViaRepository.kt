/*
 * Source of onboarding data, returned in a DataWrapper that carries a status alongside data that
 * may be absent.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.data.repository

import app.onboarding2.OnboardingResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface WelreViaRepository {
    suspend fun getWelreVia(): DataWrapper<OnboardingResponse>
}
