/*
 * Builds an analytics bucket named OnboardingVideoFailure that records which onboarding screen the
 * video failure happened on. Both factory entry points ignore the analytics context and return a
 * newly built bucket with a screen parameter set from the enum.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.analytics

import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory

internal class OnboardingVideoFailureEvent(private val screen: Screen) : BucketFactory, ScopedBucketFactory {

    private fun createEvent(): AnalyticsBucket {
        return AnalyticsBucket("OnboardingVideoFailure", params {
            addScreenParam(this@OnboardingVideoFailureEvent, this)
        })
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    enum class Screen {
        PHONE, LOCATION
    }

    private fun addScreenParam(event: OnboardingVideoFailureEvent, params: AnalyticsParamsBuilder) {
        // Stores the enum constant name, so the value is PHONE or LOCATION.
        params.put("screen", event.screen.name)
    }
}
