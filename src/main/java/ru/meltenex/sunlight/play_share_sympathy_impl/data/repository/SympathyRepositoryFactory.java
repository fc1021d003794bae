/*
 * Creates a SympathyRepositoryImpl from a DatingApi provider and an HTTP result converter
 * provider. The providers are stored unresolved by create or the constructor, and each get()
 * resolves both and builds a new repository through newInstance.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.data.repository;

import dagger.internal.Factory;
import dating.api.DatingApi;

import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class SympathyRepositoryFactory implements Factory<SympathyRepositoryImpl> {
    private final Provider<DatingApi> apiProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public SympathyRepositoryFactory(Provider<DatingApi> provider, Provider<HttpResultToDataWrapperConverter> provider2) {
        this.apiProvider = provider;
        this.converterProvider = provider2;
    }

    public static SympathyRepositoryFactory create(Provider<DatingApi> provider, Provider<HttpResultToDataWrapperConverter> provider2) {
        return new SympathyRepositoryFactory(provider, provider2);
    }

    public static SympathyRepositoryImpl newInstance(DatingApi datingApi, HttpResultToDataWrapperConverter httpResultToDataWrapperConverter) {
        return new SympathyRepositoryImpl(datingApi, httpResultToDataWrapperConverter);
    }

    @Override
    public SympathyRepositoryImpl get() {
        // Every call builds a new repository; any sharing of one instance comes from outside this
        // factory.
        return newInstance(this.apiProvider.get(), this.converterProvider.get());
    }
}
