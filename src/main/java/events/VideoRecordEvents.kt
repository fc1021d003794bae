package events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics12.RegisterCustomerEvent
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

/** The dating video record screen was opened. */
class VideoRecordScreenOpenEvent : AnalyticsBucketFactory {
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        AnalyticsBucket(eventName = "screen_opened", parameters = params { put("screen", "video_record") })
}

/** The user touched the record button ("запись"); sent once a screen. */
typealias RecordVideoClickEvent = RegisterCustomerEvent

/** The user touched the button that picks a video from the gallery. */
class PickVideoClickEvent(private val customerId: String?) : AnalyticsBucketFactory {
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        videoRecordClick("pick_video", customerId)
}

private fun videoRecordClick(button: String, customerId: String?) = AnalyticsBucket(
    eventName = "element_engaged",
    parameters = params {
        put("button", button)
        put("Action", "click")
        put("customer_user_id", customerId.orEmpty())
    }
)
