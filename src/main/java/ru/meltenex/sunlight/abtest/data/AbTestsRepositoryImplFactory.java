/*
 * Supplies AbTestsRepositoryImpl to the injection graph from an AbTestsApi, an
 * HttpResultToDataWrapperConverter and a Settings2 taken from providers. create stores the three
 * providers, and get() resolves them and passes the values through newInstance to the constructor.
 * newInstance is static, so callers that already hold the three dependencies can use it directly.
 */
package ru.meltenex.sunlight.abtest.data;

import appinfo.Settings2;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class AbTestsRepositoryImplFactory implements dagger.internal.Factory<AbTestsRepositoryImpl> {
    private final javax.inject.Provider<AbTestsApi> dataSourceProvider;
    private final javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider;
    private final javax.inject.Provider<Settings2> schedulerProvider;

    public AbTestsRepositoryImplFactory(javax.inject.Provider<AbTestsApi> dataSourceProvider, javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider, javax.inject.Provider<Settings2> schedulerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.converterProvider = converterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AbTestsRepositoryImplFactory create(javax.inject.Provider<AbTestsApi> dataSourceProvider, javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider, javax.inject.Provider<Settings2> schedulerProvider) {
        return new AbTestsRepositoryImplFactory(dataSourceProvider, converterProvider, schedulerProvider);
    }

    public static AbTestsRepositoryImpl newInstance(AbTestsApi dataSourceProvider, HttpResultToDataWrapperConverter converterProvider, Settings2 schedulerProvider) {
        return new AbTestsRepositoryImpl(dataSourceProvider, converterProvider, schedulerProvider);
    }

    /**
     * No caching happens here: every get() call makes a new AbTestsRepositoryImpl and requests
     * each provider once, in the order dataSourceProvider, converterProvider, schedulerProvider.
     */
    @Override
    public AbTestsRepositoryImpl get() {
        return newInstance(dataSourceProvider.get(), converterProvider.get(), schedulerProvider.get());
    }
}
