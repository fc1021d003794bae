/*
 * Creates OnboardingRepositoryImpl instances from an AuthApi and an
 * HttpResultToDataWrapperConverter. The two stored providers are resolved on each get(), and their
 * values go through createInstance to the constructor. Nothing is cached, so each get() returns a
 * new repository.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import network.api.AuthApi;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class OnboardingRepositoryFactory implements Factory<OnboardingRepositoryImpl> {
    /**
     * Supplies the AuthApi passed as the first constructor argument, despite the field's name.
     */
    private final Provider<AuthApi> dataSourceProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public OnboardingRepositoryFactory(Provider<AuthApi> dataSourceProvider,
                                       Provider<HttpResultToDataWrapperConverter> converterProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Keeps both providers lazy; no dependency is created until get() is called.
     */
    public static OnboardingRepositoryFactory newInstance(Provider<AuthApi> dataSourceProvider,
                                                          Provider<HttpResultToDataWrapperConverter> converterProvider) {
        return new OnboardingRepositoryFactory(dataSourceProvider, converterProvider);
    }

    public static OnboardingRepositoryImpl createInstance(
            AuthApi dataSource,
            HttpResultToDataWrapperConverter converter) {
        // The AuthApi goes first and the converter second, the order the constructor expects.
        return new OnboardingRepositoryImpl(dataSource, converter);
    }

    @Override
    public OnboardingRepositoryImpl get() {
        return createInstance(dataSourceProvider.get(), converterProvider.get());
    }
}
