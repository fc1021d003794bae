/*
 * Fans each event out to up to six sinks: AppsFlyer, Firebase, Yandex Metrica, Sunlight events,
 * Sunlight actions and Snowplow. Each sink is chosen by a factory interface the event implements.
 * An event that implements several interfaces is built and sent once per interface, always with
 * the same AnalyticsContext. The AB_TESTS payload is computed on the caller's thread. All building
 * and sending then runs in one coroutine on the io dispatcher.
 */
package ru.meltenex.analytic

import app.analytics2.AppsFlyerBucketLogger
import auth.OkHttpAuthenticator
import dispatchers.DispatchersProvider
import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.AnalyticsTarget
import app.analytics5.BucketFactory
import app.analytics5.EventFactory
import app.analytics5.ScopedBucketFactory
import app.analytics5.SunlightAnalyticsBucket
import app.analytics5.TimedBucketFactory
import app.analytics5.TrackerFactory
import analytics.firebase.AnalyticsBucketSender
import analytics.firebase.toBucket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder
import app.analytics3.AnalyticsBucketSender as SnowplowBucketSender
import app.analytics3.buildAnalyticsBucket
import analytics.ActionTracker
import analytics.EventTracker
import app.analytics.yandex.AnalyticsReporter

class AnalyticsImpl(
    dispatchersProvider: DispatchersProvider,
    private val analyticsContext: AnalyticsContext,
    private val appsFlyerDispatcher: AppsFlyerBucketLogger,
    private val firebaseAnalyticDispatcher: AnalyticsBucketSender,
    private val yandexMetricaDispatcher: AnalyticsReporter,
    private val snowplowAnalyticDispatcher: SnowplowBucketSender,
    private val devToolsAnalyticsManager: OkHttpAuthenticator?,
    private val sunlightEventDispatcher: EventTracker,
    private val sunlightActionDispatcher: ActionTracker,
    private val getMergedFeatureFlagsUseCase: AbTestsJsonBuilder,
) : Analytics {

    /**
     * SupervisorJob keeps the scope alive when one event's coroutine fails, so later trackEvent
     * calls still launch.
     */
    private val coroutineContext = dispatchersProvider.io + SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)
    override fun trackEvent(event: AnalyticsTarget) {
        // Built once per call, before the launch, so every sink gets the same snapshot. The pair
        // is never null here, so the fallbacks to the bare bucket in the send methods are not
        // reached from this path.
        val abTestsParam = "AB_TESTS" to getMergedFeatureFlagsUseCase.buildPayload()
        // Only the launch call is guarded; exceptions thrown inside the coroutine while building
        // or sending are not caught here.
        runCatching {
            scope.launch {
                // Independent ifs, not else-if. For example, an event that is both an
                // AnalyticsBucketFactory and a BucketFactory is reported to both AppsFlyer and
                // Yandex Metrica.
                if (event is AnalyticsBucketFactory) {
                    val bucket = event.createBucket(analyticsContext)
                    sendToAppsFlyer(bucket, abTestsParam)
                }

                if (event is ScopedBucketFactory) {
                    event.toBucket(analyticsContext)
                        .let { sendToFirebase(it, abTestsParam) }
                }

                if (event is BucketFactory)
                    event.buildBucket(analyticsContext)
                        .let { sendToYandexMetrica(it, abTestsParam) }

                if (event is EventFactory)
                    sendToSunlightEvents(event.createEvent(analyticsContext), abTestsParam)

                if (event is TrackerFactory)
                    // The only sink that receives no AB_TESTS parameter.
                    sunlightActionDispatcher.track(event.createTracker(analyticsContext))

                if (event is TimedBucketFactory)
                    // The AB_TESTS pair goes to the bucket builder here instead of being appended
                    // afterwards.
                    sendToSnowplow(
                        event.buildAnalyticsBucket(
                            analyticsContext,
                            abTestsParam,
                        )
                    )
            }
        }
    }

    private fun sendToAppsFlyer(bucket: AnalyticsBucket, abTestsParam: Pair<String, String>?) {
        val bucketWithAbTests = abTestsParam?.let {
            // Copies the parameters and adds the pair; the pair overrides an existing AB_TESTS
            // key. For example, {"screen":"main"} becomes {"screen":"main","AB_TESTS":payload}.
            AnalyticsBucket(bucket.eventName, bucket.parameters.toMutableMap() + abTestsParam)
        }
        appsFlyerDispatcher.logBucket(bucketWithAbTests ?: bucket)
    }

    private fun sendToFirebase(bucket: AnalyticsBucket, abTestsParam: Pair<String, String>?) {
        val bucketWithAbTests = abTestsParam?.let {
            AnalyticsBucket(bucket.eventName, bucket.parameters.toMutableMap() + abTestsParam)
        }
        firebaseAnalyticDispatcher.send(bucketWithAbTests ?: bucket)
    }

    private fun sendToSnowplow(snowPlowBucket: AnalyticsBucket) =
        snowplowAnalyticDispatcher.sendBucket(snowPlowBucket)

    private fun sendToSunlightEvents(
        bucket: SunlightAnalyticsBucket,
        abTestsParam: Pair<String, String>?
    ) {
        val bucketWithAbTests = abTestsParam?.let {
            // copy keeps the bucket's other fields and replaces only its parameters.
            bucket.copy(parameters = bucket.parameters.toMutableMap() + abTestsParam)
        }
        sunlightEventDispatcher.track(bucketWithAbTests ?: bucket)
    }

    private fun sendToYandexMetrica(bucket: AnalyticsBucket, abTestsParam: Pair<String, String>?) {
        val bucketWithAbTests = abTestsParam?.let {
            AnalyticsBucket(bucket.eventName, bucket.parameters.toMutableMap() + abTestsParam)
        }
        yandexMetricaDispatcher.report(bucketWithAbTests ?: bucket)
    }

    private companion object
}
