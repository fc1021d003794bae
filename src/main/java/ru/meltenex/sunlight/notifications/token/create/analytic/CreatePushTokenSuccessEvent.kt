/*
 * Describes the analytics event for a successful push token creation. Both factory methods ignore
 * the analytics context and build the same bucket, which holds the raw token under the TOKEN
 * parameter. As a data class, two events with the same token compare equal.
 */
package ru.meltenex.sunlight.notifications.token.create.analytic

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

data class CreatePushTokenSuccessEvent(private val token: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createSuccessEvent()
    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createSuccessEvent()

    private fun createSuccessEvent(): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "RegistrationPushTokenWorker: TOKEN_CREATE_SUCCESS",
            AnalyticsParams.params(this::fillParams)
        )
    }

    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("TOKEN", token)
    }

}
