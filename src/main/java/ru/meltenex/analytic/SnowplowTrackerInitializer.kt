/*
 * Builds the Snowplow network, tracker, emitter, subject, session and global-context
 * configurations and passes them once to SnowplowTrackerStorage.init. The user id and email are
 * read from profilePreferences at the time of the call. AnalyticConfig only calls this when
 * Snowplow is enabled.
 */
package ru.meltenex.analytic

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit
import ru.meltenex.sunlight.prefs.ProfilePreferences
import snowplowclosure.ClosureStep
import snowplowcontext.GlobalContext
import snowplowstorage.SnowplowTrackerStorage

class SnowplowTrackerInitializer(
    private val context: Context,
    private val profilePreferences: ProfilePreferences
) {
    fun initSnowplow() {
        // Events are POSTed to this collector endpoint.
        val networkConfig = NetworkConfiguration("https://stream.collector.example/mobile", HttpMethod.POST)

        val trackerConfig = TrackerConfiguration("ru.meltenex.sunlight")
            .logLevel(LogLevel.DEBUG)
            .base64encoding(false)
            .deepLinkContext(true)
            .applicationContext(true)
            .platformContext(true)
            .geoLocationContext(true)
            .screenContext(true)
            .screenViewAutotracking(true)
            .lifecycleAutotracking(true)
            .installAutotracking(true)
            .screenContext(true)
            .userAnonymisation(false)

        // Single buffering emits events one per request, each POST is capped at 100000 bytes, and
        // failed requests are not retried.
        val emitter = EmitterConfiguration()
            .bufferOption(BufferOption.Single)
            .serverAnonymisation(false)
            .byteLimitPost(100000)
            .retryFailedRequests(false)

        // The subject's user id is the Snowplow id stored at init;
        // AnalyticConfig.updateSnowplowUserId replaces it on the tracker later.
        val subject = SubjectConfiguration().userId(profilePreferences.snowplowUserId)
        // Foreground and background session timeouts are both 30 minutes.
        val session = SessionConfiguration(TimeMeasure(30, TimeUnit.MINUTES), TimeMeasure(30, TimeUnit.MINUTES))

        // The user id and email are taken once here, so later changes in profilePreferences do not
        // reach this context.
        val customContext = ClosureStep(
            name = "iglu:ru.datago/user_context/jsonschema/1-0-0",
            parameters = mapOf(
                "userId" to profilePreferences.snowplowUserId,
                "userEmail" to profilePreferences.email
            )
        )
        val generalPayload = GlobalContext(
            mutableListOf(customContext)
        )

        // Attached with an empty parameter map.
        val ga4UserParamsContext = ClosureStep(
            name = "iglu:ru.datago/ga4_user_params_context/jsonschema/1-0-0",
            parameters = emptyMap()
        )
        val ga4UserParamsPayload = GlobalContext(
            mutableListOf(ga4UserParamsContext)
        )

        // Two global contexts are registered under separate tags, one per payload.
        val globalContextsConfig = GlobalContextsConfiguration(
            mapOf("userContext" to generalPayload, "ga4UserParamsContext" to ga4UserParamsPayload)
        )

        // Registers everything under the tracker namespace that the rest of the app reads back
        // through SnowplowTrackerStorage.get().
        SnowplowTrackerStorage.init(
            context,
            "sunlightAndroidTracker",
            networkConfig,
            trackerConfig,
            emitter,
            session,
            subject,
            globalContextsConfig
        )
    }

    private companion object
}
