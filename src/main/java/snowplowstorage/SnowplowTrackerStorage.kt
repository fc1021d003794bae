/*
 * Wraps Snowplow's tracker set-up. init has Snowplow create a tracker from the namespace and seven
 * configurations. It then records the namespace, the network and the other five configurations in
 * one instance held by the companion.
 */
package snowplowstorage

import android.content.Context
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * Keeps the app's Snowplow set-up under its namespace once init has run; get() is null before.
 * The tracker is the one that Snowplow holds as its default.
 */
class SnowplowTrackerStorage private constructor(
    val namespace: String,
    val network: NetworkConfiguration,
    val configurations: List<Any>,
) {
    /**
     * Read anew from Snowplow on each access, not from this record, so it can be null.
     */
    val tracker: TrackerController?
        get() = Snowplow.getDefaultTracker()

    companion object {
        // Overwritten by each init call, and nothing here clears it.
        private var instance: SnowplowTrackerStorage? = null

        fun init(
            context: Context,
            namespace: String,
            network: NetworkConfiguration,
            tracker: TrackerConfiguration,
            emitter: EmitterConfiguration,
            session: SessionConfiguration,
            subject: SubjectConfiguration,
            globalContexts: GlobalContextsConfiguration,
        ) {
            Snowplow.createTracker(context, namespace, network, tracker, emitter, session, subject, globalContexts)
            // Stored after createTracker, so if createTracker throws, the earlier instance stays
            // in place.
            instance = SnowplowTrackerStorage(namespace, network, listOf(tracker, emitter, session, subject, globalContexts))
        }

        fun get(): SnowplowTrackerStorage? = instance
    }
}
