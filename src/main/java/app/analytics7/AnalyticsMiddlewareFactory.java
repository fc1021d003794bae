/*
 * Produces an AnalyticsParamsEnricher by handing an EventAnalyticsMiddleware, pulled from its
 * provider, to the module's provideEventAnalyticsMiddleware method. get() resolves the provider on
 * each call and delegates to the static provideAnalyticsMiddleware, which callers already holding
 * a middleware can also use directly; Preconditions.checkNotNull turns a null module result into a
 * NullPointerException.
 */
package app.analytics7;

import app.analytics.params2.AnalyticsParamsEnricher;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galrenix.appdating.analytic.middleware.dimensions.EventAnalyticsMiddleware;

public final class AnalyticsMiddlewareFactory implements Factory<AnalyticsParamsEnricher> {
    private final AnalyticsModule module;
    private final Provider<EventAnalyticsMiddleware> middlewareProvider;

    public AnalyticsMiddlewareFactory(AnalyticsModule analyticsModule, Provider<EventAnalyticsMiddleware> provider) {
        this.module = analyticsModule;
        this.middlewareProvider = provider;
    }

    public static AnalyticsParamsEnricher provideAnalyticsMiddleware(AnalyticsModule analyticsModule, EventAnalyticsMiddleware eventAnalyticsMiddleware) {
        // The module's return value goes through Preconditions.checkNotNullFromProvides before it is handed back.
        return Preconditions.checkNotNull(analyticsModule.provideEventAnalyticsMiddleware(eventAnalyticsMiddleware));
    }

    public static AnalyticsMiddlewareFactory create(AnalyticsModule analyticsModule, Provider<EventAnalyticsMiddleware> provider) {
        return new AnalyticsMiddlewareFactory(analyticsModule, provider);
    }

    @Override
    public AnalyticsParamsEnricher get() {
        // The provider is queried on every get() and nothing is cached here, so whether the
        // middleware instance is shared depends only on that provider.
        return provideAnalyticsMiddleware(this.module, this.middlewareProvider.get());
    }
}
