/*
 * Implements a Factory that constructs AnalyticsImpl from ten providers: dispatchers, an analytics
 * context, several bucket senders and loggers, an OkHttp authenticator, two trackers and an A/B
 * test JSON builder. The static create wraps the providers. get resolves each one and forwards the
 * values to provideAnalyticsImpl, which passes them to the AnalyticsImpl constructor in the same
 * order. Nothing is cached, so every get call creates a new AnalyticsImpl, and any sharing depends
 * on the scope applied where this factory is used.
 */
package ru.meltenex.analytic;

import analytics.ActionTracker;
import analytics.EventTracker;
import analytics.firebase.AnalyticsBucketSender;
import app.analytics2.AppsFlyerBucketLogger;
import app.analytics.yandex.AnalyticsReporter;
import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import auth.OkHttpAuthenticator;
import javax.inject.Provider;
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder;

public final class AnalyticsImplFactory implements Factory<AnalyticsImpl> {
    private final Provider<DispatchersProvider> dispatchers;
    private final Provider<AnalyticsContext> analyticsContext;
    private final Provider<AppsFlyerBucketLogger> appsFlyerBucketLogger;
    private final Provider<AnalyticsBucketSender> firebaseBucketSender;
    private final Provider<AnalyticsReporter> yandexReporter;
    /**
     * Spelled with its full package because the AnalyticsBucketSender from analytics.firebase
     * already holds the simple name; the two are distinct types and must not be swapped.
     */
    private final Provider<app.analytics3.AnalyticsBucketSender> snowplowBucketSender;
    private final Provider<OkHttpAuthenticator> okHttpAuthenticator;
    private final Provider<EventTracker> eventTracker;
    private final Provider<ActionTracker> actionTracker;
    private final Provider<AbTestsJsonBuilder> abTestsJsonBuilder;

    /**
     * Only keeps the providers; none of them is queried until get, so constructing the factory
     * never triggers creation of the analytics dependencies.
     */
    public AnalyticsImplFactory(
            Provider<DispatchersProvider> dispatchers,
            Provider<AnalyticsContext> analyticsContext,
            Provider<AppsFlyerBucketLogger> appsFlyerBucketLogger,
            Provider<AnalyticsBucketSender> firebaseBucketSender,
            Provider<AnalyticsReporter> yandexReporter,
            Provider<app.analytics3.AnalyticsBucketSender> snowplowBucketSender,
            Provider<OkHttpAuthenticator> okHttpAuthenticator,
            Provider<EventTracker> eventTracker,
            Provider<ActionTracker> actionTracker,
            Provider<AbTestsJsonBuilder> abTestsJsonBuilder
    ) {
        this.dispatchers = dispatchers;
        this.analyticsContext = analyticsContext;
        this.appsFlyerBucketLogger = appsFlyerBucketLogger;
        this.firebaseBucketSender = firebaseBucketSender;
        this.yandexReporter = yandexReporter;
        this.snowplowBucketSender = snowplowBucketSender;
        this.okHttpAuthenticator = okHttpAuthenticator;
        this.eventTracker = eventTracker;
        this.actionTracker = actionTracker;
        this.abTestsJsonBuilder = abTestsJsonBuilder;
    }

    /**
     * Creates a factory over the same ten providers, in the order the constructor takes them.
     */
    public static AnalyticsImplFactory create(
            Provider<DispatchersProvider> dispatchers,
            Provider<AnalyticsContext> analyticsContext,
            Provider<AppsFlyerBucketLogger> appsFlyerBucketLogger,
            Provider<AnalyticsBucketSender> firebaseBucketSender,
            Provider<AnalyticsReporter> yandexReporter,
            Provider<app.analytics3.AnalyticsBucketSender> snowplowBucketSender,
            Provider<OkHttpAuthenticator> okHttpAuthenticator,
            Provider<EventTracker> eventTracker,
            Provider<ActionTracker> actionTracker,
            Provider<AbTestsJsonBuilder> abTestsJsonBuilder
    ) {
        return new AnalyticsImplFactory(
                dispatchers,
                analyticsContext,
                appsFlyerBucketLogger,
                firebaseBucketSender,
                yandexReporter,
                snowplowBucketSender,
                okHttpAuthenticator,
                eventTracker,
                actionTracker,
                abTestsJsonBuilder
        );
    }

    /**
     * Static path for callers that already hold the ten instances. The parameter order mirrors the
     * AnalyticsImpl constructor, so a new dependency has to be added to the fields, both factory
     * constructors, this method and get.
     */
    public static AnalyticsImpl provideAnalyticsImpl(
            DispatchersProvider dispatchers,
            AnalyticsContext analyticsContext,
            AppsFlyerBucketLogger appsFlyerBucketLogger,
            AnalyticsBucketSender firebaseBucketSender,
            AnalyticsReporter yandexReporter,
            app.analytics3.AnalyticsBucketSender snowplowBucketSender,
            OkHttpAuthenticator okHttpAuthenticator,
            EventTracker eventTracker,
            ActionTracker actionTracker,
            AbTestsJsonBuilder abTestsJsonBuilder
    ) {
        return new AnalyticsImpl(
                dispatchers,
                analyticsContext,
                appsFlyerBucketLogger,
                firebaseBucketSender,
                yandexReporter,
                snowplowBucketSender,
                okHttpAuthenticator,
                eventTracker,
                actionTracker,
                abTestsJsonBuilder
        );
    }

    /**
     * Calls get on each provider in field order, dispatchers first, then builds the instance. An
     * exception from any provider aborts before AnalyticsImpl is constructed, and providers
     * already resolved are not undone.
     */
    @Override
    public AnalyticsImpl get() {
        return provideAnalyticsImpl(
                dispatchers.get(),
                analyticsContext.get(),
                appsFlyerBucketLogger.get(),
                firebaseBucketSender.get(),
                yandexReporter.get(),
                snowplowBucketSender.get(),
                okHttpAuthenticator.get(),
                eventTracker.get(),
                actionTracker.get(),
                abTestsJsonBuilder.get()
        );
    }

}
