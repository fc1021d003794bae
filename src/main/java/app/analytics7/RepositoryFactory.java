/*
 * Wraps a FullAppParamsProvider into an AnalyticsParamsEnricher via the module's
 * provideAppMiddleware. get() fetches the FullAppParamsProvider from its provider and delegates to
 * the static provideRepository, which rejects a null module result with a NullPointerException
 * from Preconditions.checkNotNull.
 */
package app.analytics7;

import app.analytics.params.FullAppParamsProvider;
import app.analytics.params2.AnalyticsParamsEnricher;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AnalyticsParamsEnricher> {
    private final AnalyticsModule module;
    private final Provider<FullAppParamsProvider> repositoryProvider;

    public RepositoryFactory(AnalyticsModule analyticsModule, Provider<FullAppParamsProvider> provider) {
        this.module = analyticsModule;
        this.repositoryProvider = provider;
    }

    public static AnalyticsParamsEnricher provideRepository(AnalyticsModule analyticsModule, FullAppParamsProvider clientInfoRepository) {
        // Both this static entry point and get() pass the result through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNull(analyticsModule.provideAppMiddleware(clientInfoRepository));
    }

    public static RepositoryFactory create(AnalyticsModule analyticsModule, Provider<FullAppParamsProvider> provider) {
        return new RepositoryFactory(analyticsModule, provider);
    }

    @Override
    public AnalyticsParamsEnricher get() {
        // A fresh provider lookup and module call happen on each get(); this factory keeps no
        // result between calls.
        return provideRepository(this.module, this.repositoryProvider.get());
    }
}
