/*
 * Assembles AbTestsInteractorImpl for injection from a DispatchersProvider, an AbTestRepository
 * and an AbTestsPersistenceStore; the last two are interfaces from the data package. The instance
 * made by create resolves the three dependencies in get() and forwards them to the static
 * newInstance, which is the only place in this class that calls the constructor.
 */
package ru.meltenex.sunlight.abtest.domain;

import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.abtest.data.AbTestRepository;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore;

public final class AbTestsInteractorImplFactory implements dagger.internal.Factory<AbTestsInteractorImpl> {
    private final javax.inject.Provider<DispatchersProvider> storeProvider;
    private final javax.inject.Provider<AbTestRepository> repositoryProvider;
    private final javax.inject.Provider<AbTestsPersistenceStore> persistenceProvider;

    public AbTestsInteractorImplFactory(javax.inject.Provider<DispatchersProvider> storeProvider, javax.inject.Provider<AbTestRepository> repositoryProvider, javax.inject.Provider<AbTestsPersistenceStore> persistenceProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.persistenceProvider = persistenceProvider;
    }

    public static AbTestsInteractorImplFactory create(javax.inject.Provider<DispatchersProvider> storeProvider, javax.inject.Provider<AbTestRepository> repositoryProvider, javax.inject.Provider<AbTestsPersistenceStore> persistenceProvider) {
        return new AbTestsInteractorImplFactory(storeProvider, repositoryProvider, persistenceProvider);
    }

    public static AbTestsInteractorImpl newInstance(DispatchersProvider storeProvider, AbTestRepository repositoryProvider, AbTestsPersistenceStore persistenceProvider) {
        return new AbTestsInteractorImpl(storeProvider, repositoryProvider, persistenceProvider);
    }

    /**
     * Produces a fresh AbTestsInteractorImpl on every call. The three providers are queried left
     * to right in constructor order, and whatever objects they return are passed on unchanged.
     */
    @Override
    public AbTestsInteractorImpl get() {
        return newInstance(storeProvider.get(), repositoryProvider.get(), persistenceProvider.get());
    }
}
