/*
 * Builds analytics buckets from push and rating events against a context that has no user and no
 * bucket factory, and throws if its screen provider is read. Each test then checks the bucket's
 * event name and parameter map.
 */
package push.analytics

import app.analytics.rating.RatingViewEvent
import app.push.events.PushShowWithImageFailedEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic.Sender

class PushEventsTest {

    // The events read nothing of the context.
    private val context = object : AnalyticsContext {
        // error throws as soon as the property is read, so any event that reads the screen
        // provider fails its test.
        override val screenProvider get() = error("not read")
        override val bucketFactory get() = null
        override val userId get() = null
    }

    @Test
    fun personalPushDetectionNestsItsDetailsUnderThePushId() {
        val bucket = PushDetectPersonalEvent("p-7", "Hi", "{x}", Sender.GALVENOR, null).buildBucket(context)

        assertEquals("PersonalPushNotification: PUSH_DETECT", bucket.eventName)
        // All details sit in a map under the push id "p-7", and SENDER maps the sender's enum name
        // to the title.
        assertEquals(
            mapOf("p-7" to mapOf("DATA" to "{x}", "TITLE" to "Hi", "SENDER" to mapOf("GALVENOR" to "Hi"))),
            bucket.parameters,
        )
    }

    @Test
    fun paramCallsSkipAMissingValue() {
        val failed = PushShowWithImageFailedEvent("Hi", null).createScopedBucket(context)
        // The null second argument adds no key, so only TITLE remains.
        assertEquals(mapOf("TITLE" to "Hi"), failed.parameters)

        val rating = RatingViewEvent("profile").buildBucket(context)
        assertEquals("RatingBottomsheetView" to mapOf("Source" to "profile"), rating.eventName to rating.parameters)
    }
}
