/*
 * Builds DeactivateAccountRepositoryImpl for Dagger from a BelveViaApi provider and an
 * HttpResultToDataWrapperConverter provider. create wraps the two providers. get resolves them and
 * passes the api, then the converter, to newInstance, the only call site of the repository
 * constructor here.
 */
package ru.meltenex.sunlight.deactivate_account_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.belvevia.BelveViaApi;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class DeactivateAccountRepositoryFactory implements Factory<DeactivateAccountRepositoryImpl> {
    private final Provider<BelveViaApi> apiProvider;

    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public DeactivateAccountRepositoryFactory(Provider<BelveViaApi> apiProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static DeactivateAccountRepositoryFactory create(Provider<BelveViaApi> apiProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
        return new DeactivateAccountRepositoryFactory(apiProvider, converterProvider);
    }

    public static DeactivateAccountRepositoryImpl newInstance(BelveViaApi belveViaApi, HttpResultToDataWrapperConverter httpResultToDataWrapperConverter) {
        return new DeactivateAccountRepositoryImpl(belveViaApi, httpResultToDataWrapperConverter);
    }

    /**
     * Each call fetches both dependencies again and constructs a new repository. Whether the api
     * or converter is shared depends on the providers' bindings.
     */
    @Override
    public DeactivateAccountRepositoryImpl get() {
        return newInstance(this.apiProvider.get(), this.converterProvider.get());
    }
}
