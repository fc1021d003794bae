/*
 * Builds an analytics bucket in the same way as UploadUserPicEvent, with a single Source parameter
 * taken from the current screen, and differs from it only in the event name.
 */
package analytics.upload

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class UploadUserVideoEvent : AnalyticsBucketFactory {

	override fun createBucket(analyticsContext: AnalyticsContext) = buildEvent(analyticsContext)

	private fun buildEvent(analyticsContext: AnalyticsContext) =
		AnalyticsBucket(
			eventName = EVENT_NAME,
			AnalyticsParams.build { fillParams(analyticsContext, this) }
		)

	private fun fillParams(analyticsContext: AnalyticsContext, params: AnalyticsParamsBuilder) {
		// The screen name is read at build time, so every bucket records the screen current at
		// that createBucket call.
		params.put("Source", analyticsContext.screenProvider.currentScreen.screenName)
	}

	companion object {
		private const val EVENT_NAME = "UpLoadUserVideo"
	}
}
