/*
 * Forwards each PushAnalyticsTracker call to Analytics.track as one push event built from its
 * arguments; nothing is filtered or stored, and a null inApp passes through as is.
 */
package app.di.factory

import app.push.events.PushShowWithImageFailedErrorEvent
import app.push.events.PushShowWithImageFailedEvent
import app.push.events.PushShowWithImageFailedPersonalEvent
import app.push.events.PushShowWithImageSuccessEvent
import app.push.events.PushShowWithoutImageSuccessEvent
import ru.meltenex.analytic.Analytics

class AnalyticsPushTracker(
    private val analytics: Analytics
) : PushAnalyticsTracker {

    /**
     * Reports a PushShowWithoutImageSuccessEvent that carries only inApp.
     */
    override fun trackPushOpened(inApp: String?) {
        analytics.track(
            PushShowWithoutImageSuccessEvent(
                inApp
            )
        )
    }

    /**
     * Reports a PushShowWithImageSuccessEvent that carries only inApp.
     */
    override fun trackPushDismissed(inApp: String?) {
        analytics.track(
            PushShowWithImageSuccessEvent(
                inApp
            )
        )
    }

    /**
     * Passes id, data and inApp in that constructor order to PushShowWithImageFailedPersonalEvent.
     */
    override fun trackPushAction(id: String, data: String, inApp: String?) {
        analytics.track(
            PushShowWithImageFailedPersonalEvent(
                id,
                data,
                inApp
            )
        )
    }

    /**
     * The Throwable itself goes into the event, not a message string.
     */
    override fun trackError(throwable: Throwable) {
        analytics.track(
            PushShowWithImageFailedErrorEvent(
                throwable
            )
        )
    }

    override fun trackPushNotification(title: String, inApp: String?) {
        analytics.track(
            PushShowWithImageFailedEvent(
                title,
                inApp
            )
        )
    }
}
