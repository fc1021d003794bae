/*
 * Provides AbTestsJsonBuilder objects, the type this Factory is declared for, built from an
 * AbTestsPersistenceStore, a RemoteConfigProvider and a SigmaInteractor. create keeps the
 * providers, get() resolves them, and newInstance calls the AbTestsJsonBuilder constructor with
 * the values in that order.
 */
package ru.meltenex.sunlight.abtest.domain;

import dagger.internal.Factory;
import firebase.remoteconfig.RemoteConfigProvider;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore;

public final class AbTestsUseCaseFactory implements Factory<AbTestsJsonBuilder> {
    private final javax.inject.Provider<AbTestsPersistenceStore> repositoryProvider;
    private final javax.inject.Provider<RemoteConfigProvider> analyticsProvider;
    private final javax.inject.Provider<SigmaInteractor> settingsProvider;

    public AbTestsUseCaseFactory(javax.inject.Provider<AbTestsPersistenceStore> repositoryProvider, javax.inject.Provider<RemoteConfigProvider> analyticsProvider, javax.inject.Provider<SigmaInteractor> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AbTestsUseCaseFactory create(javax.inject.Provider<AbTestsPersistenceStore> repositoryProvider, javax.inject.Provider<RemoteConfigProvider> analyticsProvider, javax.inject.Provider<SigmaInteractor> settingsProvider) {
        return new AbTestsUseCaseFactory(repositoryProvider, analyticsProvider, settingsProvider);
    }

    public static AbTestsJsonBuilder newInstance(AbTestsPersistenceStore repositoryProvider, RemoteConfigProvider analyticsProvider, SigmaInteractor settingsProvider) {
        return new AbTestsJsonBuilder(repositoryProvider, analyticsProvider, settingsProvider);
    }

    /**
     * Every call builds a new AbTestsJsonBuilder. repositoryProvider, analyticsProvider and
     * settingsProvider are each asked once, in that order, and an exception from one skips the
     * rest.
     */
    @Override
    public AbTestsJsonBuilder get() {
        return newInstance(repositoryProvider.get(), analyticsProvider.get(), settingsProvider.get());
    }
}
