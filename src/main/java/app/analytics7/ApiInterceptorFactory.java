/*
 * Builds an AnalyticsParamsEnricher from an AppParamsProvider by calling the module's
 * provideEventsMiddleware. get() resolves the AppParamsProvider from its provider and passes it,
 * with the stored module, to the static provideInterceptor, where Preconditions.checkNotNull turns
 * a null module result into a NullPointerException.
 */
package app.analytics7;

import app.analytics.params.AppParamsProvider;
import app.analytics.params2.AnalyticsParamsEnricher;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiInterceptorFactory implements Factory<AnalyticsParamsEnricher> {
    private final AnalyticsModule module;
    private final Provider<AppParamsProvider> interceptorProvider;

    public ApiInterceptorFactory(AnalyticsModule analyticsModule, Provider<AppParamsProvider> provider) {
        this.module = analyticsModule;
        this.interceptorProvider = provider;
    }

    public static AnalyticsParamsEnricher provideInterceptor(AnalyticsModule analyticsModule, AppParamsProvider appParamsProvider) {
        // Preconditions.checkNotNullFromProvides wraps the module's result before this static entry point returns it.
        return Preconditions.checkNotNull(analyticsModule.provideEventsMiddleware(appParamsProvider));
    }

    /**
     * Stores the module and provider unresolved; nothing is fetched or built until get() runs.
     */
    public static ApiInterceptorFactory create(AnalyticsModule analyticsModule, Provider<AppParamsProvider> provider) {
        return new ApiInterceptorFactory(analyticsModule, provider);
    }

    @Override
    public AnalyticsParamsEnricher get() {
        return provideInterceptor(this.module, this.interceptorProvider.get());
    }
}
