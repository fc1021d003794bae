/*
 * Builds an AbTestsInterceptorFactory for Dagger, giving its constructor an AbTestsJsonBuilder
 * taken from a provider. The builder is requested only when get runs. Each get creates a fresh
 * AbTestsInterceptorFactory through newInstance, which can also be called directly with a builder
 * in hand.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder;

public final class AbTestsInterceptorFactory_Factory implements Factory<AbTestsInterceptorFactory> {
    private final Provider<AbTestsJsonBuilder> getMergedFeatureFlagsUseCaseProvider;

    public AbTestsInterceptorFactory_Factory(Provider<AbTestsJsonBuilder> getMergedFeatureFlagsUseCaseProvider) {
        this.getMergedFeatureFlagsUseCaseProvider = getMergedFeatureFlagsUseCaseProvider;
    }

    public static AbTestsInterceptorFactory_Factory create(Provider<AbTestsJsonBuilder> getMergedFeatureFlagsUseCaseProvider) {
        return new AbTestsInterceptorFactory_Factory(getMergedFeatureFlagsUseCaseProvider);
    }

    public static AbTestsInterceptorFactory newInstance(AbTestsJsonBuilder getMergedFeatureFlagsUseCase) {
        return new AbTestsInterceptorFactory(getMergedFeatureFlagsUseCase);
    }

    @Override
    public AbTestsInterceptorFactory get() {
        // Nothing is cached, so two get calls return two distinct objects.
        return newInstance(getMergedFeatureFlagsUseCaseProvider.get());
    }
}
